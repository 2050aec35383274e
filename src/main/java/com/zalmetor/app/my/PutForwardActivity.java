/*
 * Withdrawal screen. initListener wires the back button and a record link that opens
 * CommissionActivity with type 2. A ButterKnife click handler on get_old_sms asks the server to
 * text a code to the phone number saved in SPUtils under "phone", and the server's reply message
 * is shown as a toast whatever it says.
 */
package com.zalmetor.app.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.CommissionActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现：金额、账号、姓名和短信验证码；提现记录
 */
public class PutForwardActivity extends BaseActivity {
    @BindView(R.id.bg_head)
    LinearLayout bg_head;
    @BindView(R.id.txt_rule)
    TextView txtRule;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tv_left;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edt_money)
    TextView edt_money;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_money_record)
    TextView tv_money_record;
    @BindView(R.id.et_oldpsd)
    EditText etOldpsd;
    @BindView(R.id.et_newpsd_sure)
    EditText etNewpsdSure;
    @BindView(R.id.et_newpsd_sure1)
    EditText etNewpsdSure1;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_put_forward);
        // Binding has to come after setContentView so the annotated ids resolve in the inflated
        // layout.
        ButterKnife.bind(this);
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("提现");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_money_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);//提现明细
                openActivity(CommissionActivity.class, bundle);
            }
        });
    }

    /**
     * 获取短信验证码（发到登录的手机号）
     */
    @OnClick(R.id.get_old_sms)
    public void onViewClicked() {
        RequestParams params = new RequestParams();
        // With no saved phone the request still goes out, carrying an empty string.
        params.put("phone", SPUtils.getStringData(this, "phone", ""));
        HttpUtils.post("https://api.app.example/app.php?c=SmsAliyun&a=Send", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Network failures are only logged, so the user gets no feedback.
                LogUtils.e("PutForwardActivity", "onFailure()--" + responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    // The msg is shown for success and failure replies alike, because no code
                    // field is checked.
                    showToast(object.optString("msg"));
                } catch (JSONException e) {
                    // A reply that is not JSON shows the send-failed text.
                    e.printStackTrace();
                    showToast("验证码发送失败");
                }
            }
        });
    }
}
