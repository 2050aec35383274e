/*
 * Hands the result of an authorization request over to the rest of the app through shared
 * preferences. onCreate passes its own launch intent to the SDK, which reports back to onReq or
 * onResp. The activity then finishes without setting any layout.
 */
package com.zalmetor.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.utils.WeChatUtils;

/**
 * 微信回调页：授权登录的结果写进 SP 的 wx_code（授权码；取消或拒绝时为 "cancle"），由 WelActivity.onResume 读取
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WeChatUtils.APP_ID).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // A success stores the auth code, and a cancel or denial stores the marker. Any other
            // error code writes nothing, so wx_code keeps whatever value it held before.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                SPUtils.saveStringData(this, "wx_code", ((SendAuth.Resp) resp).code);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL || resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                SPUtils.saveStringData(this, "wx_code", "cancle");
            }
        }
    }
}
