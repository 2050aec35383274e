/*
 * Lets the user type an order number and posts it, with the stored token, to a backend endpoint
 * that claims the order, then shows the server's msg text as a toast. Clicks on the back text and
 * on the pick button both reach onViewClicked, which either closes the screen or starts httpPick.
 * The HTTP handler's onStart and onFinish open and close the base class's loading dialog around
 * the request.
 */
package com.zalmetor.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 手动找回
 */
public class OrderPickActivity extends BaseActivity {
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zalmetor.app.R.id.et_order)
    EditText etOrder;
    @BindView(com.zalmetor.app.R.id.btn_pick)
    Button btnPick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {
        // The layout has to be set before ButterKnife.bind, because binding looks views up in the
        // window, and tvLeft and tvTitle are used right after.
        setContentView(com.zalmetor.app.R.layout.activity_order_pick);
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("找回订单");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({com.tehuimai.tky.R.id.tv_left, com.zalmetor.app.R.id.btn_pick})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view; any other id does nothing.
        switch (view.getId()) {
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            case com.zalmetor.app.R.id.btn_pick:
                httpPick();
                break;
        }
    }

    public void httpPick() {
        // An empty field stops here with a prompt and no request is sent. Text made only of spaces
        // still passes, because TextUtils.isEmpty checks only length.
        if (TextUtils.isEmpty(etOrder.getText().toString())) {
            T.showShort(this, "请填写订单号");
            return;
        }
        RequestParams params = new RequestParams();
        // When no token is stored this falls back to an empty string, and the request is still
        // sent with it.
        params.put("token", SPUtils.getStringData(this, "token", ""));
        params.put("ordersn", etOrder.getText().toString());
        HttpUtils.post("https://api.app-backend.example/app.php?c=User&a=allotOrder", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so the dialog opened in onStart
                // closes either way.
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    // Any successful HTTP reply shows its msg field, whatever result code the
                    // server puts in the body. A body that is not JSON or has no msg only logs the
                    // exception and shows nothing.
                    T.showShort(OrderPickActivity.this, object.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Shows a fixed failure prompt; the status code and response body are not shown.
                T.showShort(OrderPickActivity.this, "找回订单失败，请稍后重试");
            }
        });
    }
}
