/*
 * Settings screen: initData shows the stored "push" flag in a checkbox, onCheckPush flips and
 * saves it, and onViewClicked routes each row id to another screen, a WeChat login, a version
 * toast or logout. Logout posts to the server and, whether the request succeeds or fails,
 * clearLogin blanks the cached credentials in ACache and SPUtils, posts a "logout" MessageEvent on
 * the default EventBus, opens login and finishes. Without a network the request is never made and
 * the local login state stays as it is.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.MessageEvent;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.my.MyInformationActivity;
import com.zalmetor.app.my.MyShareUrlActivity;
import com.zalmetor.app.utils.RouterUtils;
import com.zalmetor.app.utils.WeChatUtils;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 设置（RouterUtils 134、网页 openSet），每一行打开它写的页面
 */
public class SetActivity extends BaseActivity {
    TextView tvLeft;
    TextView tvTitle;
    View tv_yqm_box;
    FrameLayout wx_layout;
    CheckedTextView check_push;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("设置");
        // 消息推送开关，默认开
        check_push.setChecked(SPUtils.getIntData(this, "push", 1) == 1);
    }

    @Override
    protected void initListener() {

    }

    void onCheckPush() {
        // The new state is stored as 1 or 0, the same encoding initData reads, where a missing key
        // counts as 1 (on).
        check_push.setChecked(!check_push.isChecked());
        SPUtils.saveIntData(this, "push", check_push.isChecked() ? 1 : 0);
        showToast(check_push.isChecked() ? "已开启消息推送" : "已关闭消息推送");
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            case R.id.tv_address:
                openActivity(AddressActivity.class);
                break;
            case R.id.tv_phone:
            case R.id.tv_zfb:
                // 手机号、支付宝账号在个人信息里修改
                openActivity(MyInformationActivity.class);
                break;
            case R.id.tv_bind_wx:
                // Checks for the WeChat package first; without it only the toast is shown and no
                // login starts.
                if (!RouterUtils.isAppInstalled(this, "com.tencent.mm")) {
                    showToast("请安装微信客户端");
                    return;
                }
                WeChatUtils.login(this);
                break;
            case R.id.tv_yqm:
                openActivity(MyShareUrlActivity.class);
                break;
            case R.id.tv_seven:
                startActivity(new Intent(this, ClearCache.class));
                break;
            case R.id.tv_eight:
                // The message text is fixed; only the version name comes from CommonUtils.
                showToast("当前已是最新版本 v" + CommonUtils.getVersionName());
                break;
            case R.id.tv_xy:
                NewsActivity.actionStart(this, Constants.agreement, "用户协议");
                break;
            case R.id.tv_zc:
                NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
                break;
            case R.id.tv_nine:
                openActivity(logOffActivity.class);
                break;
            case R.id.tv_ten:
                loginOut();
                break;
        }
    }

    /**
     * 退出登录：不论接口结果如何都清掉本地登录信息，再去登录页
     */
    private void loginOut() {
        // Returning here skips clearLogin too, so the user stays logged in locally while offline.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        HttpUtils.post("https://api.shop.example/app.php?c=User&a=loginout", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opens in onStart and closes in onFinish, which the handler runs after
                // either onSuccess or onFailure.
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                clearLogin();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // A failure is only logged; clearLogin still runs, so a server error does not keep
                // the user signed in on the device.
                LogUtils.e("SetActivity", "onFailure()--" + response);
                clearLogin();
            }
        });
    }

    private void clearLogin() {
        // Credentials are overwritten with empty strings rather than removed, so an empty token is
        // what marks the logged-out state.
        ACache mAcache = ACache.get(this);
        mAcache.put("token", "");
        mAcache.put("group_id", "");
        mAcache.put("accout", "");
        mAcache.put("password", "");
        SPUtils.saveStringData(this, "token", "");
        SPUtils.saveStringData(this, "uid", "");
        // Subscribers on the default EventBus receive a MessageEvent carrying "logout"; after that
        // the login screen opens and this one finishes.
        EventBus.getDefault().post(new MessageEvent("logout"));
        gotoLogin();
        finish();
    }
}
