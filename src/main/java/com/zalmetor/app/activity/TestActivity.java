/*
 * Opens the ac_welone layout and shows a short toast each time the activity is created.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.zalmetor.app.R;

public class TestActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_welone);
        Toast.makeText(TestActivity.this,"sdfsd",Toast.LENGTH_SHORT).show();
    }
}
