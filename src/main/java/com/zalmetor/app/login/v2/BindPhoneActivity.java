/*
 * Binds a phone number to a third-party login in two steps driven by the step field. In step 1 the
 * action button requests an SMS code. A successful reply sets step to 2, shows the invite-code
 * row, starts a 60-second resend countdown and turns the button into the bind button. In step 2
 * the fields are checked and bindPhone posts phone, code, the login details from the launching
 * Intent and an optional referrer. A successful bind saves the returned token and uid, then closes
 * this screen and the one before it. Both the send and bind actions are refused until the terms
 * box is ticked.
 */
package com.zalmetor.app.login.v2;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.btn_action)
    TextView btnAction;
    @BindView(R.id.ll_row1)
    LinearLayout llRow1;
    private TimeCount time;
    private ACache mAcache;
    /**
     * Starts at 1 (send code); sendCode increments it on each successful send, so any value other
     * than 1 means the button binds.
     */
    private int step = 1; //登录步骤 1获取验证码，2注册
    @BindView(R.id.et_four)
    EditText etFour;

    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tnc_check)
    CheckedTextView tnc;

    /**
     * Flips the terms box by hand, because OnViewClicked only lets the code and bind actions
     * through while it is checked.
     */
    @OnClick(R.id.tnc_check)
    void onCheckTnc() {
        if (tnc.isChecked()) {
            tnc.setChecked(false);
        } else {
            tnc.setChecked(true);
        }
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_login_bind);
        ButterKnife.bind(this);
        // Countdown for the resend link: 60000 ms in total, one tick per 1000 ms; it is started
        // only by a successful sendCode.
        time = new TimeCount(60000, 1000);
        mAcache = ACache.get(this);
        // The button stays disabled until a text watcher sees input it accepts.
        btnAction.setEnabled(false);
    }

    @Override
    protected void initData() {

        tvLeft.setVisibility(View.VISIBLE);
        // Requires a "type" extra on the launching Intent; "wx" picks one label and any other
        // value picks the QQ label.
        tvTitle.setText("绑定" + (getIntent().getStringExtra("type").equals("wx") ? "微信" : "QQ"));

        // Prefills the invite field with a code saved earlier under "inviteCode", or leaves it
        // empty.
        String code = SPUtils.getStringData(this, "inviteCode", "");
        etFour.setText(code);
    }

    /**
     * Reads the throwable's message as JSON and shows its "detail" field if present. Anything that
     * cannot be parsed, including a non-Throwable argument, is only logged.
     */
    private void processError(Object errorResponse) {
        try {
            ((Throwable) errorResponse).printStackTrace();
            String response = ((Throwable) errorResponse).getMessage();
            JSONObject jsonObject = new JSONObject(response);
            String detail = jsonObject.optString("detail");
            int status = jsonObject.optInt("status");

            if (!TextUtils.isEmpty(detail)) {
                showToast(detail);
            }

        } catch (Exception e) {
            Log.w("BaseActivity", "", e);
        }
    }

    @Override
    protected void initListener() {
        // Step 1 rule: the button is enabled only while the trimmed phone field passes
        // CheckUtil.isMobile.
        etOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!"".equals(s.toString().trim()) && CheckUtil.isMobile(s.toString().trim())) {
                    btnAction.setBackgroundResource(R.drawable.input_btn_hover);
                    btnAction.setEnabled(true);
                } else {
                    btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                    btnAction.setEnabled(false);
                }
            }
        });

        // Step 2 rule: any non-empty code enables the button. Both watchers write the same button,
        // so whichever field changed last decides its state.
        etTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!"".equals(s.toString().trim())) {
                    btnAction.setBackgroundResource(R.drawable.input_btn_hover);
                    btnAction.setEnabled(true);
                } else {
                    btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                    btnAction.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.btn_action, R.id.tv_code, R.id.v2_tv_xieyi, com.tehuimai.tky.R.id.tv_left, R.id.v2_tv_shengming})
    public void OnViewClicked(View view) {

        switch (view.getId()) {
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            case R.id.v2_tv_xieyi:
                NewsActivity.actionStart(this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming:
                NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
                break;
            case R.id.btn_action:
                // Without the terms box ticked, only the hint is shown and no request is made.
                if (!tnc.isChecked()) {
                    T.showShort(this, "请阅读并同意《用户协议》及《隐私声明》");
                }else {
                    if (step == 1) {
                        codeAction();
                    } else {
                        regAction();
                    }
                }
                break;
            case R.id.tv_code:
                // The resend link skips the step check and always requests a new code; while the
                // countdown runs the link is not clickable.
                if (!tnc.isChecked()) {
                    T.showShort(this, "请阅读并同意《用户协议》及《隐私声明》");
                }else {
                    codeAction();
                }
                break;
        }
    }

    public void codeAction() {
        // The trimmed phone number is sent as typed; its format was already checked by the phone
        // field's watcher before the button could be enabled.
        String phone = etOne.getText().toString().trim();
        sendCode(phone);
    }

    public void regAction() {
        if (TextUtils.isEmpty(etOne.getText().toString().trim())) {
            T.showShort(this, "手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(etTwo.getText().toString().trim())) {
            T.showShort(this, "请输入验证码");
            return;
        }
        // The invite code is required only when the constant is "1" and the field is visible. The
        // field becomes visible only after a successful code send.
        if ("1".equals(Constants.invite_code) && etFour.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etFour.getText().toString().trim())) {
            T.showShort(this, "请输入邀请码");
            return;
        }

        bindPhone();
    }

    private void bindPhone() {

        RequestParams params = new RequestParams();
        params.put("phone", etOne.getText().toString().trim());
        params.put("code", etTwo.getText().toString().trim());
        // type, openid, name and avatar come from the Intent that opened this screen and are sent
        // unchanged.
        params.put("type", getIntent().getStringExtra("type"));
        params.put("openid", getIntent().getStringExtra("openid"));
        params.put("nickname", getIntent().getStringExtra("name"));
        params.put("avatar", getIntent().getStringExtra("avatar"));


        // The invite field is optional and its length decides how it is sent. With 7 or more
        // trimmed characters it must be a mobile number and goes as referrer_phone. With 5 or
        // fewer it is rejected. Exactly 6 characters, e.g. "A1B2C3", go as auth_code.
        if (!TextUtils.isEmpty(etFour.getText().toString().trim())) {
            if (etFour.getText().toString().trim().length() >= 7) {
                if (!CheckUtil.isMobile(etFour.getText().toString())) {
                    showToast("手机号格式不正确");
                    return;
                }
                params.put("referrer_phone", etFour.getText().toString());
            } else if (etFour.getText().toString().trim().length() <= 5) {
                showToast("邀请码格式不正确");
                return;
            } else {
                params.put("auth_code", etFour.getText().toString());
            }
        }


        // Stops before any request when there is no network, so the loading dialog is never shown
        // in that case.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        HttpUtils.post1("https://api.app.example/app.php?c=UserAccount&a=loginOauth", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog opened here is closed in onFinish, which runs after
                        // success or failure.
                        showLoadingDialog("正在绑定...");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          byte[] responseBody) {
                        String responseS = new String(responseBody);

                        try {
                            JSONObject jsonObject = new JSONObject(responseS);
                            String code = jsonObject.optString("code");
                            String msg = jsonObject.optString("msg");
                            // code is compared as a string, so only "0" counts as success; any
                            // other value, or a missing one, shows msg.
                            if ("0".equalsIgnoreCase(code)) {
                                showToast("绑定成功");
                                SPUtils.saveStringData(BindPhoneActivity.this, "phone", etOne.getText().toString());
                                // The same data.token is stored in ACache, the application's user
                                // bean and shared preferences. A reply without data, token or uid
                                // throws, and the exception is only logged.
                                mAcache.put("token", jsonObject.getJSONObject("data").getString("token"));
                                mAcache.put("group_id", "1");
                                mAcache.put("accout", etOne.getText().toString());
                                CaiNiaoApplication.setUserBean(new UserBean(jsonObject.getJSONObject("data").getString("uid"), "1", jsonObject.getJSONObject("data").getString("token")));
                                SPUtils.saveStringData(BindPhoneActivity.this, "token", jsonObject.getJSONObject("data").getString("token"));
                                SPUtils.saveStringData(BindPhoneActivity.this, "uid", jsonObject.getJSONObject("data").getString("uid"));
                                // Closes the previous screen as well, so the user does not land
                                // back on the login screen.
                                finishPreActivity();
                                BindPhoneActivity.this.finish();
                            } else {
                                showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.d("BaseActivity", e.toString());

                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {

                        // On a transport or HTTP error only the throwable's message is shown, and
                        // step does not change.
                        showToast(error.getMessage());
                    }
                });
    }

    /**
     * Drives the resend link: on each tick it shows the whole seconds left and blocks clicks, and
     * on finish it restores the label and clickability.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tvCode.setText(getResources().getString(R.string.get_verification_code));
            tvCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tvCode.setClickable(false);
            // Integer division drops the fraction; 59400 ms left shows 59.
            tvCode.setText("倒计时" + millisUntilFinished / 1000 + getResources().getString(R.string.seconds_after));
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops any further ticks from writing to views after the activity is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    public void sendCode(String phone) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        HttpUtils.post("http://api.app.example/app.php?c=SmsAliyun&a=Send", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The reply can arrive after the user has left, so nothing is touched once the
                // activity returned by getComeActivity is destroyed.
                if (getComeActivity().isDestroyed()) {
                    return;
                }
                try {
                    // The server's msg is shown for both success and failure replies.
                    T.showShort(getComeActivity(), new JSONObject(responseString).getString("msg"));
                    // Only code 0 moves to step 2; a resend from the link also increments step
                    // again, which still counts as step 2.
                    if (new JSONObject(responseString).getInt("code") == 0) {
                        llRow1.setVisibility(View.VISIBLE);
                        etFour.setVisibility(View.VISIBLE); //展示邀请码
                        time.start();// 开始计时
                        btnAction.setText("绑定");
                        // Disabled until a code is typed, because the code field's watcher is what
                        // enables it in step 2.
                        btnAction.setEnabled(false);
                        btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                        step++;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Shows the response text of the failed request.
                showToast(responseString);
            }
        });
    }

}
