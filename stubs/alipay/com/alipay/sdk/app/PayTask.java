// Stands in for the Alipay SDK: com.alipay.sdk.app.PayTask. No Alipay payment can be made here (no
// Alipay app, no Alipay service), so payV2 always answers unpaid: resultStatus "4000" (order payment
// failed), never the success status "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
