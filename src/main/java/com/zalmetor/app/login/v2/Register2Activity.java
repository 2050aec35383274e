/*
 * Second registration step: it takes the phone, code and status handed over by the previous
 * screen, collects a password twice plus an optional or required invite value, and posts them to
 * the register endpoint. Password fields feed afterTextChanged, which enables the register button,
 * and the terms checkbox must be ticked before actReg runs. actReg validates, sorts the invite
 * value into a referrer phone or an auth code, and calls registerData. A success response triggers
 * actLogin, which logs in with the same phone and password, stores the session in SPUtils, ACache
 * and the application, then opens MainActivity.
 */
package com.zalmetor.app.login.v2;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.MainActivity;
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

/**
 * 申请注册2
 */
public class Register2Activity extends BaseActivity implements TextWatcher {

    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_pswtwo)
    EditText etPswtwo;
    /**
     * Holds either an invite code or a referrer phone; actReg decides which by its trimmed length.
     */
    @BindView(R.id.et_four)
    EditText etFour;
    @BindView(R.id.btn_reg)
    TextView btnReg;
    @BindView(R.id.tnc_check)
    CheckedTextView tnc;//用户协议/隐私说明的check状态


    /**
     * These three come from the launching intent's extras and are sent unchanged with the register
     * request.
     */
    private String phone;// 手机
    private String code;// 代码
    private String status;// 状态

    /**
     * Cache that receives token, group id, account and password after the automatic login
     * succeeds.
     */
    private ACache mAcache;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_reg_step2);
        ButterKnife.bind(this);
        // Starts disabled; afterTextChanged enables it only once both password fields have text.
        btnReg.setEnabled(false);
        mAcache = ACache.get(this);
    }

    @Override
    protected void initData() {
        // The launching intent must carry extras with these keys; without extras getExtras returns
        // null.
        Bundle bundle = getIntent().getExtras();
        phone = bundle.getString("phone");
        code = bundle.getString("code");
        status = bundle.getString("status");
        // Prefills the invite field from the stored "inviteCode", or leaves it empty when none was
        // saved.
        String inviteCode = SPUtils.getStringData(this, "inviteCode", "");
        etFour.setText(inviteCode);
        // When Constants.invite_code is "1" the invite field is treated as required here and again
        // in actReg; any other value makes it optional.
        if ("1".equals(Constants.invite_code)) {
            etFour.setHint("点此输入邀请码(必填)");
        } else {
            etFour.setHint("点此输入邀请码(选填)");
        }
    }

    @Override
    protected void initListener() {
        // Both fields share this watcher, so an edit in either re-evaluates the button state.
        etPsw.addTextChangedListener(this);
        etPswtwo.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means a field holding only spaces still counts as empty and keeps the button
        // disabled.
        if ("".equals(etPsw.getText().toString().trim()) || "".equals(etPswtwo.getText().toString().trim())) {
            btnReg.setBackgroundResource(R.drawable.text_input_nohover);
            btnReg.setEnabled(false);
        } else {
            btnReg.setBackgroundResource(R.drawable.input_btn_hover);
            btnReg.setEnabled(true);
        }
    }

    @OnClick(R.id.tnc_check)
    void onCheckTnc() {
        // The checked state is flipped by hand on each click; the register branch below refuses to
        // continue while it is unchecked.
        if (tnc.isChecked()) {
            tnc.setChecked(false);
        } else {
            tnc.setChecked(true);
        }
    }

    @OnClick({R.id.img_back, R.id.v2_tv_xieyi, R.id.v2_tv_shengming, R.id.btn_reg})
    public void ViewOnClicked(View view) {
        switch (view.getId()) {
            // Every clickable id bound to this method is dispatched by its view id.
            case R.id.img_back:// 返回
                finish();
                break;
            case R.id.v2_tv_xieyi:
                NewsActivity.actionStart(this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming:
                NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
                break;
            case R.id.btn_reg:// 注册
                // Registration only proceeds once the terms box is checked; otherwise a toast
                // explains why and nothing is sent.
                if (!tnc.isChecked()) {
                    T.showShort(this, "请阅读并同意《用户协议》及《隐私声明》");
                    return;
                }
                actReg();// 进行注册
                break;
            default:
                break;
        }
    }

    /**
     * 注册 提交信息
     */
    public void actReg() {

        // Checks run in order (empty password, empty confirmation, mismatch, required invite) and
        // each failure shows one toast and stops.
        String pwd = getTextEditValue(etPsw);
        String pwdConfirm = getTextEditValue(etPswtwo);

        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入6-18位数字、字母或符号的密码");
            return;
        }
        if (TextUtils.isEmpty(pwdConfirm)) {
            showToast("请再次输入密码");
            return;
        }
        if (!pwd.equals(pwdConfirm)) {
            showToast("抱歉两次输入密码不一致");
            return;
        }
        // 推荐人
        if ("1".equals(Constants.invite_code)) {
            // Only in required mode does an empty invite field block submission; in optional mode
            // it is simply left out of the request.
            if (TextUtils.isEmpty(getTextEditValue(etFour))) {
                showToast("请输入邀请码或手机号");
                return;
            }
        }
        RequestParams params = new RequestParams();
        // A trimmed length of 7 or more must pass the mobile check and is sent as referrer_phone,
        // for example an 11-digit number; exactly 6 characters is sent as auth_code; 1 to 5
        // characters is rejected.
        if(!TextUtils.isEmpty(getTextEditValue(etFour))){
            if(getTextEditValue(etFour).trim().length() >= 7){
                if(!CheckUtil.isMobile(getTextEditValue(etFour))){
                    showToast("手机号格式不正确");
                    return;
                }
                params.put("referrer_phone", getTextEditValue(etFour));
            }else if(getTextEditValue(etFour).trim().length() > 5){
                params.put("auth_code", getTextEditValue(etFour));
            }else {
                showToast("邀请码格式不正确");
                return;
            }
        }
        // These fields go out on every request, whether or not an invite value was added.
        params.put("phone", phone);// 手机
        params.put("code", code);// 验证码
        params.put("status", status);// 状态
        params.put("pwd1", pwd);// 密码
        params.put("pwd2", pwdConfirm);// 重复密码
        // 调用异步网络请求
        registerData(params);
    }

    /**
     * 网络请求注册
     */
    public void registerData(RequestParams params) {
        // Without a network the request is skipped entirely, so no loading dialog is shown.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        // 异步网络请求
        HttpUtils.post(true, "https://api.app.example/app.php?c=UserAccount&a=register", params,
                new AsyncHttpResponseHandler() {
                    // The loading dialog opens here and is closed in onFinish, which runs after
                    // either success or failure.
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
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        // The response body is decoded with the platform default charset before
                        // JSON parsing.
                        String json = new String(bytes);
                        LogUtils.d("BaseActivity", json);
                        // 解析
                        try {
                            // 外层
                            JSONObject object = new JSONObject(json);
                            String code = object.optString("code");
                            String msg = object.optString("msg");
                            // A "0" code means registration succeeded; the server message is shown
                            // in both branches, and on success the app logs in automatically with
                            // the intent's phone and the current password field.
                            if ("0".equalsIgnoreCase(code)) {
                                // 成功
                                showToast(msg);
                                // 登录
                                actLogin(phone, getTextEditValue(etPsw));
                            } else {
                                showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.d("BaseActivity", e.toString());
                            // A body that is not valid JSON is reported as a server error.
                            showToast("服务器错误");
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes,
                                          Throwable throwable) {
                        // Transport or HTTP failures show the throwable's own message to the user.
                        LogUtils.d("BaseActivity", throwable.getMessage());
                        showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Logs in with the credentials just registered; phone and psd are final so the response
     * callbacks can store them.
     */
    private void actLogin(final String phone, final String psd) {

        RequestParams params = new RequestParams();
        params.put("account", phone);
        params.put("pwd", psd);
        HttpUtils.post("https://api.app.example/app.php?c=UserAccount&a=login", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                LogUtils.e("BaseActivity", "onFailure()--" + s);
                showToast("自动登录失败，请返回登录页手动登录");
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                // 响应中含有token，不记录响应内容
                LogUtils.e("BaseActivity", "onSuccess()--" + i);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    String uid = jsonObject.optString("uid");
                    String group_id = jsonObject.optString("group_id");
                    String token = jsonObject.optString("token");

                    // On code 0 the session is persisted in several places: SPUtils, ACache and
                    // the application-wide UserBean.
                    if (code == 0) {
                        SPUtils.saveStringData(Register2Activity.this, "phone", phone);
                        SPUtils.saveStringData(Register2Activity.this, "pwd", psd);
                        // ACache keys used here: token, group_id, accout and password.
                        mAcache.put("token", token);
                        mAcache.put("group_id", group_id);
                        mAcache.put("accout", phone);
                        mAcache.put("password", psd);
                        SPUtils.saveStringData(Register2Activity.this, "token", token);
                        //通过apply单例模式，在整个项目进行登录信息的共享
                        CaiNiaoApplication.setUserBean(new UserBean(uid, group_id, token));

                        SPUtils.saveStringData(Register2Activity.this, "token", token);
                        SPUtils.saveStringData(Register2Activity.this, "uid", uid);
                        //极光别名设置
                        JPushInterface.setAlias(Register2Activity.this, uid, new TagAliasCallback() {
                            @Override
                            public void gotResult(int code, String alias, Set<String> tags) {
                                // The push alias is the uid; only a result code of 0 is logged.
                                if (code == 0) {
                                    System.out.println("jpush alias@@@@@别名设置成功");
                                }
                            }
                        });
                        // Sets the "is" flag to "1" after a successful login.
                        SPUtils.saveStringData(Register2Activity.this,
                                "is", "1");
                        Intent intent = new Intent();
                        intent.setClass(Register2Activity.this, MainActivity.class);
                        // NEW_TASK is added when starting MainActivity, and a "login" MessageEvent
                        // is then posted so subscribers can react.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        EventBus.getDefault().post(new MessageEvent("login"));
                    } else {
                        // A non-zero login code shows the server message and leaves the user on
                        // this screen.
                        ToastUtils.showShortToast(Register2Activity.this, msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unparseable login responses show a generic server error.
                    showToast("服务器错误");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }
}
