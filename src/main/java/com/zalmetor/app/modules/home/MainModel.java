/*
 * Fetches the home screen's data from the backend over HTTP and hands each result to one
 * registered onModelCallBack. Each public method sends one asynchronous POST and returns at once,
 * and the answer arrives later in the matching callback method. Success means a JSON code of 0, or
 * isSuccess() for banners; the data field is then turned into beans with Gson. Failures, non-zero
 * codes and JSON parse errors all report null to the same callback method, so receivers must
 * handle null. The callback is checked for null on every answer, so results that arrive while no
 * callback is set are dropped.
 */
package com.zalmetor.app.modules.home;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.bean.BannerBean;
import com.zalmetor.app.bean.ClassBean;
import com.zalmetor.app.bean.DIYBean;
import com.zalmetor.app.bean.HomeGoodsBean;
import com.zalmetor.app.bean.MiddleADBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.ut.device.UTDevice;

import cz.msebera.android.httpclient.Header;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainModel {

    /**
     * A single listener: setting a new one replaces the old one. Answers to requests already sent
     * go to whichever callback is set when they arrive.
     */
    private onModelCallBack callBack;

    public interface onModelCallBack {
        void onFailure(String msg);

        void onClassify(List<ClassBean> list);

        void onAd(MiddleADBean middleADBean);

        void onBanner(List<BannerBean> list);

        void onEntryPoint(List<DIYBean> list);

        void onGoods(List<HomeGoodsBean> goods);
    }

    public void setOnModelCallBack(onModelCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Needed by getGoodsList for the device id and the stored token.
     */
    private Context mContext;

    public MainModel(Context ctx2) {
        this.mContext = ctx2;
    }


    /**
     * Banner list for cat_id 1. Hidden banners are removed before delivery.
     */
    public void getBanner() {
        RequestParams params = new RequestParams();
        params.put("cat_id", 1);
        // The typed handler parses the body into Response<BannerBean> before onSuccess is called.
        HttpUtils.post("http://api.mall-backend.example/app.php?c=Banner&a=getBannerList", params, new onOKJsonHttpResponseHandler<BannerBean>(new TypeToken<Response<BannerBean>>() {
        }) {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (callBack != null)
                    callBack.onBanner(null);
            }

            @Override
            public void onSuccess(int statusCode, Response<BannerBean> response) {
                if (response.isSuccess()) {
                    if (callBack != null) {
                        List<BannerBean> list = response.getData().getList();
                        // 移除不显示的广告
                        Iterator<BannerBean> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (!iterator.next().getIs_show().equals("Y")) {
                                iterator.remove();
                            }
                        }
                        callBack.onBanner(list);
                    }

                } else {
                    if (callBack != null)
                        callBack.onBanner(null);
                }
            }

        });
    }

    /*
     * 获取菜单列表
     *
     */
    public void getEntryPoint() {
        RequestParams params = new RequestParams();
        params.put("ctype", "1");
        // A raw text handler; the body is parsed by hand below.
        HttpUtils.post("http://api.mall-backend.example/app.php?c=Diy&a=getDiyList", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (callBack != null)
                    callBack.onEntryPoint(null);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jb = new JSONObject(responseString);
                    int code = jb.optInt("code");
                    String msg = jb.optString("msg");

                    if (code == 0) {
                        // getJSONArray throws JSONException when data is missing or not an array,
                        // and the catch turns that into a null result.
                        JSONArray jarray = jb.getJSONArray("data");
                        String jsonData = jarray.toString();
                        // Arrays.asList wraps the parsed array in a fixed-size list, so receivers
                        // cannot add or remove entries.
                        DIYBean[] beans = new GsonBuilder().serializeNulls().create().fromJson(jsonData, DIYBean[].class);
                        if (callBack != null)
                            callBack.onEntryPoint(Arrays.asList(beans));
                    } else {
                        if (callBack != null)
                            callBack.onEntryPoint(null);
                    }
                } catch (JSONException e) {
                    if (callBack != null)
                        callBack.onEntryPoint(null);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取中部广告栏
     *
     */
    public void getAd() {
        RequestParams params = new RequestParams();
        HttpUtils.post("http://api.mall-backend.example/app.php?c=Banner&a=getIndexBannerList", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (callBack != null)
                    callBack.onAd(null);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jb = new JSONObject(responseString);
                    int code = jb.optInt("code");
                    String msg = jb.optString("msg");
                    if (code == 0) {
                        // Here data is a single object, not an array, so it maps to one
                        // MiddleADBean.
                        JSONObject jarray = jb.getJSONObject("data");
                        String jsonData = jarray.toString();
                        MiddleADBean bean = new GsonBuilder().serializeNulls().create().fromJson(jsonData, MiddleADBean.class);
                        if (callBack != null)
                            callBack.onAd(bean);
                    } else {
                        if (callBack != null)
                            callBack.onAd(null);
                    }
                } catch (JSONException e) {
                    if (callBack != null)
                        callBack.onAd(null);
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 获取首页分类
     */
    public void getClassList() {
        // Sent with no parameters; the categories come back through onClassify.
        RequestParams params = new RequestParams();
        HttpUtils.post("http://api.mall-backend.example/app.php?c=index&a=getIndexClassList", params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (callBack != null)
                    callBack.onClassify(null);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jb = new JSONObject(responseString);
                    int code = jb.optInt("code");
                    String msg = jb.optString("msg");

                    if (code == 0) {
                        JSONArray jarray = jb.getJSONArray("data");
                        String jsonData = jarray.toString();
                        ClassBean[] beans = new GsonBuilder().serializeNulls().create().fromJson(jsonData, ClassBean[].class);
                        if (callBack != null)
                            callBack.onClassify(Arrays.asList(beans));
                    } else {
                        if (callBack != null)
                            callBack.onClassify(null);
                    }
                } catch (JSONException e) {
                    if (callBack != null)
                        callBack.onClassify(null);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 分页获取商品列表
     */
    public void getGoodsList(int pageNo, String cid) {
        // Identifies the device by its UTDID, sent as device_type "utdid" together with the value.
        String utdid = UTDevice.getUtdid(mContext);
        RequestParams params = new RequestParams();
        params.put("cid", cid);
        // page_no is whatever the caller passes, and page_size is fixed at 20, so each call asks
        // for one block of up to 20 goods.
        params.put("page_no", String.valueOf(pageNo));
        params.put("page_size", "20");
        params.put("device_type", "utdid");
        params.put("device_value", utdid);
        // Sends the stored login token, or an empty string when none is saved.
        params.put("token", SPUtils.getStringData(mContext, "token", ""));
        HttpUtils.post("https://api.mall-backend.example/app.php?c=UnionGoods&a=getGoodsList", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (callBack != null)
                    callBack.onGoods(null);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jb = new JSONObject(responseString);
                    int code = jb.optInt("code");
                    String msg = jb.optString("msg");
                    if (code == 0) {
                        JSONArray jarray = jb.getJSONArray("data");
                        String jsonData = jarray.toString();
                        HomeGoodsBean[] beans = new GsonBuilder().serializeNulls().create().fromJson(jsonData, HomeGoodsBean[].class);
                        if (callBack != null)
                            callBack.onGoods(Arrays.asList(beans));
                    } else {
                        if (callBack != null)
                            callBack.onGoods(null);
                    }
                } catch (JSONException e) {
                    // Parse failures also end in onGoods(null), the same as network errors and
                    // non-zero codes.
                    e.printStackTrace();
                    if (callBack != null)
                        callBack.onGoods(null);
                }
            }
        });
    }
}
