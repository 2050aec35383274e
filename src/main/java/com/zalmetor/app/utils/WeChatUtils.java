/*
 * Sends login and share requests to the WeChat app through its open SDK. Each public method builds
 * a request and hands it to send. send creates and registers a fresh IWXAPI on the application
 * context for every call and logs when sendReq does not accept the request.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalmetor.app.common.LogUtils;

import java.io.ByteArrayOutputStream;

/**
 * 微信登录与分享（微信开放 SDK）。scene：0 好友会话，1 朋友圈
 */
public class WeChatUtils {
    private static final String TAG = "WeChatUtils";
    // 与 WelActivity 换取 access_token 时用的 appid 相同
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Width in pixels of the share thumbnail; the height follows the image's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    private static IWXAPI getApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    /**
     * 拉起微信授权；授权结果由微信回调页写进 SP 的 wx_code
     */
    public static void login(Context context) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The SDK returns state unchanged with the response, so the reply can be matched to this
        // login.
        req.state = "wechat_login";
        send(context, req);
    }

    public static void shareImage(Bitmap bitmap, int scene, Context context) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Example: a 600x400 image gives a 150x100 thumbnail. The inner Math.max avoids dividing
        // by a zero width, and the outer one keeps a very wide image such as 2000x10 from getting
        // height 0.
        int thumbHeight = Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, thumbHeight, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tags the request with a type prefix and the current milliseconds.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = toScene(scene);
        send(context, req);
    }

    public static void shareText(String text, int scene, Context context) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;
        req.scene = toScene(scene);
        send(context, req);
    }

    private static int toScene(int scene) {
        // Only 1 selects the timeline; every other value shares to a chat session.
        return scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    private static void send(Context context, com.tencent.mm.opensdk.modelbase.BaseReq req) {
        if (!getApi(context).sendReq(req)) {
            LogUtils.e(TAG, "微信没有接收请求：" + req.getClass().getSimpleName());
        }
    }
}
