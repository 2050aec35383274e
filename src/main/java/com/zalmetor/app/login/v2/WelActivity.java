/*
 * Welcome screen that offers carrier one-tap login through SecVerify and WeChat OAuth login, and
 * links to registration, password login and the policy pages. Both login buttons are blocked until
 * the terms checkbox is ticked. WeChat login runs in stages: onResume reads a code stored under
 * the wx_code preference, getOpenId trades it for an openid and access token, and checkIsBind asks
 * the app server whether that openid already has an account. A known account is saved as token and
 * uid and announced with a login MessageEvent, while an unknown one goes through getAvatarInfo to
 * BindPhoneActivity. One-tap login runs toFastLogin, then checkRegisterMobPhone, which either
 * saves the session, opens FastRegisterActivity, or calls actBind to log in by phone.
 */
package com.zalmetor.app.login.v2;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.mob.secverify.GetTokenCallback;
import com.mob.secverify.PageCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.MessageEvent;
import com.zalmetor.app.bean.UserBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.RouterUtils;
import com.zalmetor.app.utils.WeChatUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import cz.msebera.android.httpclient.Header;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WelActivity extends BaseActivity {

    /**
     * Terms checkbox, assigned by WelActivity_ViewBinding and checked before the WeChat and
     * one-tap login actions are allowed to proceed.
     */
    @BindView(R.id.tnc_check)
    CheckedTextView tnc;
    /**
     * Opened in initData; the login response handlers write the session token into it, so initData
     * must have run before any server reply arrives.
     */
    private ACache mAcache;
    private Tencent  tencent;

    /**
     * Flips the checked state by hand on each tap, because CheckedTextView does not toggle itself
     * when clicked.
     */
    @OnClick(R.id.tnc_check)
    void onCheckTnc() {
        if (tnc.isChecked()) {
            tnc.setChecked(false);
        } else {
            tnc.setChecked(true);
        }

    }

    /**
     * ButterKnife.bind must follow setContentView so the bound ids exist in the inflated layout;
     * parallax swipe-back is turned off for this screen.
     */
    @Override
    protected void initUI() {
        setContentView(R.layout.activity_once_login);
        ButterKnife.bind(this);
        ParallaxHelper.disableParallaxBack(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);


        // Configures the SecVerify portrait authorization page before any verify call: the login
        // button colours, a checkbox that starts unchecked, and an agreement sentence built from a
        // prefix, the carrier-specific terms name and a suffix, plus one custom agreement link.
        SecVerify.setUiSettings(new UiSettings.Builder()
                .setLoginBtnImgId(R.color.red)
                .setLoginBtnTextColorId(R.color.white)
                .setCheckboxDefaultState(false)
                .setSwitchAccText("其他方式登录")
                .setAgreementTextStart("同意")
                .setAgreementCmccText("《中国移动服务条款》")
                .setAgreementCuccText("《中国联通服务条款》")
                .setAgreementCtccText("《中国电信服务条款》")
                .setAgreementTextEnd("并使用本机号登录")
                .setCusAgreementNameId1("《MobTech隐私协议》")
                .setCusAgreementUrl1("http://www.mob.com/about/policy")
                .build());
        SecVerify.setLandUiSettings(null);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The wx_code preference works as a one-shot mailbox: the value cancle shows a cancel
        // toast, any other non-empty value is exchanged for an openid, and an empty value does
        // nothing.
        if ("cancle".equals(SPUtils.getStringData(this, "wx_code", ""))) {
            T.showShort(this, "取消微信登录");
        } else {
            if (!"".equals(SPUtils.getStringData(this, "wx_code", ""))) {
                getOpenId(SPUtils.getStringData(this, "wx_code", ""));
            }
        }
        // Clearing the value after reading it keeps a later resume from reprocessing the same code
        // or repeating the cancel toast.
        SPUtils.saveStringData(this, "wx_code", "");
    }

    /**
     * Exchanges a WeChat authorization code for openid and access_token, then passes both to
     * checkIsBind with type wx. A failure toast covers network errors, bodies containing errcode,
     * and JSON that lacks either field.
     */
    private void getOpenId(String code) {
        RequestParams params = new RequestParams();
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code="
                + code + "&grant_type=authorization_code";
        HttpUtils.get(url, params, new TextHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
                T.showShort(WelActivity.this, "授权失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  String responseString) {
                // An error body can arrive through onSuccess, so any response text that contains
                // errcode is treated as a failure before parsing starts.
                if (responseString.contains("errcode")) {
                    T.showShort(WelActivity.this, "授权失败");
                } else {
                    String openId;
                    String access_token;
                    try {
                        JSONObject jo = new JSONObject(responseString);
                        // getString throws JSONException when a key is absent, which lands in the
                        // catch block and shows the failure toast.
                        openId = jo.getString("openid");
                        access_token = jo.getString("access_token");
                        checkIsBind("wx", openId, access_token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        T.showShort(WelActivity.this, "授权失败");
                    }
                }

            }
        });
    }

    /**
     * Asks the app server whether the openid of the given type is registered. Code 0 means an
     * account exists and data.uid and data.token become the session. Any other code falls through
     * to getAvatarInfo, which collects profile data for binding. A loading dialog covers the
     * request from onStart to onFinish.
     */
    private void checkIsBind(String type, final String openId, final String access_token) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("openid", openId);
        Log.i("checkIsBind", openId);
        HttpUtils.post("https://api.app.example/app.php?c=UserAccount&a=checkRegisterOauth", params,
                new TextHttpResponseHandler() {
                    //给状态码200时开启
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            if (code == 0) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String uid = data.optString("uid");
                                String token = data.optString("token");
                                // The token goes to ACache and to preferences, and uid and the is
                                // flag go to preferences, before the activity finishes and a login
                                // MessageEvent is broadcast.
                                mAcache.put("token", token);
                                SPUtils.saveStringData(WelActivity.this, "token", token);
                                SPUtils.saveStringData(WelActivity.this, "uid", uid);
                                SPUtils.saveStringData(WelActivity.this, "is", "1");
                                WelActivity.this.finish();
                                SPUtils.saveStringData(WelActivity.this, "is", "1");
                                EventBus.getDefault().post(new MessageEvent("login"));//发送登录成功消息
                            } else {
                                // Every nonzero code is treated as an unbound account, not just
                                // one specific not-registered code.
                                getAvatarInfo(type, openId, access_token);
                            }
                        } catch (JSONException e) {
                            // Malformed JSON or a missing data object is only logged, and the
                            // loading dialog still closes in onFinish.
                            e.printStackTrace();
                        }
                    }

                    //开始执行前
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    //执行失败时
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        LogUtils.e("BaseActivity", "onFailure()--" + responseString);
                        T.showShort(WelActivity.this, "授权失败");
                    }

                    //数据请求完成时
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }
                }
        );
    }

    /**
     * Fetches the nickname and avatar for an unbound account, then shows a dialog whose confirm
     * button opens BindPhoneActivity with type, openid, name and avatar extras. The accessToken
     * argument is used only by the WeChat branch.
     */
    private void getAvatarInfo(final String type, final String openId, String accessToken) {
        // Only the literal qq selects the Tencent UserInfo branch; wx and every other type take
        // the WeChat userinfo request.
        if ("qq".equals(type)) {
            /**获取用户信息**/
            UserInfo mUnionInfo = new UserInfo(this, tencent.getQQToken());
            mUnionInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    JSONObject jsonObject = (JSONObject) o;
                    String nickname = jsonObject.optString("nickname");
                    String headImg = jsonObject.optString("figureurl_qq_2");
                    showTipDialog2("登录提示", Html.fromHtml("暂未绑定手机号"), new onClickListener() {
                        @Override
                        public void onClickSure() {
                            Intent mIntent = new Intent(WelActivity.this, BindPhoneActivity.class);
                            mIntent.putExtra("type", type);
                            mIntent.putExtra("openid", openId);
                            mIntent.putExtra("name", nickname);
                            mIntent.putExtra("avatar", headImg);
                            startActivity(mIntent);
                        }
                    }, "去绑定");
                }

                // Cancel and error from the QQ user-info call are ignored, so in those cases no
                // bind dialog appears.
                @Override
                public void onCancel() {

                }

                @Override
                public void onError(UiError uiError) {

                }
            });
        } else {
            RequestParams params = new RequestParams();
            String url = "https://api.weixin.qq.com/sns/userinfo?access_token="
                    + accessToken + "&openid=" + openId;
            HttpUtils.get(url, params, new TextHttpResponseHandler() {

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();

                }

                @Override
                public void onFailure(int statusCode, Header[] headers,
                                      String responseString, Throwable throwable) {
                    T.showShort(WelActivity.this, "授权失败");
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers,
                                      String responseString) {
                    // Same errcode check as in getOpenId. Both nickname and headimgurl must be
                    // present, or the catch block shows a failure toast.
                    if (responseString.contains("errcode")) {
                        T.showShort(WelActivity.this, "授权失败");
                    } else {
                        try {
                            JSONObject jo = new JSONObject(responseString);
                            String nickname = jo.getString("nickname");
                            String avatar = jo.getString("headimgurl");
                            showTipDialog2("登录提示", Html.fromHtml("暂未绑定手机号"), new onClickListener() {
                                @Override
                                public void onClickSure() {
                                    Intent mIntent = new Intent(WelActivity.this, BindPhoneActivity.class);
                                    mIntent.putExtra("type", type);//获取类型
                                    mIntent.putExtra("openid", openId);
                                    mIntent.putExtra("name", nickname);
                                    mIntent.putExtra("avatar", avatar);
                                    startActivity(mIntent);
                                }
                            }, "去绑定");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            T.showShort(WelActivity.this, "授权失败");
                        }
                    }

                }
            });
        }
    }


    /**
     * Single dispatcher for the seven views wired to it in WelActivity_ViewBinding. The two login
     * actions require the terms checkbox; registration, other login, both policy pages and back
     * act without it.
     */
    @OnClick({R.id.v2_tv_oncelogin, R.id.v2_tv_reg, R.id.v2_tv_otherlogin, R.id.v2_tv_xieyi, R.id.v2_tv_shengming, R.id.img_back, R.id.v2_img_wechat})
    public void ViewOnClicked(View v) {
        switch (v.getId()) {
            case R.id.v2_img_wechat:
                if (!tnc.isChecked()) {
                    T.showShort(this, "请阅读并同意《用户协议》及《隐私声明》");
                    // break and return have the same effect here, since nothing runs after the
                    // switch.
                    break;
                }
                // The WeChat client is detected by its package name before WeChatUtils.login is
                // called.
                if (!RouterUtils.isAppInstalled(this, "com.tencent.mm")) {
                    T.showShort(this, "请安装微信客户端");
                    return;
                }
                WeChatUtils.login(this);
                break;
            case R.id.v2_tv_oncelogin:
                if (!tnc.isChecked()) {
                    T.showShort(this, "请阅读并同意《用户协议》及《隐私声明》");
                    break;
                }
                toFastLogin();
                break;
            case R.id.v2_tv_reg:
                openActivity(RegisterActivity.class);
                break;
            case R.id.v2_tv_otherlogin:
                openActivity(LoginActivity.class);
                break;
            case R.id.v2_tv_xieyi:
                NewsActivity.actionStart(this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming:
                NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Shows a progress dialog and starts the SecVerify one-tap flow. Every callback path below
     * dismisses that dialog first.
     */
    private void toFastLogin() {
        CommonProgressDialog.showProgressDialog(this);
        // On success with a non-null result, the operator token, the operator and the SecVerify
        // token are sent to checkRegisterMobPhone. On failure or a null result, the user falls
        // back to LoginActivity, and a failure also toasts the exception message.
        GetTokenCallback tokenCallback = new GetTokenCallback() {
            @Override
            public void onFailure(VerifyException e) {
                CommonProgressDialog.dismissProgressDialog();
                Toast.makeText(WelActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                openActivity(LoginActivity.class);
            }

            @Override
            public void onComplete(VerifyResult data) {
                CommonProgressDialog.dismissProgressDialog();
                if (data != null) {
                    checkRegisterMobPhone(data.getOpToken(), data.getOperator(), data.getToken());
                } else {
                    openActivity(LoginActivity.class);
                }
            }
        };
        // The page callback reacts to two codes: 6119150 shows a cancel toast and 6119152 opens
        // LoginActivity. Any other code only dismisses the dialog.
        SecVerify.verify(new PageCallback() {
            @Override
            public void pageCallback(int code, String msg) {
                CommonProgressDialog.dismissProgressDialog();
                if (code == 6119150) {
                    Toast.makeText(WelActivity.this, "用户取消登录", Toast.LENGTH_SHORT).show();
                } else if (code == 6119152) {
                    openActivity(LoginActivity.class);
                }
            }
        }, tokenCallback);
    }

    /**
     * Sends the SecVerify tokens to the app server. Code 0 reads uid and token from the top level
     * of the response, not from data as checkIsBind does, and logs in. Code 105 reads data.phone:
     * when Constants.invite_code is 1 it opens FastRegisterActivity for that phone, otherwise it
     * logs in right away through actBind. Any other code shows the server msg.
     */
    private void checkRegisterMobPhone(String opToken, String operator, String mobToken) {
        RequestParams params = new RequestParams();
        params.put("opToken", opToken);
        params.put("operator", operator);
        params.put("mobToken", mobToken);
        HttpUtils.post("https://api.app.example/app.php?c=UserAccount&a=checkRegisterMobPhone", params,
                new TextHttpResponseHandler() {
                    //给状态码200时开启
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            if (code == 0) {
                                String uid = jsonObject.optString("uid");
                                String token = jsonObject.optString("token");
                                mAcache.put("token", token);
                                SPUtils.saveStringData(WelActivity.this, "token", token);
                                SPUtils.saveStringData(WelActivity.this, "uid", uid);
                                SPUtils.saveStringData(WelActivity.this, "is", "1");
                                WelActivity.this.finish();
                                SPUtils.saveStringData(WelActivity.this, "is", "1");
                                EventBus.getDefault().post(new MessageEvent("login"));//发送登录成功消息
                            } else if (105 == code) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                if ("1".equals(Constants.invite_code)) {//选择输入邀请码页面
                                    Intent intent = new Intent(WelActivity.this, FastRegisterActivity.class);
                                    intent.putExtra("phone", data.getString("phone"));
                                    startActivity(intent);
                                } else {//直接行为
                                    actBind(data.getString("phone"));
                                }
                            } else {
                                showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    //开始执行前
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    //执行失败时
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // A network failure is only logged here and shows no toast; the loading
                        // dialog still closes in onFinish.
                        LogUtils.e("BaseActivity", "onFailure()--" + responseString);
                    }

                    //数据请求完成时
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }
                }
        );
    }

    /**
     * Logs in by phone number alone through post1 with a raw-bytes handler, and a loading dialog
     * covers the request.
     */
    private void actBind(final String phone) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        LogUtils.d("BaseActivity", params.toString());
        HttpUtils.post1("https://api.app.example/app.php?c=UserAccount&a=loginMobPhone2", params, new AsyncHttpResponseHandler() {
            //开始登录时
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在跳转登录...");
            }

            //登录结束时
            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            //请求成功时
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // new String(bytes) decodes with the platform default charset, which is UTF-8 on
                // Android.
                String result = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    String msg = jsonObject.optString("msg");
                    String uid = jsonObject.optString("uid");
                    String group_id = jsonObject.optString("group_id");
                    String token = jsonObject.optString("token");
                    // optString turns a numeric code into text, so both 0 and "0" in the JSON
                    // match this check.
                    if ("0".equalsIgnoreCase(code)) {
                        showToast("登录成功");
                        SPUtils.saveStringData(WelActivity.this, "phone", phone);
                        // On success, ACache gets token, group_id and the phone under accout,
                        // preferences get phone, token and uid, and the app-wide UserBean is
                        // replaced before the login event is posted.
                        mAcache.put("token", token);
                        mAcache.put("group_id", group_id);
                        mAcache.put("accout", phone);
                        SPUtils.saveStringData(WelActivity.this, "token", token);
                        UserBean userBean = new UserBean(uid, group_id, token);
                        CaiNiaoApplication.setUserBean(userBean);
                        SPUtils.saveStringData(WelActivity.this, "token", token);
                        SPUtils.saveStringData(WelActivity.this, "uid", uid);
                        // The uid becomes the JPush alias. The callback only prints on result 0,
                        // and login continues whatever the result.
                        JPushInterface.setAlias(WelActivity.this, uid, new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {
                                if (i == 0) {
                                    System.out.println("jpush alias@@@@@别名设置成功");
                                }
                            }
                        });
                        SPUtils.saveStringData(WelActivity.this, "is", "1");
                        EventBus.getDefault().post(new MessageEvent("login"));//发送登录成功消息
                        WelActivity.this.finish();
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d("BaseActivity", e.toString());
                }
            }

            //请求失败时
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showToast(error.getMessage());
            }
        });
    }
}
