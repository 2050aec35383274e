/*
 * Presents an account-cancellation screen. The title bar's left view and the no button close it,
 * and the log-off button opens a confirmation dialog whose positive choice shows a toast and
 * closes the screen. A separate private routine posts the stored token to the server's logout
 * endpoint. On any reply it can parse as JSON, it wipes cached credentials in ACache and the token
 * in shared preferences, then sends the user to login. The ACache handle is created in initData
 * and read in that reply handler.
 */
package com.zalmetor.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ali.auth.third.ui.LoginWebViewActivity;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class logOffActivity extends BaseActivity {

    /**
     * Cache handle obtained in initData and null before then. While it is null, the logout reply
     * handler skips clearing credentials but still navigates to login.
     */
    private ACache mAcache;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, because binding looks up the required
        // tv_left and tv_title views in the inflated view tree.
        setContentView(com.zalmetor.app.R.layout.activity_log_off);
        ButterKnife.bind(this);
        // Turns off the swipe-back parallax gesture for this screen, so it closes only through
        // finish() calls.
        ParallaxHelper.disableParallaxBack(this);
    }

    @Override
    protected void initData() {
        // Makes the left title-bar view visible so its click, routed to onViewClicked, can close
        // the screen.
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("\u6ce8\u9500\u8d26\u53f7");
        mAcache = ACache.get(this);
    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler serves all three views. The left view and the no button only finish the
     * activity, and only logoff_btn leads to the confirmation dialog.
     */
    @OnClick({com.zalmetor.app.R.id.logoff_btn, com.zalmetor.app.R.id.no_btn, com.tehuimai.tky.R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            case com.zalmetor.app.R.id.logoff_btn:
                Cancellationc();
                break;
            case com.zalmetor.app.R.id.no_btn:
               finish();
                break;
        }
    }
    /**
     * Builds and shows a two-button dialog. The negative button only dismisses it. The positive
     * button shows a toast and finishes the activity without making any network request.
     */
    public void Cancellationc(){
        AlertDialog.Builder builder= new AlertDialog.Builder(this);
        builder.setTitle("\u7279\u4f1a\u4e70");
        builder.setMessage("\u60a8\u786e\u5b9a\u8981\u6ce8\u9500\u8d26\u53f7\u5417\uff1f");
        builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showToast("\u5de5\u4f5c\u4eba\u5458\u4f1a\u57287\u4e2a\u5de5\u4f5c\u65e5\u5185\u8fdb\u884c\u5904\u7406~~");
                finish();
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }
    /**
     * Sends the current token to the logout endpoint when the network is available, and otherwise
     * shows the error_network string. The loading dialog opens in onStart and closes in onFinish,
     * which runs after both success and failure.
     */
    private void getData() {
        if (CommonUtils.isNetworkAvailable()) {
            RequestParams params = new RequestParams();
            params.put("token", LoginWebViewActivity.token);
            //调用接口
            HttpUtils.post("https://api.shop.example/app.php?c=User&a=loginout", params, new TextHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String response) {
                    try {
                        // A body that is not JSON throws here and is caught below. That skips the
                        // credential wipe and gotoLogin, leaving the screen open with the loading
                        // dialog already closed by onFinish.
                        JSONObject jo = new JSONObject(response);
                        int code = jo.optInt("code");
                        String msg = jo.optString("msg");
                        if (mAcache != null) {
                            // Both branches clear the same four cache entries and the preference
                            // token. So for any code value, including a missing code that optInt
                            // reads as 0, a parseable reply logs the user out locally.
                            if (code == 0) {
                                mAcache.put("token", "");
                                mAcache.put("group_id", "");
                                mAcache.put("accout", "");
                                mAcache.put("password", "");
                                SPUtils.saveStringData(getComeActivity(), "token", "");
                            } else {
                                mAcache.put("token", "");
                                mAcache.put("group_id", "");
                                mAcache.put("accout", "");
                                mAcache.put("password", "");
                                SPUtils.saveStringData(getComeActivity(), "token", "");
                            }
                        }
                        // Reached even when mAcache is null, so the user is sent to login and this
                        // screen closes whether or not the cache was cleared.
                        gotoLogin();
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                    // A failed request is only logged. The user sees no message, credentials stay
                    // as they were, and the screen stays open.
                    LogUtils.e("BaseActivity", "onFailure()--" + response);
                }
            });
        } else {
            showToast(getResources().getString(com.zalmetor.app.R.string.error_network));
        }
    }
}
