/*
 * Shows a full-width popup with a title, a message and an open button whose texts are set in code.
 * Tapping open launches the app with package com.tencent.mm at its launcher screen when it is
 * installed, and otherwise shows a short toast. Cancel just closes the popup. Every handled click
 * ends in finish, so the popup never stays after a choice.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmetor.app.R;
import com.zalmetor.app.common.T;
import com.zalmetor.app.modules.search.result.SearchResultActivity;
import com.zalmetor.app.utils.RouterUtils;

public class DialogActivity3 extends Activity {
    @BindView(R.id.ss)
    TextView ss;
    @BindView(R.id.txt_tip)
    TextView ss2;
    @BindView(R.id.txt_ok)
    TextView txt_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dialog2);
        // Width fills the screen while height wraps the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must follow setContentView because the binding looks views up in the decor view and
        // fails on any missing required id.
        ButterKnife.bind(this);
        this.setFinishOnTouchOutside(true);
        ss.setText("恭喜你！复制成功~~  是否打开微信？");
        txt_ok.setText("打开");
        ss2.setText("温馨提示");
        // Hides the ll_root section of the layout, so its views are not shown in this popup.
        findViewById(R.id.ll_root).setVisibility(View.GONE);
    }

    @OnClick({R.id.txt_cancle,R.id.txt_ok,R.id.img_t,R.id.img_d,R.id.img_p,R.id.img_v})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All four image ids share one path: open search results with the trimmed text of ss,
            // then close.
            case R.id.img_v:
            case R.id.img_t:
            case R.id.img_d:
            case R.id.img_p:
                SearchResultActivity.start(DialogActivity3.this,ss.getText().toString().trim());
                finish();
                break;
            case R.id.txt_ok:
                // Stops with a toast when the package is not installed, because starting the
                // explicit component below would otherwise throw an ActivityNotFoundException.
                if (!RouterUtils.isAppInstalled(DialogActivity3.this, "com.tencent.mm")) {
                    T.showShort(DialogActivity3.this, "抱歉，你还未安装微信客户端！");
                    finish();
                    return;
                }
                // Launch WeChat's main screen
                Intent intent = new Intent();
                ComponentName cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setComponent(cop);
                // NEW_TASK starts the other app in its own task rather than on top of this popup's
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;
            case R.id.txt_cancle:
                finish();
                break;
        }
    }
}
