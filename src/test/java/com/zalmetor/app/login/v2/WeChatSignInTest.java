/*
 * Plays a WeChat sign-in end to end without the real WeChat app. A PackageInfo under WeChat's
 * package name is installed so the sign-in page treats WeChat as present. signIn then hands a
 * SendAuth.Resp to WXEntryActivity the way the SDK's channel delivers it, pausing and resuming the
 * sign-in page around it. The one test runs four sign-ins in order on shared backend state: a
 * bound account, an unbound one that is then bound through BindPhoneActivity, that account again,
 * and a cancelled attempt.
 */
package com.zalmetor.app.login.v2;

import static com.zalmetor.app.login.v2.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.wxapi.WXEntryActivity;
import com.zalmetor.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat sign-in from the sign-in page, with WeChat played as on a phone: com.tencent.mm is
 * installed, and its answer reaches WXEntryActivity through the SDK's channel.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatSignInTest {

    /** Taps the WeChat button; WeChat answers with a SendAuth answer and the sign-in page comes back. */
    private static WelActivity signIn(int errCode, String code) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<WelActivity> wel = Robolectric.buildActivity(WelActivity.class).setup();
        tap(wel.get(), R.id.tnc_check);
        // The terms are tapped first so the WeChat tap is not stopped by the terms message.
        tap(wel.get(), R.id.v2_img_wechat);
        // Paused as when the user leaves for WeChat, and resumed below once the answer has been
        // handled.
        wel.pause();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The answer is packed into a bundle addressed to this app's package, with the token value
        // that marks it as a message.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // The sending context reports WeChat's package name, so the message appears to come from
        // WeChat.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
            }
        }, args);
        // The send only starts an activity; building WXEntryActivity from that started intent runs
        // the app's handler on the answer.
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        wel.resume();
        return wel.get();
    }

    @Test
    public void boundSignsInUnboundBindsAPhoneCancelledSaysSo() throws Exception {
        Backend.start();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        // not signed by Tencent: the SDK's check refuses it, so the app's request goes nowhere and the test answers
        wechat.signatures = new Signature[0];
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);

        // data.json binds WeChat account xiaohong to user 10003
        WelActivity wel = signIn(BaseResp.ErrCode.ERR_OK, "xiaohong.1");
        Backend.await(wel::isFinishing);
        // A bound account signs straight in and saves that user's uid and a token.
        assertEquals("10003", SPUtils.getStringData(wel, "uid", ""));
        assertFalse(SPUtils.getStringData(wel, "token", "").isEmpty());

        // xiaogang is bound to nobody: 去绑定, then the phone's SMS code binds it to user 10002
        wel = signIn(BaseResp.ErrCode.ERR_OK, "xiaogang.1");
        // An unbound account gets a dialog, and its positive button opens BindPhoneActivity with
        // the WeChat nickname as name.
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(wel).getNextStartedActivity();
        assertEquals("小刚", next.getStringExtra("name"));
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        ((EditText) bind.findViewById(R.id.et_one)).setText("13800138001");
        tap(bind, R.id.tnc_check);
        // The first tap requests a code and shows the code row; the second submits the code and
        // binds.
        tap(bind, R.id.btn_action);
        Backend.await(() -> bind.findViewById(R.id.ll_row1).getVisibility() == View.VISIBLE);
        ((EditText) bind.findViewById(R.id.et_two)).setText(BackendServer.smsCode("13800138001"));
        tap(bind, R.id.btn_action);
        Backend.await(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Clears the uid left by the first sign-in, so 10002 below can only come from the next
        // sign-in.
        SPUtils.saveStringData(bind, "uid", "");
        // A new code for the same account, now bound, signs in as the user behind the phone.
        wel = signIn(BaseResp.ErrCode.ERR_OK, "xiaogang.2");
        Backend.await(wel::isFinishing);
        assertEquals("10002", SPUtils.getStringData(wel, "uid", ""));

        // A cancelled answer carries no code and only shows a toast.
        signIn(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("取消微信登录", ShadowToast.getTextOfLatestToast());
    }
}
