/*
 * Tells of a newer version in a window-width, content-height window: msg shows the extra "msg",
 * arg_ok opens the download address of the extra "url" and closes, arg_noOk or a touch outside
 * closes it.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.common.T;

public class VersionUp extends Activity {
    TextView title;
    TextView txt_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_up);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFinishOnTouchOutside(true);
        ButterKnife.bind(this);
        String msg = getIntent().getStringExtra("msg");
        if (msg != null) {
            txt_msg.setText(msg);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arg_noOk:
                finish();
                break;
            case R.id.arg_ok:
                String url = getIntent().getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        T.showShort(this, "未安装浏览器");
                    }
                }
                finish();
                break;
        }
    }
}
