/*
 * Drives a two-step password recovery screen. In the first step the phone number is checked and a
 * verification code is sent. In the second step the code and a new password, typed twice, are
 * posted to reset the password. The step field decides what btn_action does: it starts at 1, and
 * sendCode raises it once a send succeeds, which also reveals the code row and starts a 60-second
 * TimeCount that locks tv_code. Text watchers on the phone and code fields turn btn_action on and
 * off, and onDestroy cancels the timer.
 */
package com.zalmetor.app.login.v2;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.CheckUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class RetrievePasswordActivity extends BaseActivity {

	@BindView(R.id.tv_code)
	TextView tvCode;
	@BindView(R.id.btn_action)
	TextView btnAction;
	@BindView(R.id.ll_code)
	LinearLayout	llCoce;
	@BindView(R.id.et_yzm)
	EditText	etYzm;
	@BindView(R.id.et_phone)
	EditText	etPhone;
	@BindView(R.id.et_psw)
	EditText	etPsw;
	@BindView(R.id.et_pswtwo)
	EditText	etPswTwo;
	/**
	 * Countdown that blocks tv_code from requesting another code until it finishes; cancelled in
	 * onDestroy.
	 */
	private TimeCount time;
	private ACache	mAcache;
	/**
	 * Only ever incremented, in sendCode, so after the first successful send any value other than
	 * 1 sends btn_action clicks to reset.
	 */
	private int step = 1; //1获取验证码 2找回密码

	@Override
	protected void initUI() {
		setContentView(R.layout.activity_retrieve_password);
		ButterKnife.bind(this);
		// 60000 ms in total with a tick every 1000 ms, so the label updates once per second for a
		// minute.
		time = new TimeCount(60000, 1000);
		mAcache = ACache.get(this);
		// btn_action stays disabled until the phone watcher sees a valid mobile number, and the
		// code row stays hidden until sendCode succeeds.
		btnAction.setEnabled(false);
		llCoce.setVisibility(View.GONE);
	}

	@Override
	protected void initData() {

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
				// Both checks run on the trimmed text, so input of only spaces trims to empty and
				// disables the button.
				if (!"".equals(editable.toString().trim()) && CheckUtil.isMobile(editable.toString().trim())) {
					btnAction.setBackgroundResource(R.drawable.input_btn_hover);
					btnAction.setEnabled(true);
				} else {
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
				// Any non-blank code reveals both password fields and enables btn_action; clearing
				// the code hides them and disables it again.
				if (!"".equals(editable.toString().trim())) {
					etPsw.setVisibility(View.VISIBLE);
					etPswTwo.setVisibility(View.VISIBLE);
					btnAction.setBackgroundResource(R.drawable.input_btn_hover);
					btnAction.setEnabled(true);
				} else {
					etPsw.setVisibility(View.GONE);
					etPswTwo.setVisibility(View.GONE);
					btnAction.setBackgroundResource(R.drawable.text_input_nohover);
					btnAction.setEnabled(false);
				}
			}
		});

	}


    @OnClick({R.id.img_back, R.id.btn_action, R.id.v2_tv_xieyi, R.id.v2_tv_shengming,R.id.tv_code})
    public void ViewOnClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
			// tv_code and btn_action in step 1 take the same path: a non-empty phone goes to
			// codeAction, which checks the number before any code is sent.
			case R.id.tv_code : {
				String strPhone = getTextEditValue(etPhone);
				if (TextUtils.isEmpty(strPhone)) {
					showToast("请输入您的手机号码");
					return;
				}
				codeAction(strPhone);
			}
			break;
            case R.id.btn_action : {
				// In step 1 a click requests a code; in any later step it submits the reset.
				if (step==1){
					String strPhone = getTextEditValue(etPhone);
					if (TextUtils.isEmpty(strPhone)) {
						showToast("请输入您的手机号码");
						return;
					}
					codeAction(strPhone);
				}else{
					reset();
				}
			}
			break;
            case R.id.v2_tv_xieyi://协议
                NewsActivity.actionStart(this, Constants.agreement,"用户协议");
                break;
            case R.id.v2_tv_shengming://声明
                NewsActivity.actionStart(this,Constants.privacy,"隐私政策");
                break;

        }
    }
	/**
	 * Asks the server whether the phone number is known before a code is sent. Only a response
	 * whose code field equals "103" (ignoring case) leads to sendCode. Any other code shows the
	 * not-registered toast, and unparseable JSON is only logged. The parameter carries the phone
	 * number.
	 */
	private void codeAction(final String strPwd) {
		final RequestParams rp = new RequestParams();
		rp.put("phone", strPwd);
		HttpUtils.post("https://service.example/app.php?c=MobSms&a=mobPhoneLogin", rp, new AsyncHttpResponseHandler() {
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
			public void onSuccess(int i, Header[] headers, byte[] bytes) {
				// new String(bytes) decodes with the platform default charset.
				final String strMessage = new String(bytes);
				LogUtils.e(BaseActivity.class.getSimpleName(), "onSuccess()--" + strMessage);

				JSONObject isChecked = null;
				try {
					isChecked = new JSONObject(strMessage);
					String code = isChecked.optString("code");
					String msg = isChecked.optString("msg");
					if ("103".equalsIgnoreCase(code)) {
						String successCode = getResources().getString(R.string.get_verification_code_success);
						showToast(successCode);
						// Chaining the send here means no code is requested for a number the first
						// call rejected.
						sendCode(strPwd);
					} else {
						showToast("该手机号码暂未注册！");
					}
				} catch (JSONException e) {
					LogUtils.i(BaseActivity.class.getSimpleName() , e.toString());
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {
				LogUtils.e(BaseActivity.class.getSimpleName(), "onFailure()--" + error.toString());
				showToast(getResources().getString(R.string.error_network));
			}
		});
	}

	/**
	 * Requests the verification code. A response code of 0 switches the screen to step 2; any
	 * other response only shows its msg.
	 */
	public void sendCode(String phone) {
		RequestParams params = new RequestParams();
		params.put("phone",phone);
		HttpUtils.post("https://service.example/app.php?c=SmsAliyun&a=Send",params,new TextHttpResponseHandler() {
			@Override
			public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
				showToast(s);
			}

			@Override
			public void onSuccess(int i, Header[] headers, String s) {
				// Returns early when getComeActivity() reports destroyed, so no toast or view
				// change happens then.
				if (getComeActivity().isDestroyed()){
					return;
				}
				try {
					// The msg toast comes before the code check, so success and failure messages
					// both appear. getString throws when msg is missing, which skips the rest into
					// the catch.
					T.showShort(getComeActivity(), new JSONObject(s).getString("msg"));
					JSONObject json = new JSONObject(s);
					if (json.getInt("code") == 0) {
						llCoce.setVisibility(View.VISIBLE);
						time.start();
						btnAction.setText("确认");
						// Disabled again because the code field is still empty; the code watcher
						// re-enables it once a code is typed.
						btnAction.setEnabled(false);
						btnAction.setBackgroundResource(R.drawable.text_input_nohover);
						// Moves to step 2, so the next btn_action click calls reset.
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
		});
	}

	/**
	 * Checks the four fields in order and stops at the first empty one with a toast. It then
	 * requires the two passwords to be exactly equal before posting phone, code and pwd through
	 * retrieveData. Only emptiness and equality are checked here.
	 */
	public void reset(){
		String strPhone = getTextEditValue(etPhone);
		String strCode = getTextEditValue(etYzm);
		String strPsw = getTextEditValue(etPsw);
		String strPswTwo = getTextEditValue(etPswTwo);

		if (TextUtils.isEmpty(strPhone)) {
			showToast("请输入您的手机号");
			return;
		}
		if (TextUtils.isEmpty(strCode)) {
			showToast("请输入验证码");
			return;
		}
		if (TextUtils.isEmpty(strPsw)) {
			showToast("请输入6-18位数字、字母或符号的密码");
			return;
		}
		if (TextUtils.isEmpty(strPswTwo)) {
			showToast("请输入6-18位数字、字母或符号的密码");
			return;
		}

		if (!strPsw.equals(strPswTwo)){
			showToast("抱歉两次输入密码不一致");
			return;
		}
		RequestParams rp = new RequestParams();
		rp.put("phone",strPhone);
		rp.put("code",strCode);
		rp.put("pwd",strPsw);
		retrieveData(rp);
	}

	public void retrieveData(RequestParams params) {
		// Without a network only a toast is shown and no request is made.
		if (!CommonUtils.isNetworkAvailable()) {
			String errorNetwork = getResources().getString(R.string.error_network);
			showToast(errorNetwork);
			return;
		}
		HttpUtils.post(true, "https://service.example/app.php?c=UserAccount&a=findPwdByPhone", params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				showLoadingDialog("正在注册...");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				closeLoadingDialog();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				LogUtils.d(BaseActivity.class.getSimpleName(), result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					String code = jsonObject.optString("code");
					String msg = jsonObject.optString("msg");
					// Server code "0" toasts the message and closes the screen. Any other code
					// only toasts msg and leaves the form filled in for another try.
					if ("0".equalsIgnoreCase(code)) {
						showToast(msg);
						finish();
					} else {
						showToast(msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtils.d(BaseActivity.class.getSimpleName(), e.toString());
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				LogUtils.d(BaseActivity.class.getSimpleName(), error.getMessage());
				showToast(error.getMessage());
			}
		});
	}
	@Override
	protected void onDestroy() {
		if (time != null) {
			// Cancelling stops onTick and onFinish from updating tvCode after the activity is
			// gone.
			time.cancel();
		}
		super.onDestroy();
	}

	/**
	 * An inner, non-static class, so its callbacks can reach tvCode and getResources of the
	 * enclosing activity.
	 */
	class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			tvCode.setClickable(false);
			// Integer division gives whole seconds: for example, 45300 ms left shows 45, followed
			// by the seconds_after string.
			tvCode.setText("倒计时" + millisUntilFinished / 1000 + getResources().getString(R.string.seconds_after));
		}

		@Override
		public void onFinish() {
			tvCode.setText(getResources().getString(R.string.get_verification_code));
			// Restores the label and makes tv_code clickable again, so a new code can be
			// requested.
			tvCode.setClickable(true);
		}
	}

}
