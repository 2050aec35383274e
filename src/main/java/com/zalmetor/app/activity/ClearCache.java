/*
 * Shows the current cache size in a window-width, content-height window and, when the user
 * confirms, clears the cache through CleanMessageUtil, shows a short toast and closes. Touching
 * outside the window or choosing arg_noOk closes it without clearing.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmetor.app.R;
import com.zalmetor.app.common.T;
import com.zalmetor.app.utils.CleanMessageUtil;

public class ClearCache extends Activity {
    @BindView(R.id.arg_title)
    TextView title;
    @BindView(R.id.msg)
    TextView txt_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clearcache);
        // Width fills the screen and height wraps the content, so the window sizes to its message
        // and buttons.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFinishOnTouchOutside(true);
        ButterKnife.bind(this);
        // If the size lookup throws, text keeps its initial empty value and the message view is
        // left blank.
        try {
            text="当前缓存为"+ CleanMessageUtil.getTotalCacheSize(this)+"\n确认要清除缓存吗？";
        } catch (Exception e) {
            e.printStackTrace();
        }
        txt_msg.setText(text);
    }

    /**
     * Field initializers run before onCreate, so text is already empty when the try block above
     * may skip assigning it.
     */
    String text="";
    String url="";

    @OnClick({R.id.arg_noOk, R.id.arg_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arg_noOk:
                finish();
                break;
            // The window finishes even when clearing throws, because finish sits after the catch.
            case R.id.arg_ok:
                try {
                    ArticleRequest();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                break;
        }
    }
    private void ArticleRequest() {
        CleanMessageUtil.clearAllCache(this);
        T.showShort(this,"清除成功");
    }
}
