/*
 * Runs a two-step phone sign-up screen. In step 1 the action button posts the typed number, and a
 * "109" reply leads straight to an SMS code request. Once that send succeeds, the code row
 * appears, a 60-second countdown locks the resend link and step moves past 1. After that the same
 * button checks the inputs and posts phone and code, and a zero result code opens
 * Register2Activity with phone, code and the returned status. Neither step proceeds unless the
 * terms box is ticked, and onDestroy cancels the countdown.
 */
package com.zalmetor.app.login.v2;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.CheckUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_action)
    TextView btnAction;
    @BindView(R.id.tnc_check)
    CheckedTextView tnc;
    @BindView(R.id.ll_code)
    LinearLayout llCoce;

    private ACache mAcache;
    /**
     * At 1 the action button runs getData; sendCode raises it after each successful send, and any
     * other value makes the button run nextAction.
     */
    private int step = 1;//默认在第一步验证码
    /**
     * Started by sendCode and cancelled in onDestroy; it is built in initUI, so both rely on
     * initUI having run first.
     */
    private TimeCount time;

    //选择协议
    @OnClick(R.id.tnc_check)
    void onCheckTnc(){
        // Flips the check state by hand on each tap, because ViewOnClicked reads isChecked as the
        // only sign that the terms were accepted.
        if(tnc.isChecked()){
            tnc.setChecked(false);
        }else{
            tnc.setChecked(true);
        }
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_reg);
        ButterKnife.bind(this);

        // 60000 ms in total with 1000 ms ticks, so the resend label counts down from about 60
        // before it resets.
        time = new TimeCount(60000, 1000);

        mAcache = ACache.get(this);
        // The button stays disabled and the code row hidden until the phone watcher sees a valid
        // mobile number.
        btnAction.setEnabled(false);
        llCoce.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //验证是否为正确的手机号
                if(!"".equals(editable.toString().trim())&&CheckUtil.isMobile(editable.toString().trim())){
                    btnAction.setBackgroundResource(R.drawable.input_btn_hover);
                    btnAction.setEnabled(true);
                }else{
                    btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                    btnAction.setEnabled(false);
                }
            }
        });

        etYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //验证码不为空
                if(!"".equals(editable.toString().trim())){
                    btnAction.setBackgroundResource(R.drawable.input_btn_hover);
                    btnAction.setEnabled(true);
                }else{
                    btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                    btnAction.setEnabled(false);
                }
            }
        });
    }

    /**
     * Posts the trimmed number and treats a "109" reply, compared ignoring case, as the go-ahead
     * to send the SMS through codeAction; any other code shows the "number already in use" toast.
     * The dialog opened in onStart is closed in onFinish, so it also closes after a failure.
     */
    private void getData() {
        String mobile = etPhone.getText().toString().trim();
        RequestParams params = new RequestParams();
        params.put("phone",mobile);
        HttpUtils.post("https://api.app.example/app.php?c=MobSms&a=mobPhoneLogin", params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String mCode = jsonObject.optString("code");
                    jsonObject.optString("msg");
                    if ("109".equalsIgnoreCase(mCode)) {
                        codeAction();
                    }else {
                        showToast("该手机号码已被使用");
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged, so the user sees the dialog close
                    // and nothing else.
                    LogUtils.i("BaseActivity",e.toString());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.e("BaseActivity", "onFailure()--" + error.toString());
                showToast("网络异常，请稍后重试");
            }
        });
    }

    @OnClick({R.id.btn_action, R.id.img_back, R.id.tv_code, R.id.v2_tv_shengming, R.id.v2_tv_xieyi})
    public void ViewOnClicked(View view) {
        switch (view.getId()) {
            //下一步操作
            case R.id.btn_action:
            // Tested before the step switch, so no request is sent in either step while the box is
            // unticked.
            if(!tnc.isChecked()){
                T.showShort(this,"请阅读并同意《用户协议》及《隐私声明》");
                return;
            }
            if (step == 1) {
                getData();
            } else {
                nextAction();
            }
            break;
            //返回
            case R.id.img_back:
                finish();
                break;
            //发送验证码
            case R.id.tv_code:
                // Sends a code directly without the terms check or the number check; TimeCount
                // decides whether this view can be tapped.
                codeAction();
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
     * Reads the phone field at call time, so a number edited after the step 1 check is the one
     * that receives the code.
     */
    public void codeAction() {
        String mobile = etPhone.getText().toString().trim();
        sendCode(mobile);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that later ticks do not update views of a finished activity.
        time.cancel();
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    /**
     * 检查短信验证码是否正确
     *
     * @param phone 手机号
     * @param code 验证码
     */
    public void checkSMS(final String phone, final String code) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("code", code);

        HttpUtils.post("https://api.app.example/app.php?c=UserAccount&a=smsValidation", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                // Drops the reply when the activity is already destroyed, so no toast or
                // navigation happens on a closed screen.
                if (getComeActivity().isDestroyed()) {
                    return;
                }
                try {
                    // The msg text is shown for every parsed reply, whether it succeeded or not,
                    // and the body is parsed again for each field that is read.
                    T.showShort(getComeActivity(), new JSONObject(response).getString("msg"));
                    // Only code 0 counts as success. The status comes from the data object, while
                    // phone and code are read again from the fields, not from the parameters.
                    if (new JSONObject(response).getInt("code") == 0) {
                        JSONObject jsonObject = new JSONObject(response).getJSONObject("data");

                        Bundle bundle = new Bundle();
                        bundle.putString("phone", getTextEditValue(etPhone));
                        bundle.putString("code", getTextEditValue(etYzm));
                        bundle.putString("status", jsonObject.getString("status"));
                        openActivity(Register2Activity.class, bundle);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                showToast(response);
            }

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
        });
    }

    /**
     * 获取验证码
     */
    public void sendCode(final String phone) {

        RequestParams params = new RequestParams();
        params.put("phone", phone);

        // No loading dialog is shown here; onStart and onFinish only call super.
        HttpUtils.post("https://api.app.example/app.php?c=SmsAliyun&a=Send", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                if (getComeActivity().isDestroyed()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String mMsg = jsonObject.getString("msg");
                    T.showShort(getComeActivity(), mMsg);
                    // On code 0 the code row is revealed, the countdown starts, the button is
                    // relabelled and disabled until the code watcher enables it again, and step is
                    // advanced.
                    if (new JSONObject(response).getInt("code") == 0) {
                        llCoce.setVisibility(View.VISIBLE);
                        ToastUtils.showLongToast(RegisterActivity.this,"验证码已经发出，请注意查收");
                        time.start();
                        btnAction.setText("下一步");
                        btnAction.setEnabled(false);
                        btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                        // Incremented rather than set, so a resend moves step from 2 to 3, which
                        // ViewOnClicked still treats as the second step.
                        step++;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                showToast(response);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 下一步操作
     */
    public void nextAction() {
        // The checks run in order: empty phone, empty code, then phone format; the first one that
        // fails shows a toast and stops before checkSMS.
        if (TextUtils.isEmpty(getTextEditValue(etPhone))) {
            showToast("请输入您的手机号");
            return;
        }
        if (TextUtils.isEmpty(getTextEditValue(etYzm))) {
            showToast("请输入验证码");
            return;
        }
        if (!CheckUtil.isMobile(getTextEditValue(etPhone))) {
            showToast("手机号码格式步正确");
            return;
        }
        checkSMS(getTextEditValue(etPhone), getTextEditValue(etYzm));
    }

    /**
     * Drives the resend label. Each tick blocks taps on tv_code and shows whole seconds left, so
     * 42500 ms remaining displays 42. onFinish restores the default label and makes the link
     * tappable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setClickable(false);
            tvCode.setText("倒计时" + millisUntilFinished / 1000 + getResources().getString(R.string.seconds_after));
        }

        @Override
        public void onFinish() {
            tvCode.setText(getResources().getString(R.string.get_verification_code));
            tvCode.setClickable(true);
        }
    }
}
