/*
 * Turns a numeric type code plus a title and a parameter string into one in-app action: opening a
 * screen, handing a link to an external app or the browser, copying text, sharing, starting a
 * payment, or calling a backend endpoint. The banner and tool entry points and the JS-bridge
 * parser each fill a Data holder and pass it to navigate, whose switch on the type string picks
 * the action. The non-V2 banner and tool entry points first require a stored "token" unless
 * skipLogin exempts the type. Network actions post through HttpUtils and continue in their
 * response handlers, so their results arrive after navigate has returned.
 */
package com.zalmetor.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alipay.sdk.app.PayTask;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.AddressActivity;
import com.zalmetor.app.activity.BindPdd;
import com.zalmetor.app.activity.BindTaoBao;
import com.zalmetor.app.activity.BussinessActivity;
import com.zalmetor.app.activity.ComMsgActivity;
import com.zalmetor.app.activity.CommissionActivity;
import com.zalmetor.app.activity.ConcernActivity;
import com.zalmetor.app.activity.CouponActivity;
import com.zalmetor.app.activity.CropActivity;
import com.zalmetor.app.activity.CustomDialog;
import com.zalmetor.app.activity.DailyBonusActivity;
import com.zalmetor.app.activity.FeedBackActivity;
import com.zalmetor.app.activity.InComeActivity;
import com.zalmetor.app.activity.JsWebViewActivity;
import com.zalmetor.app.activity.KfActivity;
import com.zalmetor.app.activity.MessageActivity;
import com.zalmetor.app.activity.MyMarketActivity;
import com.zalmetor.app.activity.OrderPickActivity;
import com.zalmetor.app.activity.PaiLiTaoActivity;
import com.zalmetor.app.activity.QdActivity;
import com.zalmetor.app.activity.QyResidenceActivity;
import com.zalmetor.app.activity.ResidenceActivity;
import com.zalmetor.app.activity.ScoreActivity;
import com.zalmetor.app.activity.SetActivity;
import com.zalmetor.app.activity.ShopMallActivity;
import com.zalmetor.app.activity.ZeroBuyActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.PayResult;
import com.zalmetor.app.bean.PddClient;
import com.zalmetor.app.bean.UserInfoBean;
import com.zalmetor.app.common.MallType;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.modules.diy.DiyCateActivity;
import com.zalmetor.app.modules.goods.GoodsDetailActivity;
import com.zalmetor.app.modules.goods.helper.GoodsNavigateHelper;
import com.zalmetor.app.modules.mall.MallActivity;
import com.zalmetor.app.modules.mallcate.MallCategoryActivity;
import com.zalmetor.app.modules.search.result.SearchResultActivity;
import com.zalmetor.app.my.BalanceActivity;
import com.zalmetor.app.my.MyFootPrintActivity;
import com.zalmetor.app.my.MyMessageActivity;
import com.zalmetor.app.my.MyOrderActivity;
import com.zalmetor.app.my.MyShareUrlActivity;
import com.zalmetor.app.my.RechargeActivity;
import com.zalmetor.app.widget.ImageSelectDialog;
import com.zalmetor.app.widget.popupwindow.ShareView;

import cz.msebera.android.httpclient.Header;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder of static routing helpers with no fields of its own; each call reads what it needs from
 * the Context and shared preferences.
 */
public class RouterUtils {

    /**
     * Builds the Data without any login check. Type "100" takes paramsFor100 as its parameter and
     * every other type takes paramsForOthers, so a banner can carry a separate web address for the
     * page case. typeNum must not be null, since equals is called on it.
     */
    public static void navigateFromBannerV2(Context context, String typeNum, String title, String paramsFor100, String paramsForOthers) {
        Data data = new Data();
        data.setTitle(title);
        data.setType(typeNum);
        if (typeNum.equals("100")) {
            data.setParams(paramsFor100);
        } else {
            data.setParams(paramsForOthers);
        }
        navigate(context, data);
    }

