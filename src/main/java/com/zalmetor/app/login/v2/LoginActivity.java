/*
 * Signs a user in with a phone number and password. onResume refills both fields from the saved
 * "phone" and "pwd" values. A login click runs getData, which checks network, phone format, a
 * non-blank password and the agreement box in that order, then posts the account and password. On
 * code 0 it stores credentials and session in SPUtils, ACache and the application's user bean,
 * sets the push alias to uid, finishes, and posts a "login" event. The static activity field
 * points to the live instance.
 */
package com.zalmetor.app.login.v2;

import android.app.Activity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.MessageEvent;
import com.zalmetor.app.bean.UserBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.CheckUtil;

import cz.msebera.android.httpclient.Header;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_psd)
    EditText et_psd;
    /**
     * Set in initUI and cleared in onDestroy only when it still points to this instance, so an
     * older instance being destroyed does not clear a newer one's reference.
     */
    public static Activity activity;
    @BindView(R.id.tnc_check)
    CheckedTextView tnc;

    private ACache mAcache;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_phone_login_step2);
        ButterKnife.bind(this);
        activity = this;
    }

    @Override
    protected void initData() {
        // Created in initData; the success callback writes the session values into it.
        mAcache = ACache.get(this);
    }

    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initListener() { }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the screen becomes visible, so the fields are reset to the saved
        // values, for example when returning from registration. Those values are written only
        // after a successful login.
        et_account.setText(SPUtils.getStringData(this, "phone", ""));
        et_psd.setText(SPUtils.getStringData(this, "pwd", ""));
    }

    @OnClick({R.id.btn_login, R.id.img_back, R.id.tv_forgot, R.id.tv_register, R.id.v2_tv_xieyi, R.id.v2_tv_shengming})
    public void ViewOnClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forgot:
                openActivity(RetrievePasswordActivity.class);
                break;
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.btn_login:
                getData(getTextEditValue(et_account), getTextEditValue(et_psd));
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.v2_tv_xieyi:
                NewsActivity.actionStart(this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming:
                NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
                break;
        }
    }

    private void getData(final String phone, final String psd) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        if (!CheckUtil.isMobile(phone)) {
            T.showShort(this, "请输入正确的手机号");
            return;
        }
        // The phone is checked by CheckUtil.isMobile as given. The password must be non-blank
        // after trimming but is sent untrimmed.
        if ("".equals(psd.trim())) {
            T.showShort(this, "请输入密码");
            return;
        }
        // The agreement box must be checked; its state is toggled only by onCheckTnc.
        if (!tnc.isChecked()) {
            T.showShort(this, "请阅读并同意《用户协议》及《隐私声明》");
            return;
        }

        RequestParams params = new RequestParams();
        params.put("account", phone);
        params.put("pwd", psd);
        // The loading dialog is shown in onStart and closed in onFinish.
        HttpUtils.post("https://api.shop.example/app.php?c=UserAccount&a=login", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.e("BaseActivity", "onFailure()--" + responseString);
                showToast("服务器错误");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                LogUtils.e("BaseActivity", "onSuccess()--" + statusCode);
                try {
                    JSONObject object = new JSONObject(responseString);
                    // optInt gives 0 when "code" is absent or not a number, so such a reply takes
                    // the success branch. uid, group_id and token become empty strings when
                    // missing.
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    String uid = object.optString("uid");
                    String group_id = object.optString("group_id");
                    String token = object.optString("token");
                    if (code == 0) {
                        //保存登录账号信息到本地--手机号，密码
                        SPUtils.saveStringData(LoginActivity.this, "phone", et_account.getText().toString());
                        SPUtils.saveStringData(LoginActivity.this, "pwd", et_psd.getText().toString());
                        mAcache.put("token",token);
                        mAcache.put("group_id",group_id);
                        mAcache.put("accout", phone);
                        mAcache.put("password", psd);
                        SPUtils.saveStringData(LoginActivity.this, "token", token);
                        CaiNiaoApplication.setUserBean(new UserBean(uid,  group_id,token));
                        SPUtils.saveStringData(LoginActivity.this, "token", token);
                        SPUtils.saveStringData(LoginActivity.this, "uid", uid);

                        // The alias is set asynchronously, and only a result of 0 is logged.
                        JPushInterface.setAlias(LoginActivity.this, uid, new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {
                                if (i == 0) {
                                    System.out.println("jpush alias@@@@@别名设置成功");
                                }
                            }
                        });
                        // Stores "1" under the key "is" before this screen and the previous one
                        // are closed.
                        SPUtils.saveStringData(LoginActivity.this, "is", "1");
                        finishPreActivity();

                        finish();
                        EventBus.getDefault().post(new MessageEvent("login"));
                    } else {
                        ToastUtils.showShortToast(LoginActivity.this, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Reached when the response body is not a JSON object; the user sees the same
                    // message as for a network failure.
                    showToast("服务器错误");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }
        });
    }


    /**
     * Flips the checked state by hand, because the view only reports clicks through the binding.
     */
    @OnClick(R.id.tnc_check)
    void onCheckTnc(){
        if (tnc.isChecked()){
            tnc.setChecked(false);
        }else {
            tnc.setChecked(true);
        }
    }
}
