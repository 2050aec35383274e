/*
 * Sends requests to the app's backend with a shared set of identity headers, read fresh on every
 * call: the saved "token" and "uid" preferences, a device id, the OS release, the network type
 * name and a user agent. Every sending helper except postUpload gets a new AsyncHttpClient from
 * getClient, adds a Content-type header, and often puts the token into the request parameters too.
 * The caller's handler then gets the response asynchronously. getRequest builds the same headers
 * into an OkHttp POST request but leaves sending it to the caller. No client or other state is
 * kept between calls.
 */
package com.zalmetor.app.https;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.SPUtils;
import com.ut.device.UTDevice;

import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpUtils {
    public static final String TAG = "HttpUtils";

    /**
     * Creates a new client each time, so the headers show the token, user id and network type
     * stored at that moment. A missing preference gives an empty header value instead of leaving
     * the header out. The token goes out twice, as "token" and "x-token". The user agent is the
     * fixed prefix, then the app version name, then the system's http.agent property.
     */
    private static AsyncHttpClient getClient() {
        String versionRelease = android.os.Build.VERSION.RELEASE;
        String devid = UTDevice.getUtdid(CaiNiaoApplication.getAppContext());
        String token = SPUtils.getStringData(CaiNiaoApplication.getAppContext(),"token","");
        String userId = SPUtils.getStringData(CaiNiaoApplication.getAppContext(),"uid","");
        String ua = "TEHUIMAI/" + CommonUtils.getVersionName() + " " + System.getProperty("http.agent");
        AsyncHttpClient client=new AsyncHttpClient();
        client.addHeader("version", "2.1.1");
        client.addHeader("platform", "Android");
        client.addHeader("token", token);
        client.addHeader("x-platform", "Android");
        client.addHeader("x-os-version", versionRelease);
        client.addHeader("x-token", token);
        client.addHeader("x-devtype", "utdid");
        client.addHeader("x-devid", devid);
        client.addHeader("x-userid", userId);
        client.addHeader("x-nettype", CommonUtils.getConnectedTypeName());
        client.addHeader("User-Agent", ua);
        // 10000 milliseconds, so requests made through this client give up after 10 seconds.
        client.setTimeout(10000);
        // Installs the default SSL socket factory with the browser-compatible hostname verifier
        // for HTTPS connections on this client.
        SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
        sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        client.setSSLSocketFactory(sf);

        return client;
    }

    /**
     * Returns, without sending it, an OkHttp request that POSTs requestBody to url with the same
     * headers getClient adds. The token travels only in headers here, because the body is passed
     * through unchanged.
     */
    public static okhttp3.Request getRequest(String url, RequestBody requestBody) {
        String versionRelease = android.os.Build.VERSION.RELEASE;
        String devid = UTDevice.getUtdid(CaiNiaoApplication.getAppContext());
        String ua = "TEHUIMAI/" + CommonUtils.getVersionName() + " " + System.getProperty("http.agent");
        String token = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", "");
        String userId = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "uid", "");
        return new okhttp3.Request.Builder()
                .url(url)
                .addHeader("version", "2.1.1")
                .addHeader("x-os-version", versionRelease)
                .addHeader("platform", "Android")
                .addHeader("token", token)
                .addHeader("x-platform", "Android")
                .addHeader("x-token", token)
                .addHeader("x-devtype", "utdid")
                .addHeader("x-devid", devid)
                .addHeader("x-userid", userId)
                .addHeader("x-nettype", CommonUtils.getConnectedTypeName())
                .addHeader("User-Agent", ua)
                .post(requestBody)
                .build();
    }

    /**
     * No parameters are sent, so the token reaches the server only through the token and x-token
     * headers.
     */
    public static void get(String url, AsyncHttpResponseHandler responseHandler) {
        Log.d("<-------", "get请求开始:------->" + url);
        AsyncHttpClient client = getClient();
        client.addHeader("Content-type", "text/html;charset=UTF-8");
        client.get(url, responseHandler);
    }

    /**
     * The parameters are logged before the token is put, so the log line does not include it. put
     * changes the caller's RequestParams object, so the token stays in it after this call returns.
     */
    public static void post(String url, RequestParams requestParams, AsyncHttpResponseHandler responseHandler) {
        Log.d("<-------", "post请求开始:------->" + url);
        AsyncHttpClient client = getClient();
        client.addHeader("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
        String token = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", "");
        Log.d("请求参数",requestParams.toString());
        requestParams.put("token", token);
        client.post(url, requestParams, responseHandler);
    }

    /**
     * Like post, but requestParams is not changed, so the token is sent only in the headers.
     */
    public static void postWithoutToken(String url,RequestParams requestParams, AsyncHttpResponseHandler responseHandler){
        Log.d("<-------", "post请求开始:------->" + url);
        AsyncHttpClient client = getClient();
        client.addHeader("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
        client.post(url, requestParams, responseHandler);
    }

    /**
     * Same steps as post. Only the Content-type value declared in the header differs.
     */
    public static void post2(String url, RequestParams requestParams, AsyncHttpResponseHandler responseHandler) {
        Log.d("<-------", "post请求开始:------->" + url);
        String token = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", "");
        AsyncHttpClient client = getClient();
        client.addHeader("Content-type", "application/form-data;charset=UTF-8");
        Log.d("请求参数",requestParams.toString());
        requestParams.put("token", token);
        client.post(url, requestParams, responseHandler);
    }

    /**
     * Same request as postWithoutToken, without the log line.
     */
    public static void post1(String url, RequestParams requestParams, AsyncHttpResponseHandler responseHandler) {
        AsyncHttpClient client = getClient();
        client.addHeader("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
        client.post(url, requestParams, responseHandler);
    }

    /**
     * Uses a bare client, so none of getClient's device, version or user-agent headers apply, and
     * neither do its 10-second timeout or its socket factory. Only the token and x-token headers
     * are set, each from its own read of the same preference. The token is also put into the
     * parameters.
     */
    public static void postUpload(String url, RequestParams requestParams, AsyncHttpResponseHandler responseHandler) {
        AsyncHttpClient client = new AsyncHttpClient();
        String token = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", "");
        client.addHeader("token", token);
        client.addHeader("x-token", SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", ""));
        requestParams.put("token", token);
        client.post(url, requestParams, responseHandler);
    }

    /**
     * For a GET, the library encodes requestParams, including the added token, into the URL's
     * query string.
     */
    public static void get(String url, RequestParams requestParams, AsyncHttpResponseHandler responseHandler) {
        String token = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", "");
        AsyncHttpClient client = getClient();
        client.addHeader("Content-type", "text/html;charset=UTF-8");
        requestParams.put("token", token);
        client.get(url, requestParams, responseHandler);
    }

    /**
     * Sends the form with the token put into requestParams, the same request post(String,
     * RequestParams, AsyncHttpResponseHandler) sends, but without logging.
     */
    public static void post(boolean isFormContractType, String url, RequestParams requestParams, AsyncHttpResponseHandler responseHandler) {
        String token = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", "");
        AsyncHttpClient client = getClient();
        client.addHeader("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
        requestParams.put("token", token);
        client.post(url, requestParams, responseHandler);
    }

    /**
     * This overload is picked when the caller passes a JsonHttpResponseHandler, which parses the
     * response as JSON. No parameters are sent, so the token goes only in the headers.
     */
    public static void get(String url, JsonHttpResponseHandler responseHandler) {
        String token = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", "");
        AsyncHttpClient client = getClient();
        client.addHeader("Content-type", "text/html;charset=UTF-8");
        client.get(url, responseHandler);
    }

    /**
     * POST with no body parameters. The Content-type header is text/html, as in the GET helpers.
     */
    public static void post(String url, JsonHttpResponseHandler responseHandler) {
        AsyncHttpClient client = getClient();
        client.addHeader("Content-type", "text/html;charset=UTF-8");
        client.post(url, responseHandler);
    }

    /**
     * JsonObject请求
     *
     * @param url
     * @param requestParams
     * @param responseHandler
     */
    public static void get(String url, RequestParams requestParams, JsonHttpResponseHandler responseHandler) {
        // Same as the RequestParams GET above, but for a JSON handler, so the result arrives
        // parsed. The token is both a header and a query parameter.
        String token = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", "");
        AsyncHttpClient client = getClient();
        client.addHeader("Content-type", "text/html;charset=UTF-8");
        requestParams.put("token", token);
        client.get(url, requestParams, responseHandler);
    }

    /**
     * JsonObject请求
     *
     * @param url
     * @param requestParams
     * @param responseHandler
     */
    public static void post(String url, RequestParams requestParams, JsonHttpResponseHandler responseHandler) {
        // Form POST with the token put into the parameters, for a JSON handler.
        String token = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", "");

        AsyncHttpClient client = getClient();
        // Declares URL-encoded form data, matching how the library encodes RequestParams without
        // files.
        client.addHeader("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
        requestParams.put("token", token);
        client.post(url, requestParams, responseHandler);
    }

    /**
     * JsonObject请求
     *
     * @param context
     * @param url
     * @param responseHandler
     */
    public static void post(Context context, String url, String json, JsonHttpResponseHandler responseHandler) {
        // Sends json as the raw UTF-8 body typed application/json and does not add the token to
        // it. context is passed through to the library's post call.
        AsyncHttpClient client = getClient();
        ByteArrayEntity byteArrayEntity = null;
        // If encoding fails, the catch only prints the stack trace and byteArrayEntity stays null,
        // and that null is what gets posted.
        try {
            byteArrayEntity = new ByteArrayEntity(json.getBytes("UTF-8"));
            byteArrayEntity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        client.post(context, url, byteArrayEntity, "application/json", responseHandler);
    }

    /**
     * The handler checks the response Content-Type against its allowed list before handing over
     * the raw bytes. No Content-type header is added, unlike the other GETs.
     */
    public static void get(String url, BinaryHttpResponseHandler responseHandler) {
        AsyncHttpClient client = getClient();
        client.get(url, responseHandler);
    }

    /**
     * POST with no body. The response bytes go to the binary handler under the same content-type
     * check.
     */
    public static void post(String url, BinaryHttpResponseHandler responseHandler) {
        AsyncHttpClient client = getClient();
        client.addHeader("Content-type", "text/html;charset=UTF-8");
        client.post(url, responseHandler);
    }
}