    /**
     * Same routing as navigateFromBannerV2, preceded by a login gate. When the type is not exempt,
     * the stored token is empty and the context is a BaseActivity, the user is sent to login and
     * nothing else happens.
     */
    public static void navigateFromBanner(Context context, String typeNum, String title, String paramsFor100, String paramsForOthers) {
        // Reading with a default of "" means a missing token and an empty one are treated alike by
        // the isEmpty test below.
        String token = SPUtils.getStringData(context, "token", "");
        if (!skipLogin(typeNum)) {
            // With an empty token but a context that is not a BaseActivity, the gate is passed and
            // navigation proceeds without login.
            if (TextUtils.isEmpty(token) && context instanceof BaseActivity) {
                ((BaseActivity) context).gotoLogin();
                return;
            }
        }

        Data data = new Data();
        data.setTitle(title);
        data.setType(typeNum);
        if (typeNum.equals("100")) {
            data.setParams(paramsFor100);
        } else {
            data.setParams(paramsForOthers);
        }
        navigate(context, data);
    }

    /**
     * Passes a single params string straight through for any type, with no login check.
     */
    public static void navigateFromToolsV2(Context context, String typeNum, String title, String params) {
        Data data = new Data();
        data.setTitle(title);
        data.setType(typeNum);
        data.setParams(params);
        navigate(context, data);
    }

    /**
     * Applies the same login gate as navigateFromBanner, then the same single-params routing as
     * navigateFromToolsV2.
     */
    public static void navigateFromTools(Context context, String typeNum, String title, String params) {
        String token = SPUtils.getStringData(context, "token", "");
        if (!skipLogin(typeNum)) {
            if (TextUtils.isEmpty(token) && context instanceof BaseActivity) {
                ((BaseActivity) context).gotoLogin();
                return;
            }
        }

        Data data = new Data();
        data.setTitle(title);
        data.setType(typeNum);
        data.setParams(params);
        navigate(context, data);
    }

