/*
 * Runs the group-buy flows for a product code. It asks the server whether the signed-in user has a
 * bound account and relation ID, fetches the product details as a PromotionDetailsBean, and then
 * either opens the item through the Alibc trade SDK or builds a share poster and launches
 * NewShareActivity. The two check methods and requestGroupBuyMsg are asynchronous HTTP posts that
 * report back only through the BindingInterface and GroupBuyInterface callbacks. pinTuan and
 * pinShare therefore chain them by nesting each next step inside the previous callback. They show
 * the activity's loading dialog first and close it on each branch that ends the flow, whether
 * success or error.
 */
package com.zalmetor.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.activity.BindTaoBao;
import com.zalmetor.app.activity.NewShareActivity;
import com.zalmetor.app.activity.WebViewActivity4;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.PromotionDetailsBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.config.Stringserializer;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.widget.PromotionShareView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class TaoBaoUtils {

    /**
     * Asks the server whether an account is bound. The yes/no answer arrives through onBindingTB,
     * and a readable message arrives through onError.
     */
    public static void checkIsBindTaoBao(BindingInterface bindingInterface) {
        String token = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", "");
        // A missing or empty stored token ends the check at once with onError, and no request is
        // sent.
        if (TextUtils.isEmpty(token)) {
            bindingInterface.onError("token为空");
            return;
        }
        HttpUtils.post("http://api.shop.example/app.php?c=User&a=whetherBindingTaobao", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // getString throws when code is absent, which lands in the catch and becomes
                    // onError. Its value is not used to decide the result.
                    String code = jsonObject.getString("code");
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Only the exact string Y counts as bound. A missing is_binding gives
                    // optString's empty string and reports false, as does any other value.
                    if ("Y".equals(data.optString("is_binding"))) {
                        bindingInterface.onBindingTB(true);
                    } else {
                        bindingInterface.onBindingTB(false);
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or that lacks a data object, ends here with the
                    // parse-error message.
                    e.printStackTrace();
                    bindingInterface.onError("数据解析错误");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Every HTTP failure, whatever the status code or body, maps to the same
                // network-error message.
                bindingInterface.onError("网络错误");
            }

            // onStart and onFinish only defer to the base handler and add no behaviour of their
            // own.
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Same token check, request shape and parsing as checkIsBindTaoBao, but for the relation ID
     * binding. pinShare calls it only after the account check and the product fetch have both
     * succeeded.
     */
    public static void checkIsBindingRelationId(BindingInterface bindingInterface) {
        String token = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", "");
        if (TextUtils.isEmpty(token)) {
            bindingInterface.onError("token为空");
            return;
        }
        HttpUtils.post("http://api.shop.example/app.php?c=User&a=whetherBindingTbRid", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    String code = jsonObject.getString("code");
                    JSONObject data = jsonObject.getJSONObject("data");
                    if ("Y".equals(data.optString("is_binding"))) {
                        bindingInterface.onBindingTB(true);
                    } else {
                        bindingInterface.onBindingTB(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    bindingInterface.onError("数据解析错误");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                bindingInterface.onError("网络错误");
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Posts the product code with goods_from set to type. pinTuan passes 2 and pinShare passes 1.
     */
    public static void requestGroupBuyMsg(String type, String pinStr, GroupBuyInterface groupBuyInterface) {
        RequestParams params = new RequestParams();
        params.put("goods_from", type);
        params.put("pin_str", pinStr);
        HttpUtils.post("http://api.shop.example/app.php?c=Tbk&a=getGoodsMsg", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // optInt returns 0 when code is absent or not numeric, so such a response that
                    // still carries data is handled as a success.
                    int code1 = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    if (code1 == 0 && jsonObject.has("data")) {
                        // data is turned back into text so that Gson can map it onto
                        // PromotionDetailsBean with the custom String adapter registered.
                        String json = jsonObject.opt("data").toString();
                        Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new Stringserializer()).create();
                        PromotionDetailsBean bean = gson.fromJson(json, PromotionDetailsBean.class);
                        groupBuyInterface.onMessage(true, msg, bean);
                    } else {
                        groupBuyInterface.onMessage(false, msg, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    groupBuyInterface.onError("数据解析错误");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                groupBuyInterface.onError("网络错误");
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Collects up to five image URLs, shows the loading dialog, and renders a PromotionShareView
     * poster. Once the poster is ready, it saves it to the gallery and opens NewShareActivity with
     * the product fields as extras.
     */
    public static void goNewShare(Context my, PromotionDetailsBean detailBean) {

        List<String> list = new ArrayList<>();
        PromotionDetailsBean.SmallImagesBean bean = detailBean.getSmall_images();
        if (bean != null) {
            // small_images may arrive as a list or as a single string, so the value is typed
            // Object and branched on.
            Object images = bean.getSmall_images();
            if (images != null) {
                if (images instanceof List) {
                    // Copies at most the first five entries. A seven-image list yields five URLs,
                    // and a three-image list yields all three.
                    if (((List<String>) images).size() < 5) {
                        for (int i = 0; i < ((List<String>) images).size(); i++) {
                            list.add(((List<String>) images).get(i));
                        }
                    } else {
                        for (int i = 0; i < 5; i++) {
                            list.add(((List<String>) images).get(i));
                        }
                    }

                } else if (images instanceof String) {
                    list.add(((String) images));
                }
            }
        } else {
            // The main picture URL is used only when the SmallImagesBean itself is absent. A
            // present bean whose value is null or of another type leaves the list empty.
            list.add(detailBean.getPict_url());
        }
        Bundle bundle1 = new Bundle();
        // The URL list travels inside a nested Bundle under the extra key bitmap, and mainUrl is
        // sent as an empty string.
        bundle1.putStringArrayList("urls", new ArrayList<>(list));
        Intent intent = new Intent(my, NewShareActivity.class);
        intent.putExtra("shouyi", detailBean.getPin_commission());
        intent.putExtra("name", detailBean.getPin_share());
        intent.putExtra("price", detailBean.getZk_final_price());
        intent.putExtra("after_price", detailBean.getItemprice());
        intent.putExtra("kouling", detailBean.getTbk_pwd_text());
        intent.putExtra("link", detailBean.getItem_url());
        intent.putExtra("bitmap", bundle1);
        intent.putExtra("mainUrl", "");
        intent.putExtra("pin_open", detailBean.getPin_open());
        // The dialog calls are guarded because my may be any Context, and only a BaseActivity
        // offers them.
        if (my instanceof BaseActivity) {
            ((BaseActivity) my).showLoadingDialog();
        }
        // The intent is built before rendering and captured by this callback, which runs later,
        // once the view reports its resources ready or failed.
        PromotionShareView view = new PromotionShareView(my, detailBean, new PromotionShareView.onResourceReady() {
            @Override
            public void ready(View mView) {
                if (my instanceof BaseActivity) {
                    ((BaseActivity) my).closeLoadingDialog();
                }
                Bitmap bitmap = BitmapUtils.createViewBitmap(mView, my);
                // The file name is the current time in milliseconds plus .jpg. Two shares get the
                // same name only if they fall in the same millisecond.
                String fileName = System.currentTimeMillis() + ".jpg";
                // Only the bare file name, not a path, is passed as imgurl. The share screen opens
                // only when saving to the gallery succeeded.
                if (ImgUtils.saveImageToGallery2(my, bitmap, fileName)) {
                    intent.putExtra("imgurl", fileName);
                    my.startActivity(intent);
                } else {
                    ToastUtils.showShortToast(my, "分享失败");
                }
            }

            @Override
            public void failure() {
                // On a load failure the dialog is closed and a toast is shown, with no navigation.
                if (my instanceof BaseActivity) {
                    ((BaseActivity) my).closeLoadingDialog();
                }
                ToastUtils.showShortToast(my, "图片加载错误，请检查网络设置");
            }
        });
    }

    /**
     * Opens a product URL through the Alibc trade SDK. mText must be an Activity because it is
     * cast for openByUrl. An empty URL stops with a toast before any SDK call.
     */
    public static void goTrade(Context mText, String coupon_click_url) {

        if (TextUtils.isEmpty(coupon_click_url)) {
            ToastUtils.showShortToast(mText, "url为空");
            return;
        }
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setBackUrl("alisdk://");
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        HashMap<String, String> exParams = new HashMap<>();
        // Empty taoke parameters and an empty exParams map are passed. Outcomes surface only
        // through this callback: failures show the SDK's message, and success does nothing here.
        AlibcTrade.openByUrl((Activity) mText, "", coupon_click_url, null, new WebViewClient(), new WebChromeClient(), showParams, new AlibcTaokeParams("", "", ""), exParams, new AlibcTradeCallback() {

            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
            }

            @Override
            public void onFailure(int i, String s) {
                ToastUtils.showShortToast(mText, s);
            }
        });
    }


    /**
     * Group-buy entry point. It shows the dialog, checks the account binding, fetches the product
     * with goods_from 2, and hands its coupon click URL to goTrade.
     */
    public static void pinTuan(BaseActivity context, String pinStr) {
        context.showLoadingDialog();
        // The dialog shown above stays open until one of the nested callbacks below closes it.
        checkIsBindTaoBao(new BindingInterface() {
            @Override
            public void onBindingTB(boolean isBinding) {
                if (isBinding) {
                    requestGroupBuyMsg("2", pinStr, new GroupBuyInterface() {
                        @Override
                        public void onMessage(boolean success, String msg, PromotionDetailsBean bean) {
                            // The dialog is closed before branching, so both the trade and the
                            // toast outcomes leave it closed.
                            context.closeLoadingDialog();
                            if (success) {
                                // goTrade casts context to Activity, which always holds here
                                // because context is a BaseActivity.
                                goTrade(context, bean.getCoupon_click_url());
                            } else {
                                ToastUtils.showShortToast(context, msg);
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                            context.closeLoadingDialog();
                            ToastUtils.showShortToast(context, errorMessage);
                        }
                    });
                } else {
                    // An unbound user is sent to the BindTaoBao screen, and this call ends without
                    // fetching the product.
                    context.closeLoadingDialog();
                    Intent intent = new Intent(context, BindTaoBao.class);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError(String errorMessage) {
                context.closeLoadingDialog();
                ToastUtils.showShortToast(context, errorMessage);
            }
        });
    }


    /**
     * Share entry point. It checks storage permission, then the account binding, then fetches the
     * product with goods_from 1, then checks the relation ID, and finally builds the share poster.
     */
    public static void pinShare(BaseActivity context, String pinStr) {
        context.showLoadingDialog();
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                .WRITE_EXTERNAL_STORAGE};
        // Without both storage permissions, it requests them with request code 1, closes the
        // dialog and returns without continuing the chain.
        if (!EasyPermissions.hasPermissions(context, permissions)) {
            EasyPermissions.requestPermissions(context, "分享图片需要读取sd卡的权限", 1, permissions);
            context.closeLoadingDialog();
            return;
        }

        checkIsBindTaoBao(new BindingInterface() {
            @Override
            public void onBindingTB(boolean isBinding) {
                if (isBinding) {
                    requestGroupBuyMsg("1", pinStr, new GroupBuyInterface() {
                        @Override
                        public void onMessage(boolean success, String msg, PromotionDetailsBean data) {
                            // The dialog stays open across all three requests and is closed only
                            // at the last branch each path reaches.
                            if (success) {
                                checkIsBindingRelationId(new BindingInterface() {
                                    @Override
                                    public void onBindingTB(boolean isBinding) {
                                        // Closing here before goNewShare is needed, because
                                        // goNewShare shows its own loading dialog again while the
                                        // poster renders.
                                        context.closeLoadingDialog();
                                        if (isBinding) {
                                            goNewShare(context, data);
                                        } else {
                                            // With the relation ID unbound, an active Alibc login
                                            // opens WebViewActivity4. Without that login, only a
                                            // toast is shown.
                                            if (AlibcLogin.getInstance().isLogin()) {
                                                Intent intent = new Intent(context, WebViewActivity4.class);
                                                context.startActivity(intent);
                                            } else {
                                                ToastUtils.showShortToast(context, "绑定异常，请联系客服");
                                            }

                                        }
                                    }

                                    @Override
                                    public void onError(String errorMessage) {
                                        context.closeLoadingDialog();
                                        ToastUtils.showShortToast(context, errorMessage);
                                    }
                                });

                            } else {
                                context.closeLoadingDialog();
                                ToastUtils.showShortToast(context, msg);
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                            context.closeLoadingDialog();
                            ToastUtils.showShortToast(context, errorMessage);
                        }
                    });
                } else {
                    // As in pinTuan, an unbound account goes to BindTaoBao, and no product request
                    // is made.
                    context.closeLoadingDialog();
                    Intent intent = new Intent(context, BindTaoBao.class);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError(String errorMessage) {
                context.closeLoadingDialog();
                ToastUtils.showShortToast(context, errorMessage);
            }
        });


    }


    /**
     * Result callback for both binding checks. Each method that takes one calls onBindingTB when
     * the server answered and parsed, and onError with a message for a missing token, parse
     * failure or network failure.
     */
    public interface BindingInterface {

        void onBindingTB(boolean isBinding);

        void onError(String errorMessage);

    }

    /**
     * Result callback for requestGroupBuyMsg. success is true only when code is 0 and data is
     * present. On false, data is null and msg holds the server's text. onError covers parse and
     * network failures.
     */
    public interface GroupBuyInterface {

        void onMessage(boolean success, String msg, PromotionDetailsBean data);

        void onError(String errorMessage);
    }
}
