/*
 * Lets the user finish registering the phone number passed in the launching intent. The user sets
 * a password twice and may enter an invite code or a referrer's phone number; the data is posted
 * to the server and the returned session is stored. initUI binds the views and disables the submit
 * button, and initData fills in the phone and a saved invite code. afterTextChanged, fed by all
 * three inputs, enables the button only while both password fields are non-blank. A click runs
 * bindPhone's local checks, then actBind builds and sends the request. On a reply with code "0" it
 * stores token and uid, finishes the screens and posts a "login" event.
 */
package com.zalmetor.app.login.v2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FastRegisterActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_pswtwo)
    EditText etPswtwo;
    @BindView(R.id.et_four)
    EditText etFour;

    /**
     * Read from the intent extra "phone" in initData and sent as the "phone" parameter. After
     * success it is saved as the account. It is null if the extra is absent.
     */
    private String phone;
    /**
     * Opened in initUI; the success callback writes the token and account into it, so it must
     * exist before any request is sent.
     */
    private ACache mAcache;


    @Override
    protected void initUI() {
        setContentView(R.layout.activity_once_login_bind);
        ButterKnife.bind(this);
        mAcache = ACache.get(this);
        // Starts disabled and stays so until afterTextChanged sees both password fields filled.
        btnLogin.setEnabled(false);
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(phone);
        // Prefills a code stored earlier under "inviteCode"; the default is empty when none was
        // saved.
        String inviteCode = SPUtils.getStringData(this, "inviteCode", "");
        etFour.setText(inviteCode);
        // When Constants.invite_code is "1" the invite field is required. Only the hint changes
        // here; bindPhone enforces the rule.
        if ("1".equals(Constants.invite_code)) {
            etFour.setHint("点此输入邀请码(必填)");
        } else {
            etFour.setHint("点此输入邀请码(选填)");
        }
    }

    @Override
    protected void initListener() {
        etPsw.addTextChangedListener(this);
        etPswtwo.addTextChangedListener(this);
        etFour.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for any of the three watched fields but tests only the two passwords, so the invite
        // field never affects whether the button is enabled. Whitespace-only text counts as empty
        // because of trim().
        if ("".equals(etPsw.getText().toString().trim()) || "".equals(etPswtwo.getText().toString().trim())) {
            btnLogin.setBackgroundResource(R.drawable.text_input_nohover);
            btnLogin.setEnabled(false);
        } else {
            btnLogin.setBackgroundResource(R.drawable.input_btn_hover);
            btnLogin.setEnabled(true);
        }
    }


    /**
     * One handler for four views: back, submit, and two pages showing the agreement and privacy
     * URLs from Constants.
     */
    @OnClick({R.id.img_back, R.id.btn_login, R.id.v2_tv_xieyi, R.id.v2_tv_shengming})
    public void ViewOnClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_login:
                bindPhone();
                break;
            case R.id.v2_tv_xieyi:
                NewsActivity.actionStart(this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming:
                NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
                break;
        }
    }

    /**
     * Checks run in a fixed order: password present, confirmation present, both equal after
     * trimming, then invite code present only when required. The first failure shows a toast and
     * stops, so actBind runs only when every check passes. Example: "abc " and "abc" count as
     * matching because both are trimmed.
     */
    public void bindPhone() {
        if (TextUtils.isEmpty(etPsw.getText().toString().trim())) {
            T.showShort(this, "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(etPswtwo.getText().toString().trim())) {
            T.showShort(this, "请输再次确认");
            return;
        }
        if (!etPswtwo.getText().toString().trim().equals(etPsw.getText().toString().trim())) {
            T.showShort(this, "抱歉！两次输入密码不一致");
            return;
        }
        if ("1".equals(Constants.invite_code) && TextUtils.isEmpty(etFour.getText().toString().trim())) {
            T.showShort(this, "请输入邀请码");
            return;
        }
        actBind();
    }

    /**
     * The trimmed invite text is always sent as auth_code first. A non-empty entry is then
     * classified by its trimmed length.
     */
    private void actBind() {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("pwd1", etPsw.getText().toString().trim());
        params.put("pwd2", etPswtwo.getText().toString().trim());
        params.put("auth_code", etFour.getText().toString().trim());
        // Seven or more characters: a referrer phone number; otherwise an invite code
        if (!TextUtils.isEmpty(etFour.getText().toString().trim())) {
            // At 7 or more characters the entry must pass CheckUtil.isMobile and is sent,
            // untrimmed, as referrer_phone, while auth_code keeps the trimmed copy. A 6-character
            // entry overwrites auth_code with the untrimmed text. Entries of 1 to 5 characters are
            // rejected. Example: "12345" stops with a toast; "123456" is sent as the code.
            if (etFour.getText().toString().trim().length()>=7) {
                if (!CheckUtil.isMobile(etFour.getText().toString())) {
                    showToast("手机号格式不正确");
                    return;
                }
                params.put("referrer_phone", etFour.getText().toString());
            }else  if (etFour.getText().toString().trim().length()<=5) {
                showToast("邀请码长度不能小于6位");
                return;
            }else {
                params.put("auth_code", etFour.getText().toString());
            }

        }


        // The network check comes after validation, so input errors are reported even when
        // offline.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        // The callbacks show a loading dialog in onStart and close it in onFinish, which follows
        // both success and failure.
        HttpUtils.post1("https://api.shop.example/app.php?c=UserAccount&a=loginMobPhone", params,
                new AsyncHttpResponseHandler() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog("正在跳转登录...");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // The body is decoded with the platform default charset before JSON
                        // parsing.
                        String str = new String(responseBody);
                        try {
                            JSONObject object = new JSONObject(str);
                            String code = object.optString("code");
                            String msg = object.optString("msg");
                            // code is compared as a string. token and uid use getString, so if
                            // either is missing a JSONException jumps to the parse-failure toast
                            // before anything is stored.
                            if ("0".equalsIgnoreCase(code)) {
                                String token = object.getString("token");
                                String uid = object.getString("uid");
                                showToast("绑定成功");
                                SPUtils.saveStringData(FastRegisterActivity.this, "phone", phone);
                                mAcache.put("token", token);
                                // group_id is stored as the fixed value "1" and passed as the same
                                // value into the UserBean.
                                mAcache.put("group_id", "1");
                                mAcache.put("accout", phone);
                                CaiNiaoApplication.setUserBean(new UserBean(uid,  "1",token));
                                SPUtils.saveStringData(FastRegisterActivity.this, "token", token);
                                SPUtils.saveStringData(FastRegisterActivity.this, "uid", uid);
                                // finishPreActivity runs before this screen closes. The event is
                                // posted last so subscribers react only after the session is
                                // saved.
                                finishPreActivity();
                                finish();
                                EventBus.getDefault().post(new MessageEvent("login"));
                            } else {
                                showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.d("BaseActivity", e.toString());
                            showToast("数据解析失败");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // Shows the throwable's message; the status code and response body are not
                        // used.
                        showToast(error.getMessage());
                    }
                });
    }
}