    /**
     * Parses the query part of a bridge URL into type, link and title, then routes it; viewUrl is
     * carried along for the share cases. Nothing happens when the URL is empty, has no question
     * mark, or yields no "type" value.
     */
    public static void navigateFromJSBridge(Context context, String url, String viewUrl) {
        url = url.trim();
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            String paramsStr = url.substring(url.indexOf("?") + 1);
            String[] params = paramsStr.split("&");
            if (params.length > 0) {
                Map<String, String> paramsMap = new HashMap<>();
                for (String param : params) {
                    if (param.contains("=")) {
                        // The pair is split on every equals sign but only the first two pieces are
                        // kept, so "link=a=b" stores "a". A pair like "link=" stores an empty
                        // string, pieces without any equals sign are dropped, and a repeated key
                        // keeps its last value.
                        String[] ps = param.split("=");
                        paramsMap.put(ps[0], ps.length > 1 ? ps[1] : "");
                    }
                }

                // link and title are null when their keys are absent; only a missing or empty type
                // stops the call.
                String type = paramsMap.get("type");
                String link = paramsMap.get("link");
                String title = paramsMap.get("title");
                if (TextUtils.isEmpty(type))
                    return;
                Data data = new Data();
                data.setType(type);
                // The link is stored still URL-encoded; the navigate cases that need it plain
                // decode it themselves.
                data.setParams(link);
                data.setViewUrl(viewUrl);
                try {
                    // Only the title is decoded here. When the title key is absent, decode
                    // receives null and throws, and the catch falls back to an empty title.
                    data.setTitle(URLDecoder.decode(title, "utf-8"));
                } catch (Exception e) {
                    data.setTitle("");
                }

                navigate(context, data);
            }
        }
    }

    /**
     * Types "1" and "100" bypass the login gate in navigateFromBanner and navigateFromTools; every
     * other type needs a stored token there.
     */
    private static boolean skipLogin(String type) {
        List<String> arr = Arrays.asList("1", "100");
        return arr.contains(type);
    }

    /**
     * Dispatches on the type string. Most cases start an activity from the given context, a few
     * decode the params first, and some act only when the context is a BaseActivity. A null type
     * makes the switch throw. Recognised types that map to no action end silently, while an
     * unlisted type shows a toast.
     */
    public static void navigate(Context context, Data data) {
        switch (data.getType()) {
            case "88": // 美团
                try {
                    // The still-encoded params are appended as the url query value of the app's
                    // own scheme, so the installed-app path gets the encoded form while the
                    // browser fallback below decodes it first.
                    String schemes = data.getParams();
                    String url = "imeituan://www.meituan.com/web?url=" + schemes;
                    if (isAppInstalled(context, "com.sankuai.meituan")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(URLDecoder.decode(data.getParams(), "utf-8")));
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    T.showShort(context, "请先安装美团App");
                }
                break;
            case "89": // 拼多多
                try {
                    String url = URLDecoder.decode(data.getParams(), "utf-8");
                    if (isAppInstalled(context, "com.xunmeng.pinduoduo")) {
                        // When the app is installed, the web host prefix is swapped for the app
                        // scheme; a URL that does not begin with that prefix is passed on
                        // unchanged.
                        String schemes = url.replaceFirst("https://mobile.yangkeduo.com/",
                                "pinduoduo://com.xunmeng.pinduoduo/");
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(schemes));
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    T.showShort(context, "请先安装拼多多App");
                }
                break;
            case "90": // 京东
                try {
                    if (isAppInstalled(context, "com.jingdong.app.mall")) {
                        // The raw params are embedded as the url field of a JSON payload inside
                        // the deep link, so they must not contain a double quote; only the browser
                        // fallback decodes them.
                        String path = "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"" + data.getParams() + "\"}";
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(path));
                        context.startActivity(intent);
                    } else {
                        String url = URLDecoder.decode(data.getParams(), "utf-8");
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    T.showShort(context, "请先安装京东App");
                }
                break;
            case "91": // 淘宝
                try {
                    String url = URLDecoder.decode(data.getParams(), "utf-8");
                    if (isAppInstalled(context, "com.taobao.taobao")) {
                        // With the app present the decoded link goes to jumpToTaoBaoWithSDK, which
                        // retries through jumpToTaoBaoWithUrlScheme if the SDK reports failure.
                        jumpToTaoBaoWithSDK(context, url);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    T.showShort(context, "请先安装淘宝App");
                }
                break;
            case "93": // 收货地址
                context.startActivity(new Intent(context, AddressActivity.class));
                break;
            case "96": // 复制口令
                try {
                    // The decoded params are what is copied, and the same text is passed to
                    // CaiNiaoApplication.saveClipboardTbkToken, as case 123 and the isChecked
                    // dialog also do whenever they write the clipboard.
                    String decode = URLDecoder.decode(data.getParams(), "utf-8");
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(decode); //将内容放入粘贴管理器,在别的地方长按编辑框 点击粘贴就可以显示
                    CaiNiaoApplication.saveClipboardTbkToken(decode);
                    T.showShort(context, "已复制");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "98": // 绑定淘宝
                context.startActivity(new Intent(context, BindTaoBao.class));
                break;
            case "99": // 绑定PDD
                bindPDD(context);
                break;
            case "100": // 网页
                // An empty params string makes this case do nothing, with no message.
                if (!TextUtils.isEmpty(data.getParams()))
                    JsWebViewActivity.navigate(context, data.getTitle(), data.getParams());
                break;
            case "101": // 淘宝首页
                MallActivity.start(context, MallType.TB);
                break;
            case "102": // 淘宝分类
                // Cases 102, 105, 108 and 111 share DiyCateActivity and differ only in the
                // fallback title used when no title was supplied.
                DiyCateActivity.start(context, data.getParams(), TextUtils.isEmpty(data.title) ? "淘宝分类" : data.title);
                break;
            case "103": // 淘宝商品
                GoodsDetailActivity.start(context, data.getParams());
                break;
            case "104": // 京东首页
                MallActivity.start(context, MallType.JD);
                break;
            case "105": // 京东分类
                DiyCateActivity.start(context, data.getParams(), TextUtils.isEmpty(data.title) ? "京东分类" : data.title);
                break;
            case "106": // 京东商品
                GoodsNavigateHelper.navigate2JDGoodsDetail(context, data.getParams());
                break;
            case "107": // 拼多多首页
                MallActivity.start(context, MallType.PDD);
                break;
            case "108": // 拼多多分类
                DiyCateActivity.start(context, data.getParams(), TextUtils.isEmpty(data.title) ? "拼多多分类" : data.title);
                break;
            case "109": // 拼多多商品
                GoodsNavigateHelper.navigate2PDDGoodsDetail(context, data.getParams());
                break;
            // Cases 110, 114, 120, 121 and 124 are recognised but do nothing, so unlike the
            // default branch they show no toast.
            case "110": // 唯品会首页
                break;
            case "111": // 唯品会分类
                DiyCateActivity.start(context, data.getParams(), TextUtils.isEmpty(data.title) ? "唯品会分类" : data.title);
                break;
            case "112": // 唯品会商品
                GoodsNavigateHelper.navigate2VIPGoodsDetail(context, data.getParams());
                break;
            case "113": // 店铺商城集合
                context.startActivity(new Intent(context, ShopMallActivity.class));
                break;
            case "114": // 唯品会搜索
                break;
            case "115": // 详情_淘宝
                GoodsNavigateHelper.navigate2TBGoodsDetail(context, data.getParams());
                break;
            case "116": { // 首页
                // Cases 116 to 119 reopen MainActivity on page index 0 to 3. CLEAR_TOP with
                // SINGLE_TOP reuses an existing MainActivity and closes the activities above it,
                // and NEW_TASK lets a context that is not an activity start it.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra(MainActivity.EXTRA_PAGE, 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case "117": { // 特价
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra(MainActivity.EXTRA_PAGE, 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case "118": { // 团队
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra(MainActivity.EXTRA_PAGE, 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case "119": { // 个人中心
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra(MainActivity.EXTRA_PAGE, 3);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case "120": { // 物流
                break;
            }
            case "121": { // 评论
                break;
            }
            case "122": { // 签到
                // Cases 122 and 128 both run the same bonus request through hongbao.
                hongbao(context);
                break;
            }
            case "123": { // 淘宝客户端-商品详情
                // getLaunchIntentForPackage returns null when the package is not installed, which
                // selects the toast branch. The params are copied undecoded here, unlike case 96.
                PackageManager pkgManager = context.getPackageManager();
                Intent intent = pkgManager.getLaunchIntentForPackage("com.taobao.taobao");
                if (intent != null) {
                    ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", data.getParams());
                    manager.setPrimaryClip(clip);
                    CaiNiaoApplication.saveClipboardTbkToken(data.getParams());

                    context.startActivity(intent);
                } else {
                    T.showShort(context, "未安装淘宝客户端");
                }
                break;
            }
            case "124": {
                break;
            }
            case "125": { // 淘宝客户端-搜索列表
                SearchResultActivity.start(context, data.getParams());
                break;
            }
            case "126": { // 海报分享
                String title = data.getTitle();
                if (!TextUtils.isEmpty(title)) {

                }
                // Only a BaseActivity context can build the ShareView; other contexts skip the
                // share silently, and a decode failure is only logged.
                try {
                    if (context instanceof BaseActivity) {
                        String content = URLDecoder.decode(data.getParams(), "utf-8");
                        ShareView sv = ShareView.build((BaseActivity) context);
                        sv.setType("type_text");
                        sv.setViewUrl(data.getViewUrl());
                        sv.setText(content);
                        sv.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "127": { // 网页分享我的二维码
                context.startActivity(new Intent(context, MyShareUrlActivity.class));
                break;
            }
            case "128": { // 新年红包领取
                hongbao(context);
                break;
            }
            case "129": { // 新人大礼包
                // The stored uid is appended to the page path; with no stored uid the path ends in
                // "/uid/".
                JsWebViewActivity.navigate(context, "拉新活动",
                        "http://api.backend.example/wap.php/Rookie/index/uid/" + SPUtils.getStringData(context, "uid", ""));
                break;
            }
            case "130": { // 0元购
                context.startActivity(new Intent(context, ZeroBuyActivity.class));
                break;
            }
            case "131": { // 每日签到
                context.startActivity(new Intent(context, DailyBonusActivity.class));
                break;
            }
            case "132": { // 关注
                context.startActivity(new Intent(context, ConcernActivity.class));
                break;
            }
            case "133": { // 预估订单
                context.startActivity(new Intent(context, OrderPickActivity.class));
                break;
            }
            case "134": { // 设置
                context.startActivity(new Intent(context, SetActivity.class));
                break;
            }
            case "135": { // 我的足迹
                context.startActivity(new Intent(context, MyFootPrintActivity.class));
                break;
            }
            case "136": { // 消息中心
                context.startActivity(new Intent(context, MessageActivity.class));
                break;
            }
            case "137": { // 全部分类
                MallCategoryActivity.start(context);
                break;
            }
            case "138": { // 优惠券
                context.startActivity(new Intent(context, CouponActivity.class));
                break;
            }
            case "139": { // 我的消息
                context.startActivity(new Intent(context, MyMessageActivity.class));
                break;
            }
            case "140": { // 商家入驻
                context.startActivity(new Intent(context, BussinessActivity.class));
                break;
            }
            case "141": { // 联系客服
                context.startActivity(new Intent(context, KfActivity.class));
                break;
            }
            case "142": { // 平台公告
                context.startActivity(new Intent(context, ComMsgActivity.class));
                break;
            }
            case "143": { // 意见反馈
                Intent intent = new Intent(context, FeedBackActivity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
                break;
            }
            case "149": { // 折上折
                if (context instanceof BaseActivity) {
                    // Only a BaseActivity can host this flow: a picked image opens CropActivity,
                    // and the url returned from the crop is forwarded to PaiLiTaoActivity.
                    new ImageSelectDialog(context, R.style.ActionSheetDialogStyle).setOnImageSelectDialogListener(new ImageSelectDialog.onImageSelectDialogListener() {
                        @Override
                        public void onImageSelectResult(String result) {
                            // A null or empty selection ends the flow before any activity is
                            // started.
                            if (result == null || "".equals(result))
                                return;
                            // The result listener is registered before startActivityForResult so
                            // it is in place when CropActivity returns; request code 1001 links
                            // the two.
                            Intent intent = new Intent(context, CropActivity.class);
                            intent.putExtra("url", result);
                            ((BaseActivity) context).setOnActivityResultLisntener(new BaseActivity.onActivityResultLisntener() {
                                @Override
                                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                    // A different request code, a result other than RESULT_OK, or
                                    // a null result intent is ignored.
                                    if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
                                        if (data != null)
                                            PaiLiTaoActivity.navigate((BaseActivity) context, data.getStringExtra("url"));
                                    }
                                }
                            });
                            ((BaseActivity) context).startActivityForResult(intent, 1001);
                        }
                    }).show();
                }
                break;
            }
            case "150": { // 支付
                // Contexts that are not a BaseActivity skip payment entirely.
                if (context instanceof BaseActivity) {
                    BaseActivity ctx = (BaseActivity) context;
                    try {
                        // The decoded params are the order string handed to the Alipay SDK's
                        // PayTask.
                        String url = URLDecoder.decode(data.getParams(), "utf-8");
                        final Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // payV2 waits for the payment flow to finish, which is why this
                                // runs on the worker thread started below rather than on the UI
                                // thread.
                                PayTask alipay = new PayTask(ctx);
                                final Map<String, String> result = alipay.payV2(url, true);

                                // The result is handled back on the UI thread because it shows
                                // toasts.
                                ctx.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        PayResult payResult = new PayResult(result);
                                        String content = payResult.getResult();
                                        // resultStatus 为 "9000" 代表支付成功
                                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                                            // Only this branch sends the payment-success
                                            // broadcast; every other status shows the memo as a
                                            // toast.
                                            ctx.showToast("支付成功");
                                            BroadcastManager.getInstance(ctx).sendBroadcast(BroadcastContants.sendPaymentSuccessMessage);
                                        } else {
                                            ctx.showToast(payResult.getMemo());
                                        }
                                    }
                                });
                            }
                        };
                        // 在子线程中发起支付
                        Thread payThread = new Thread(payRunnable);
                        // start returns immediately, so navigate finishes before the payment
                        // result arrives.
                        payThread.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "160": { // 积分
                context.startActivity(new Intent(context, ScoreActivity.class));
                break;
            }
            case "161": { // 全部订单
                context.startActivity(new Intent(context, MyOrderActivity.class));
                break;
            }
            case "162": { // 收益
                context.startActivity(new Intent(context, InComeActivity.class));
                break;
            }
            case "163": { // 我的商城
                Intent intent = new Intent(context, MyMarketActivity.class);
                intent.putExtra("type", "t1");// t1-购物返利; t2-优惠券返利; t3-专享优惠券返利;
                context.startActivity(intent);
                break;
            }
            case "164": { // 团队业绩
                Intent intent = new Intent(context, CommissionActivity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
                break;
            }
            case "165": { // 预估收益
                Intent intent = new Intent(context, CommissionActivity.class);
                intent.putExtra("type", 2);
                context.startActivity(intent);
                break;
            }
            case "166": { // 可用余额
                // 余额明细
                UserInfoBean infoBean = CaiNiaoApplication.getUserInfoBean();
                // The bundle stays empty when no user info is cached, so BalanceActivity then gets
                // no balance extras.
                Bundle bundle = new Bundle();
                if (infoBean != null && infoBean.user_msg != null) {
                    bundle.putString("balance", infoBean.user_msg.balance);
                    bundle.putString("user", infoBean.user_msg.balance_user);
                    bundle.putString("service", infoBean.user_msg.balance_service);
                    bundle.putString("plantform", infoBean.user_msg.balance_plantform);
                }
                Intent intent = new Intent(context, BalanceActivity.class);
                intent.putExtras(bundle);
                // NEW_TASK is absent here, unlike cases 116 to 119, so the context must be one
                // that can start an activity without it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
                break;
            }
            case "180": { // 图片分享
                try {
                    if (context instanceof BaseActivity) {
                        // The decoded params are the image URL given to the share view as an image
                        // share, together with the viewUrl from the bridge call.
                        String content = URLDecoder.decode(data.getParams(), "utf-8");
                        ShareView sv = ShareView.build((BaseActivity) context);
                        sv.setType("type_img");
                        sv.setUrl(content);
                        sv.setViewUrl(data.getViewUrl());
                        sv.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "181": { // 图片保存
                try {
                    // The decoded URL goes to ShareUtils.saveImage; decode errors are logged only.
                    String url = URLDecoder.decode(data.getParams(), "utf-8");
                    ShareUtils.saveImage(context, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "182": { // 浏览器
                try {
                    // The decoded params open in whatever app handles ACTION_VIEW for that URL;
                    // when none does, the exception is only logged.
                    String url = URLDecoder.decode(data.getParams(), "utf-8");
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "187": { // 拼手气分享
                // Cases 187 and 188 check the token inside navigate, so the check also applies
                // when they are reached through the V2 entry points that skip the gate. With a
                // token present, a context that is not a BaseActivity does nothing.
                if (TextUtils.isEmpty(SPUtils.getStringData(context, "token", "")) && context instanceof BaseActivity) {
                    ((BaseActivity) context).gotoLogin();
                    return;
                } else {
                    if (context instanceof BaseActivity) {
                        TaoBaoUtils.pinShare((BaseActivity) context, data.getParams());
                    }
                }
                break;
            }
            case "188": { // 拼团
                if (TextUtils.isEmpty(SPUtils.getStringData(context, "token", "")) && context instanceof BaseActivity) {
                    ((BaseActivity) context).gotoLogin();
                    return;
                } else {
                    if (context instanceof BaseActivity) {
                        TaoBaoUtils.pinTuan((BaseActivity) context, data.getParams());
                    }
                }
                break;
            }
            case "300": // 充值
                context.startActivity(new Intent(context, RechargeActivity.class));
                break;
            // Any type not listed, including "1", which skipLogin exempts, ends here with a "not
            // implemented, contact support" toast.
            default:
                Toast.makeText(context, "该功能未实现，请联系客服", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Requests a binding link from the backend with no parameters and opens BindPdd with the
     * returned mobile_url. The loading dialog shown for a BaseActivity is closed in onSuccess and
     * in onFailure. A nonzero code closes it without any message.
     */
    private static void bindPDD(Context context) {
        RequestParams params = new RequestParams();
        if (context instanceof BaseActivity)
            ((BaseActivity) context).showLoadingDialog();
        HttpUtils.post("http://api.backend.example/app.php?c=Pdd&a=getRecordLink", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                if (context instanceof BaseActivity)
                    ((BaseActivity) context).closeLoadingDialog();
                try {
                    JSONObject obj = new JSONObject(s);
                    int code = obj.optInt("code");
                    String msg = obj.optString("msg");
                    if (code == 0) {
                        // getJSONObject throws when "data" is missing or is not an object, which
                        // lands in the catch and shows the failure toast; a missing mobile_url
                        // instead yields an empty url.
                        JSONObject data = obj.getJSONObject("data");
                        String mobile_url = data.optString("mobile_url");
                        Bundle bundle = new Bundle();
                        bundle.putString("url", mobile_url);
                        Intent intent = new Intent(context, BindPdd.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                } catch (JSONException e) {
                    if (context instanceof BaseActivity)
                        ((BaseActivity) context).showToast("请求失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).closeLoadingDialog();
                    ((BaseActivity) context).showToast("请求失败");
                }
            }
        });
    }

    /**
     * Claims the bonus with a signed request and opens QdActivity with the returned money and a
     * message. The five fields are put both into params and into mapp, and the sign is computed
     * over mapp, so a field added to one must be added to the other for the sign to cover it.
     */
    private static void hongbao(Context context) {
        // Seconds as a string, truncated by integer division; for example 1234567 milliseconds
        // gives "1234".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String token = SPUtils.getStringData(context, "token", "");
        RequestParams params = new RequestParams();
        params.put("data_type", PddClient.data_type);
        params.put("version", PddClient.version);
        params.put("timestamp", timestamp);
        params.put("token", token);
        params.put("type", "hkx.UserBalanceRecord.receiveBonus");

        Map<String, String> mapp = new HashMap<>();
        mapp.put("data_type", PddClient.data_type);
        mapp.put("version", PddClient.version);
        mapp.put("timestamp", timestamp);
        mapp.put("token", token);
        mapp.put("type", "hkx.UserBalanceRecord.receiveBonus");
        // The sign is added to params after it is computed, so it is not itself part of the signed
        // fields.
        String sign = PddClient.getSign1(mapp);

        params.put("sign", sign);
        HttpUtils.post("http://api.backend.example/app.php?c=UserBalanceRecord&a=receiveBonus", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                try {
                    JSONObject obj = new JSONObject(s);
                    int code = obj.optInt("code");
                    String msg = obj.optString("msg");
                    Intent intent = new Intent(context, QdActivity.class);
                    intent.putExtra("money", obj.optString("money"));
                    // The "hongbao" preference is set to 1 on every parsed response, whatever the
                    // code.
                    SPUtils.saveIntData(context, "hongbao", 1);
                    // Code 0 shows the fixed success text and any other code shows the server's
                    // msg. money is read from the top level of the response and is empty when
                    // absent.
                    if (code == 0) {
                        intent.putExtra("mess", "新年红包已存至余额~");
                    } else {
                        intent.putExtra("mess", msg);
                    }
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so no screen opens and no message is shown.
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

            }
        });
    }

    private static void jumpToTaoBaoWithSDK(final Context context, final String url) {
        // 使用百川的sdk
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setBackUrl("alisdk://");

        Map<String, String> exParams = new HashMap<>();

        // Empty taoke params and an empty extra map are passed, and a success callback needs no
        // handling.
        AlibcTrade.openByUrl((Activity) context, "", url,
                null, new WebViewClient(), new WebChromeClient(), showParams,
                new AlibcTaokeParams("", "", ""),
                exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult result) {
            }

            // This callback runs later from the SDK, outside navigate's try block, so an exception
            // from the fallback's startActivity is not caught there.
            @Override
            public void onFailure(int errorCode, String msg) {
                // SDK 唤起失败时改用 URL Scheme 打开
                jumpToTaoBaoWithUrlScheme(context, url);
            }
        });
    }

    private static void jumpToTaoBaoWithUrlScheme(Context context, String url) {
        if (url.startsWith("http://")) {
            url = url.replaceFirst("http://", "taobao://");
        } else if (url.startsWith("https://")) {
            url = url.replaceFirst("https://", "taobao://");
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Asks the backend whether the user may apply. On code 0, type 1 opens ResidenceActivity and
     * any other type opens QyResidenceActivity. Code 2 shows msg in a dialog whose positive button
     * copies it, and any other code shows msg as a toast; parse errors and network failures are
     * silent.
     */
    private static void isChecked(Context context, int type) {
        RequestParams params = new RequestParams();
        HttpUtils.post("http://api.backend.example/app.php?c=StoreReview&a=isCheck", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                try {
                    JSONObject obj = new JSONObject(s);
                    int code = obj.optInt("code");
                    String msg = obj.optString("msg");
                    if (code == 0) {
                        if (type == 1) {
                            Intent intent = new Intent(context, ResidenceActivity.class);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, QyResidenceActivity.class);
                            context.startActivity(intent);
                        }
                    } else if (code == 2) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(context);
                        builder.setMessage(msg);
                        builder.setTitle("");
                        builder.setPositiveButton("复制", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Label", msg);
                                cm.setPrimaryClip(clip);
                                CaiNiaoApplication.saveClipboardTbkToken(msg);
                                T.showShort(context, "复制成功");
                            }
                        });
                        builder.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.create().show();
                    } else {
                        T.showShort(context, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

            }
        });
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // Null or empty package names count as not installed without asking the PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Only whether getPackageInfo throws NameNotFoundException decides the answer; the
            // returned info is not used.
            packageManager.getPackageInfo(packageName, 256);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Mutable holder passed from the entry points into navigate. type must be set before navigate,
     * which switches on it; title and params may stay null.
     */
    public static class Data {
        private String type;
        private String title;
        /**
         * Carries a URL, code or text depending on the type, often URL-encoded; the navigate cases
         * that need it plain decode it themselves.
         */
        private String params;
        /**
         * Starts as "" rather than null, so the share cases pass an empty string when no bridge
         * call supplied a viewUrl.
         */
        private String viewUrl = "";

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public String getViewUrl() {
            return viewUrl;
        }

        public void setViewUrl(String viewUrl) {
            this.viewUrl = viewUrl;
        }
    }
}
