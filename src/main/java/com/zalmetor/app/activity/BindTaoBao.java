/*
 * Shows a dialog-like screen that links the app account to a Taobao user id. On confirm, bingTb
 * either reuses a uid cached in static fields for five minutes or runs the Alibaba login and
 * derives a uid from the session user id. bindingTaobao then posts that uid with the stored token,
 * and a "0" code opens WebViewActivity4 through bingRld. On creation, whetherBindingTaobao also
 * asks the server for the current binding state. OkHttp callbacks arrive off the main thread, so
 * their toasts and the activity start go through runOnUiThread.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;

import java.io.IOException;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BindTaoBao extends Activity {

    private String article_id = "1";
    /**
     * Session token read in onCreate from SPUtils. It is an empty string when none was stored, and
     * is sent as-is in both requests.
     */
    private String token;

    @BindView(R.id.arg_title)
    TextView title;

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.tb_logo)
    ImageView tb_logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindtb);

        // Lets a touch outside the window finish the activity, so it behaves like a dialog.
        setFinishOnTouchOutside(true);


        // Must run after setContentView so the bound views exist. It fills title, logo and tb_logo
        // and wires both button clicks to onViewClicked.
        ButterKnife.bind(this);

        token = SPUtils.getStringData(this, "token", "");

        // Both images get rounded corners of radius 48 on all four corners with no margin. The app
        // icon has no placeholder, while the Taobao image uses itself as its placeholder.
        Glide.with(this).load(R.mipmap.app_icon).bitmapTransform(new RoundedCornersTransformation(this, 48, 0, RoundedCornersTransformation.CornerType.ALL)).dontAnimate().placeholder(null).into(logo);

        Glide.with(this).load(R.mipmap.bind_tb).bitmapTransform(new RoundedCornersTransformation(this, 48, 0, RoundedCornersTransformation.CornerType.ALL)).dontAnimate().placeholder(R.mipmap.bind_tb).into(tb_logo);

        // The check is only enqueued here, so it does not hold up the rest of onCreate.
        whetherBindingTaobao();

        // type falls back to 2 when the starting intent carries no "type" extra.
        try {
            type = getIntent().getIntExtra("type", 2);
            Log.d("1s1a1sd21a3sd1a3",  "onCreate: "+getIntent().getIntExtra("type", 2));
        }catch (Exception e){

        }
    }

    /**
     * bingTb only starts the login or the request. finish() follows at once, without waiting for
     * either callback.
     */
    @OnClick({R.id.arg_ok, R.id.arg_noOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arg_ok:
                bingTb();
                finish();
                break;
            case R.id.arg_noOk:
                finish();
                break;
        }
    }

    /**
     * Static, so the cached uid and its timestamp outlive this activity instance and are shared by
     * every later BindTaoBao.
     */
    private static String temp_tb_uid = "";

    /**
     * Seconds since the epoch when temp_tb_uid was cached. It stays 0 until the first successful
     * derivation, which keeps the cache check false at first.
     */
    private static long temp_tb_currentTime;

    private void bingTb(){
        // Elapsed seconds since caching. With a cache made at 1000 s and a click at 1200 s,
        // distance is 200, below the 300-second window, so the login is skipped.
        long distance = ((System.currentTimeMillis() / 1000) - temp_tb_currentTime);
        Log.i("BindTaoBao", "distance->" + distance);

        if (distance < 5 * 60) {
            Log.i("BindTaoBao", "From cache utdid->" + temp_tb_uid);
            bindingTaobao(temp_tb_uid);
            return;
        }

        // Outside the window, the Taobao login is shown, and a uid is derived only in onSuccess.
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                //登录成功，从 Session 取用户 id
                AlibcLogin alibcLogin = AlibcLogin.getInstance();
                String userId = alibcLogin.getSession().userid;

                // User ids of six characters or fewer produce no uid, so nothing is bound and the
                // cache is left unchanged.
                int userIdLength = userId.length();
                if (userIdLength > 6) {
                    // Takes the last six characters and joins the split pieces in the order
                    // 0,1,4,5,2,3. With one piece per character, a tail of 123456 gives 125634.
                    String temp[] = userId.substring(userIdLength - 6, userIdLength).split("");
                    String tb_uid = temp[0] + temp[1] + temp[4] + temp[5] + temp[2] + temp[3];
                    Log.i("BindTaoBao", "From request->" + tb_uid);
                    bindingTaobao(tb_uid);

                    // The cache is written after the request has been started, and the five-minute
                    // window restarts from now.
                    temp_tb_uid = tb_uid;

                    temp_tb_currentTime = (System.currentTimeMillis() / 1000);
                }
            }

            @Override
            public void onFailure(final int code, final String msg) {
                //登录失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Code 111 gets a fixed network-busy message. Any other failure shows the
                        // message passed to the login callback.
                        if(code == 111){
                            Toast.makeText(BindTaoBao.this, "网络有点堵，请几分钟后再试", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(BindTaoBao.this, msg, Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }
        });
    }


    /**
     * 绑定淘宝
     */
    private void bindingTaobao(String tb_uid) {
        // The form body carries the token and the derived uid, and the answer is handled in the
        // enqueued callback.
        FormBody.Builder builder = new FormBody.Builder()
                .add("token", token)
                .add("tb_uid", tb_uid);

        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = HttpUtils.getRequest("http://api.app-backend.example/app.php?c=User&a=bindingTaobao", builder.build());
        final Call call = okHttpClient.newCall(request);
        // enqueue runs the call on OkHttp's own threads, so the callbacks below hop to the UI
        // thread for toasts and navigation.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(BindTaoBao.this, "绑定淘宝账号失败", Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so it can be read only once.
                String json = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString throws when "code" is missing. That ends in the catch, which only
                    // prints the trace and shows nothing.
                    String code = jsonObject.getString("code");
                    // Only a code of "0" counts as bound; a numeric 0 also matches because
                    // getString converts it to "0". Any other value shows the failure toast.
                    if ("0".equals(code)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bingRld();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(BindTaoBao.this, "绑定淘宝账号失败", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 查询是否已绑定淘宝
     */
    private void whetherBindingTaobao() {
        // Only the token is sent. The answer is expected to hold a data object with an is_binding
        // field.
        FormBody.Builder builder = new FormBody.Builder()
                .add("token", token);

        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = HttpUtils.getRequest("http://api.app-backend.example/app.php?c=User&a=whetherBindingTaobao", builder.build());
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.getString("code");
                    // getJSONObject throws when data is absent or not an object, which lands in
                    // the catch.
                    JSONObject data = jsonObject.getJSONObject("data");

                    // optString returns an empty string when is_binding is missing, so only an
                    // exact "Y" matches.
                    if("Y".equals(data.optString("is_binding"))){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private int type = 2;

    /**
     * Runs on the UI thread after a successful bind and opens WebViewActivity4 from this activity.
     */
    private void bingRld(){
        startActivity(new Intent(this, WebViewActivity4.class));
    }
}
