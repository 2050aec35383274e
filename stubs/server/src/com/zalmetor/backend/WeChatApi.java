package com.zalmetor.backend;

/*
 * Stand-in for WeChat's sign-in server (https://api.weixin.qq.com, see stubs/server/hosts):
 * sns/oauth2/access_token turns the code WeChat gave the app into an openid and an access_token,
 * and sns/userinfo answers the nickname and headimgurl of that openid.
 *
 * A code is "<account>.<n>": the WeChat account it was issued for, one of data.json's
 * wechat_users, and anything after the dot (WeChat hands out a new code each time). The openid is
 * derived from the appid and the account, so the same WeChat user always gets the same openid
 * (user 10003 of data.json is seeded bound to account "xiaohong"; "xiaogang" is bound to nobody);
 * the access_token is derived from the code and kept for userinfo. An unknown or empty code or
 * token gets WeChat's error shape {"errcode":..., "errmsg":...}.
 */

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

import static com.zalmetor.backend.Req.obj;

class WeChatApi {

    /** Access tokens given out, "<access_token>/<openid>" → WeChat account. */
    private final Map<String, Data.WeChatUser> tokens = new HashMap<>();

    static void register(Map<String, BackendServer.Api> pages) {
        WeChatApi wechat = new WeChatApi();
        pages.put("/sns/oauth2/access_token", wechat::accessToken);
        pages.put("/sns/userinfo", wechat::userInfo);
    }

    private static String hash(String s) throws NoSuchAlgorithmException {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    private static String openid(String appid, String account) throws NoSuchAlgorithmException {
        return "o" + hash(appid + "/" + account).substring(0, 27);
    }

    Object accessToken(Store s, Req r) throws NoSuchAlgorithmException {
        String code = r.param("code");
        String account = code.contains(".") ? code.substring(0, code.indexOf('.')) : "";
        for (Data.WeChatUser w : s.data.wechat_users) {
            if (w.account.equals(account)) {
                String token = hash("access_token/" + code);
                String openid = openid(r.param("appid"), account);
                tokens.put(token + "/" + openid, w);
                return obj("access_token", token, "expires_in", 7200, "openid", openid, "scope", "snsapi_userinfo");
            }
        }
        return obj("errcode", 40029, "errmsg", "invalid code");
    }

    Object userInfo(Store s, Req r) {
        Data.WeChatUser w = tokens.get(r.param("access_token") + "/" + r.param("openid"));
        if (w == null) {
            return obj("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
        }
        return obj("openid", r.param("openid"), "nickname", w.nickname, "headimgurl", w.headimgurl);
    }
}
