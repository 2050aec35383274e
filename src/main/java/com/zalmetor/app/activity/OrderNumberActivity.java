/*
 * Lets the user submit a refund tracking number and a mobile number for an order. The order id is
 * read from the intent on every resume. The submit button checks the network, the tracking number
 * and the phone, then posts all three values. A response code of 0 shows the server message and
 * closes the screen; any other code shows the message and keeps it open. A static field exposes
 * the live instance and is cleared on destroy.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.CheckUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderNumberActivity extends BaseActivity {

    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zalmetor.app.R.id.et_account)
    EditText et_account;
    @BindView(com.zalmetor.app.R.id.et_psd)
    EditText et_psd;
    @BindView(com.zalmetor.app.R.id.btn_login)
    Button btnLogin;

    private ACache mAcache;
    public String order_id;
    /**
     * Points to the most recently created instance. onDestroy clears it only if it still points to
     * this one, so destroying an older instance does not wipe a newer instance's reference.
     */
    public static Activity activity;

    @Override
    protected void initUI() {
        setContentView(com.zalmetor.app.R.layout.activity_ordernumber);
        ButterKnife.bind(this);
        activity=this;
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("填写单号");

    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen must be started with extras, since they are read here without a null check.
        // If the key is absent, the previous order_id is kept.
        Bundle extras = getIntent().getExtras();
        if (extras.containsKey("order_id")) {
            order_id = extras.getString("order_id");
        }
    }

    @OnClick({com.tehuimai.tky.R.id.tv_left, com.zalmetor.app.R.id.btn_login})
    public void ViewOnClicked(View view) {
        // The back arrow and the submit button share this handler and are told apart by view id.
        switch (view.getId()){
            case com.zalmetor.app.R.id.btn_login:
                // Submit the express number together with the contact phone
                String acount = getTextEditValue(et_account);
                // et_account supplies the tracking number and et_psd the phone number; getData
                // validates both.
                String psd = getTextEditValue(et_psd);
                getData(acount,psd);
                break;
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
        }
    }

    private void getData(String acount, String psd) {
        // The checks run in order and stop at the first failure with a toast: no network, then a
        // blank tracking number, then a phone number that CheckUtil.isMobile rejects.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(com.zalmetor.app.R.string.error_network));
            return;
        }
        // The value is trimmed only for this check, so input of spaces alone counts as blank, but
        // the untrimmed text is what gets sent.
        if ("".equals(acount.trim())) {
            T.showShort(this, "请输入快递单号");
            return;
        }
        if (!CheckUtil.isMobile(psd)) {
            T.showShort(this, "请输入正确的手机号");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("express_number", acount);
        params.put("order_id", order_id);
        params.put("phone", psd);
        HttpUtils.post("https://api.shop.example/app.php?c=Order&a=fillInRefundExpressNum", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.e("BaseActivity", "onFailure()--" + responseString);
                T.showShort(OrderNumberActivity.this, "提交失败，请重试");
            }

            @Override
            public void onFinish() {
                // This closes the loading dialog opened in onStart, whatever the outcome.
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                LogUtils.e("BaseActivity", "onSuccess()--" + responseString);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int retCode = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    // Only code 0 closes the screen. For example, code 1 shows its msg and leaves
                    // the user free to correct the input and resubmit.
                    if (retCode == 0) {
                        ToastUtils.showShortToast(OrderNumberActivity.this, msg);
                        finish();

                    } else {
                        ToastUtils.showShortToast(OrderNumberActivity.this, msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

}
