/*
 * Exposes native actions to JavaScript in a web view through the dsbridge library. Methods
 * returning a String answer synchronous calls, and methods taking a CompletionHandler answer
 * asynchronous calls by calling complete on it. JSON payloads arrive as the msg argument and are
 * cast to JSONObject before their fields are read. The bridge keeps the Context it was built with
 * and uses it to start activities, read the saved login token and reach the application context
 * for image downloads.
 */
package com.zalmetor.app.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.zalmetor.app.activity.JsWebViewActivity;
import com.zalmetor.app.activity.MallGoodsDetailsActivity;
import com.zalmetor.app.activity.SetActivity;
import com.zalmetor.app.activity.WebViewActivity3;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.login.v2.WelActivity;
import com.zalmetor.app.my.MyInformationActivity;
import com.zalmetor.app.my.MyShareUrlActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class NativeBridge {
    private Context ctx;
    /**
     * Shared by token and the mall_good and invitation branches of jump; each of them overwrites
     * it before starting an activity.
     */
    private Intent intent;

    public NativeBridge(Context context) {
        ctx = context;
    }


    @JavascriptInterface
    public String testSyn(Object msg) {
        // Echo for testing: a msg of "a" comes back as "a［syn call］".
        return msg + "［syn call］";
    }

    @JavascriptInterface
    public String token(Object msg) {
        ACache mAcache = ACache.get(ctx);
        // The token is read from shared preferences under "token", defaulting to "". An empty
        // value is treated as logged out, so the welcome screen is opened and JavaScript gets ""
        // instead of a token.
        String token = SPUtils.getStringData(ctx, "token", "");
        if (TextUtils.isEmpty(token) || token == null) {
            intent = new Intent(ctx, WelActivity.class);
            ctx.startActivity(intent);
            return "";
        }
        return token;
    }

    @JavascriptInterface
    public String appName(Object msg) {
        JSONObject reJo = new JSONObject();
        return "特会买";
    }

    @JavascriptInterface
    public void changeTitle(Object msg, CompletionHandler<String> handler) {
        // Expects a payload with a "title" field, and a context that is a JsWebViewActivity, since
        // the cast below fails for any other context.
        JSONObject jo = (JSONObject) msg;

        try {
            final String title = jo.getString("title");
            final JsWebViewActivity activity = (JsWebViewActivity) ctx;
            // Bridge calls arrive on a WebView background thread, so the title view is only
            // touched from a Runnable posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.tvTitle.setText(title);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs whether or not "title" was present, so the JavaScript callback is always answered.
        handler.complete();
    }

    @JavascriptInterface
    public void testAsyn(Object msg, CompletionHandler<String> handler) {
        handler.complete(msg + " [ asyn call]");
    }

    @JavascriptInterface
    public String testOpen(Object type) throws JSONException {
        JSONObject jo = (JSONObject) type;
        // A payload without "type" throws JSONException out of this call.
        return jo.getString("type");
    }

    /**
     * 打开app设置的方法
     *
     * @param msg
     * @throws JSONException
     */
    @JavascriptInterface
    public void openSet(Object msg, CompletionHandler<Boolean> handler) throws JSONException {
        // msg is ignored; the handler gets true as soon as the screen is started, not when the
        // user leaves it.
        Intent intent = new Intent(ctx, SetActivity.class);
        ctx.startActivity(intent);
        handler.complete(true);
    }

    /**
     * 打开app个人信息
     *
     * @param msg
     * @throws JSONException
     */
    @JavascriptInterface
    public void openMyInfo(Object msg, CompletionHandler<Boolean> handler) throws JSONException {
        Intent intent = new Intent(ctx, MyInformationActivity.class);
        ctx.startActivity(intent);
        handler.complete(true);
    }

    @JavascriptInterface
    public void saveImg(Object msg, CompletionHandler<Boolean> handler) throws JSONException {
        JSONObject jo = (JSONObject) msg;
        // The array is read before the thread starts, so a payload without "urls" throws here and
        // the handler is never completed.
        final JSONArray datas = jo.getJSONArray("urls");
        Runnable run=new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < datas.length(); i++) {
                    String item = null;
                    try {
                        item = datas.getString(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Each URL gets its own file name made from today's date and a random
                    // six-digit number.
                    SimpleDateFormat dateformat1=new SimpleDateFormat("yyyyMMdd");
                    // Math.random() is in [0,1), so the value is in [100000,1000000); for 0.5 it
                    // is 5.5 × 100000 = 550000.
                    int ran= (int) (((Math.random()*9+1)*100000));
                    // Gives names such as yyyyMMdd_550000.jpg. Two images saved on the same day
                    // can draw the same number.
                    String fileN=dateformat1.format(new Date()).toString()+"_"+ran+".jpg";
                    try {
                        SavePhoto.downloadLyWithName(item,fileN,"",ctx.getApplicationContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        //开启一个线程下载
        new Thread(run).start();
        // Completes right after the thread starts, so true means the downloads were started, not
        // that any of them finished.
        handler.complete(true);
    }

    @JavascriptInterface
    public void jump(Object msg, CompletionHandler<Void> handler) {
        JSONObject jo = (JSONObject) msg;
        try {
            // type chooses the screen: "link" opens a web page with the given url and title,
            // "mall_good" opens goods details by goods_id, "invitation" opens the share screen,
            // and any other type only reads "id".
            String type = jo.getString("type");
            if ("link".equals(type)) {
                String url = jo.getString("url");
                String title = jo.getString("title");
                Intent intent = new Intent(ctx, WebViewActivity3.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                ctx.startActivity(intent);
            } else if ("mall_good".equals(type)) {
                intent = new Intent(ctx, MallGoodsDetailsActivity.class);
                intent.putExtra("goods_id", jo.getString("goods_id"));
                ctx.startActivity(intent);
            } else if ("invitation".equals(type)) {
                intent = new Intent(ctx, MyShareUrlActivity.class);
                ctx.startActivity(intent);
            }else{
                String id = jo.getString("id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached even when a required key is missing and the JSONException was caught, so
        // JavaScript is always answered.
        handler.complete();
    }
}
