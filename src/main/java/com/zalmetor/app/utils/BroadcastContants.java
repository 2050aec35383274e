package com.zalmetor.app.utils;

/**
 * 应用内广播的 action
 */
public class BroadcastContants {
    // 支付成功
    public static final String sendPaymentSuccessMessage = "com.zalmetor.app.action.PAYMENT_SUCCESS";
}
