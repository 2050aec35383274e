/*
 * Loads the current user's account summary once when the screen starts, fills four balance labels
 * from it and passes the parsed object to CaiNiaoApplication.setUserInfoBean. Two links open
 * CommissionActivity with an int extra named type: 1 from the income detail link and 2 from the
 * withdrawal detail link. The labels are found in initUI and written by the response callback
 * started in initData.
 */
package com.zalmetor.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.UserInfoBean;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收益：余额和各项收益，进入收入明细、提现明细
 */
public class InComeActivity extends BaseActivity {
    /**
     * Assigned by findViewById in initUI; the network callback writes to them, so initUI must have
     * run first.
     */
    private TextView txtBalance;
    private TextView txtBalanceUser;
    private TextView txtBalanceService;
    private TextView txtBalancePlantform;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_in_come);
        TextView tvLeft = findViewById(com.tehuimai.tky.R.id.tv_left);
        TextView tvTitle = findViewById(com.tehuimai.tky.R.id.tv_title);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("收益");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtBalance = findViewById(R.id.txt_balance);
        txtBalanceUser = findViewById(R.id.txt_balance_user);
        txtBalanceService = findViewById(R.id.txt_balance_service);
        txtBalancePlantform = findViewById(R.id.txt_balance_plantform);
    }

    @Override
    protected void initData() {
        HttpUtils.post("https://api.app.example/app.php?c=User&a=getUserMsg", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    // optString turns a nested data object into its JSON text and yields an empty
                    // string when data is absent, which the check below treats as failure.
                    String data = object.optString("data");
                    // Success needs both a zero code and non-empty data; otherwise the server's
                    // msg is shown, which is an empty toast when msg is missing.
                    if (object.optInt("code") == 0 && !TextUtils.isEmpty(data)) {
                        UserInfoBean result = new Gson().fromJson(data.trim(), UserInfoBean.class);
                        // Amounts are appended to the labels exactly as they arrive in user_msg,
                        // with no rounding or formatting.
                        txtBalance.setText("可用余额：¥" + result.user_msg.balance);
                        txtBalanceUser.setText("自购收益：¥" + result.user_msg.balance_user);
                        txtBalanceService.setText("团队收益：¥" + result.user_msg.balance_service);
                        txtBalancePlantform.setText("平台奖励：¥" + result.user_msg.balance_plantform);
                        // The application-level copy is updated only on success, and only after
                        // all four labels are set.
                        CaiNiaoApplication.setUserInfoBean(result);
                    } else {
                        showToast(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("数据解析失败");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.txt_income_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both detail links open the same screen and differ only in the type extra, 1 here
                // and 2 below.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                openActivity(CommissionActivity.class, bundle);
            }
        });
        findViewById(R.id.txt_draw_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                openActivity(CommissionActivity.class, bundle);
            }
        });
    }
}
