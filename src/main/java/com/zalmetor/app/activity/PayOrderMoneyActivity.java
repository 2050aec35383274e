/*
 * Shows an order's number and amount from the intent extras and, when the pay button is tapped,
 * runs an Alipay payV2 call on a worker thread, then reads the result map on the UI thread. On
 * success it toasts, sends the payment-success broadcast through BroadcastManager and closes;
 * otherwise it toasts the memo from PayResult. pay builds its order string from the money and
 * orderNum fields, so it depends on initData having filled them.
 */
package com.zalmetor.app.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.PayResult;
import com.zalmetor.app.utils.BroadcastContants;
import com.zalmetor.app.utils.BroadcastManager;

import java.util.Map;

/**
 * @Description: 订单支付（订单详情“去支付”打开），extra money 金额，order_num 订单 id，order_num1 订单号
 */
public class PayOrderMoneyActivity extends BaseActivity {
    private String money;
    private String orderNum;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_pay_order_money);
    }

    @Override
    protected void initData() {
        // A missing extra leaves the field null; the labels below fall back to an empty order
        // number and "0.00".
        money = getIntent().getStringExtra("money");
        orderNum = getIntent().getStringExtra("order_num1");
        ((TextView) findViewById(R.id.pay_order_num)).setText("订单号：" + (orderNum == null ? "" : orderNum));
        ((TextView) findViewById(R.id.pay_money)).setText("¥" + (money == null ? "0.00" : money));
    }

    @Override
    protected void initListener() {
        findViewById(com.tehuimai.tky.R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.pay_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    /**
     * 支付宝支付，在子线程中发起，结果回到主线程；resultStatus 为 "9000" 代表支付成功
     */
    private void pay() {
        // Example: order number A100 and money 9.90 give "out_trade_no=A100&total_amount=9.90".
        final String orderInfo = "out_trade_no=" + orderNum + "&total_amount=" + money;
        // payV2 blocks until the user finishes or leaves the Alipay flow, so it must not run on
        // the main thread; true asks the SDK to show its own loading view.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderMoneyActivity.this);
                final Map<String, String> result = alipay.payV2(orderInfo, true);
                // The toast, the broadcast and finish touch the activity, hence the hop back with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PayResult payResult = new PayResult(result);
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            showToast("支付成功");
                            BroadcastManager.getInstance(PayOrderMoneyActivity.this).sendBroadcast(BroadcastContants.sendPaymentSuccessMessage);
                            finish();
                        } else {
                            showToast(payResult.getMemo());
                        }
                    }
                });
            }
        }).start();
    }
}
