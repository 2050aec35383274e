/*
 * Previews the image file given as the url extra. When tv_ok is pressed, it returns that same path
 * to the caller with RESULT_OK.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * 图片确认：显示选中的图片（extra url），确定后把图片路径 url 带回给调用者
 */
public class CropActivity extends BaseActivity {
    private String url;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_crop);
        TextView tvLeft = findViewById(com.tehuimai.tky.R.id.tv_left);
        TextView tvTitle = findViewById(com.tehuimai.tky.R.id.tv_title);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("选择图片");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the result unset, so the caller receives RESULT_CANCELED.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Kept in a field because the ok handler returns it; a missing extra leaves it null, and
        // null is then returned.
        url = getIntent().getStringExtra("url");
        ImageView imgCrop = findViewById(R.id.img_crop);
        if (url != null) {
            // decodeFile returns null for a file it cannot read, which leaves the image empty.
            imgCrop.setImageBitmap(BitmapFactory.decodeFile(url));
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("url", url);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
