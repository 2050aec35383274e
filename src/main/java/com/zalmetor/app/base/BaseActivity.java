/*
 * Base for the app's screens. onCreate adds the activity to a static list shared by all instances,
 * and onDestroy takes it out and closes any loading dialog. finishPreActivity walks that list to
 * close the screen opened just before this one. Helpers cover toasts, a loading dialog created
 * lazily, status-bar window flags, starting activities with extras, a two-button confirm dialog,
 * and forwarding onActivityResult to one listener.
 */
package com.zalmetor.app.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalmetor.app.login.v2.WelActivity;
import com.zalmetor.app.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有页面的基类：onCreate 里依次调用 initUI、initData、initListener
 */
public abstract class BaseActivity extends AppCompatActivity {
    // 打开着的页面，先开的在前
    private static final List<Activity> activities = new ArrayList<>();
    /**
     * Created on the first show and reused after that. It is closed in onDestroy so the dialog
     * does not stay up after the window is gone.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds at most one listener, and setting a new one replaces the old.
     */
    private onActivityResultLisntener activityResultLisntener;

    public interface onClickListener {
        void onClickSure();
    }

    public interface onActivityResultLisntener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before the subclass hooks run, so list order matches creation order and
        // finishPreActivity already works inside them.
        activities.add(this);
        // Subclasses can rely on this order: views set up in initUI exist when initData and
        // initListener run.
        initUI();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so a finished screen is never picked by
        // finishPreActivity.
        activities.remove(this);
        closeLoadingDialog();
        super.onDestroy();
    }

    protected abstract void initUI();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 登录成功后的回调，需要刷新的页面覆盖它
     */
    protected void ReceiverIsLoginMessage() {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String msg) {
        // Nothing is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.createDialog(this);
        }
        // A null message leaves the dialog's current text as it is, including text set by an
        // earlier call.
        if (msg != null) {
            loadingDialog.setMessage(msg);
        }
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        // Only dismisses a dialog that is showing, so calling this with no dialog, or twice, does
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setStatusBar(int color) {
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag is added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
    }

    public void setTranslucentStatus(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 需要登录时打开登录页
     */
    public void gotoLogin() {
        openActivity(WelActivity.class);
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public Activity getComeActivity() {
        return this;
    }

    public String getTextEditValue(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 关掉打开本页之前的那个页面（登录流程里用）
     */
    public void finishPreActivity() {
        // For example, with list [A, B, C] and this being C, index is 2 and B is finished. Index
        // 0, the first-opened screen, closes nothing, and neither does -1, a screen not in the
        // list.
        int index = activities.indexOf(this);
        if (index > 0) {
            activities.get(index - 1).finish();
        }
    }

    /**
     * The negative button has no handler and only dismisses. With a null listener, the positive
     * button also only dismisses.
     */
    public void showTipDialog2(String title, CharSequence msg, final onClickListener listener, String btnText) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton(btnText, (dialog, which) -> {
                    if (listener != null) {
                        listener.onClickSure();
                    }
                })
                .show();
    }

    public void setOnActivityResultLisntener(onActivityResultLisntener listener) {
        this.activityResultLisntener = listener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, then the listener, if one is set, gets the same three values.
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultLisntener != null) {
            activityResultLisntener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
