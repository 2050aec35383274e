/*
 * Bottom share popup offering four actions: save image, WeChat chat, WeChat moments and QQ. It
 * shares either an image URL or a text, depending on type. build inflates the layout and
 * ButterKnife wires the buttons to the click handlers. Callers set type and url or text before
 * show(). The WeChat handlers write the shared content into the static WECHAT_LOG_CONTENT, and
 * setViewUrl writes WECHAT_LOG_URL. requestLog posts both values to a logging endpoint and clears
 * them when the request finishes.
 */
package com.zalmetor.app.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.RouterUtils;
import com.zalmetor.app.utils.ShareUtils;
import com.zalmetor.app.utils.WeChatUtils;

import cz.msebera.android.httpclient.Header;

import java.net.URLEncoder;

public class ShareView extends BasePopupWindow {

    public static final String TYPE_IMG = "type_img";
    public static final String TYPE_TEXT = "type_text";

    /**
     * Defaults to image mode. Any string other than the two constants makes every share handler do
     * nothing and hides the save button.
     */
    private String type = TYPE_IMG;
    private String url;
    private String text = "";

    private String viewUrl = "";

    /**
     * Static, so the values are shared by all ShareView instances and survive dismissal until
     * requestLog's onFinish resets them.
     */
    public static String WECHAT_LOG_CONTENT = "";
    public static String WECHAT_LOG_URL = "";

    @BindView(R.id.copy_taobao_btn)
    TextView mSaveButton;

    /**
     * Saving acts only in image mode; show() also hides this button in text mode.
     */
    @OnClick(R.id.copy_taobao_btn)
    void onClickSave(View view) {
        if (type.equals(TYPE_IMG)) {
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShortToast(view.getContext(), "url失效");
            } else {
                dismiss();
                ShareUtils.saveImage(view.getContext(), url);
            }
        }
    }

    @OnClick(R.id.copy_friends_btn)
    void onClickWeChatFriends(View view) {

        // The install check runs before either mode and returns early, leaving the popup open.
        if (!RouterUtils.isAppInstalled(view.getContext(), "com.tencent.mm")) {
            ToastUtils.showShortToast(view.getContext(), "请安装微信客户端");
            return;
        }

        if (type.equals(TYPE_IMG)) {
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShortToast(view.getContext(), "url失效");
            } else {
                Context context = view.getContext();
                // The image path runs only when the button's context is a BaseActivity, because it
                // needs that activity's loading dialog. Any other context silently does nothing.
                if (context instanceof BaseActivity) {
                    final BaseActivity activity = (BaseActivity) context;
                    activity.showLoadingDialog();

                    // Glide downloads the URL as a bitmap asynchronously. When the bitmap is
                    // ready, the loading dialog closes, the URL is recorded for logging, the popup
                    // dismisses, and the bitmap is shared with scene 0.
                    Glide.with(view.getContext())
                            .load(url)
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    activity.closeLoadingDialog();
                                    WECHAT_LOG_CONTENT = url;
                                    dismiss();
                                    WeChatUtils.shareImage(resource, 0, activity);
                                }

                                // On a failed load only the loading dialog closes; the popup stays
                                // open here, unlike the moments handler.
                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    super.onLoadFailed(e, errorDrawable);
                                    activity.closeLoadingDialog();
                                }

                            });
                }
            }
        } else if (type.equals(TYPE_TEXT)) {
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShortToast(view.getContext(), "无效text");
            } else {
                WECHAT_LOG_CONTENT = text;
                dismiss();
                // Scene 0 here versus scene 1 in onClickWeChatCircle; the two handlers are
                // otherwise the same flow.
                WeChatUtils.shareText(text, 0, view.getContext());
            }
        }
    }

    @OnClick(R.id.copy_friends_cicle_btn)
    void onClickWeChatCircle(View view) {
        if (!RouterUtils.isAppInstalled(view.getContext(), "com.tencent.mm")) {
            T.showShort(view.getContext(), "请安装微信客户端");
            return;
        }

        if (type.equals(TYPE_IMG)) {
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShortToast(view.getContext(), "url失效");
            } else {
                Context context = view.getContext();
                if (context instanceof BaseActivity) {
                    final BaseActivity activity = (BaseActivity) context;
                    activity.showLoadingDialog();

                    Glide.with(view.getContext())
                            .load(url)
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    activity.closeLoadingDialog();
                                    dismiss();
                                    WECHAT_LOG_CONTENT = url;
                                    WeChatUtils.shareImage(resource, 1, activity);
                                }

                                // A failed load closes both the loading dialog and the popup.
                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    super.onLoadFailed(e, errorDrawable);
                                    activity.closeLoadingDialog();
                                    dismiss();
                                }

                            });
                }
            }
        } else if (type.equals(TYPE_TEXT)) {
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShortToast(view.getContext(), "无效text");
            } else {
                WECHAT_LOG_CONTENT = text;
                dismiss();
                WeChatUtils.shareText(text, 1, view.getContext());
            }
        }
    }

    @OnClick(R.id.copy_friends_qq)
    void onClickQQFriends(View view) {
        // The QQ path has no install check and no bitmap download; the URL or text goes straight
        // to ShareUtils.
        if (type.equals(TYPE_IMG)) {
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShortToast(view.getContext(), "url失效");
            } else {
                dismiss();
                ShareUtils.shareQQImage(view.getContext(), url);
            }
        } else if (type.equals(TYPE_TEXT)) {
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShortToast(view.getContext(), "无效text");
            } else {
                dismiss();
                ShareUtils.shareQQText(view.getContext(), text);
            }
        }
    }

    public ShareView(Activity activity, View contentView, int width, int height) {
        super(activity, contentView, width, height);
        // Binding to contentView creates ShareView_ViewBinding, which fills mSaveButton and
        // attaches the four click handlers. Without it, show() would fail on a null button.
        ButterKnife.bind(this, contentView);
    }

    public static ShareView build(Activity activity) {
        // Inflating with a null root means the layout root's own layout params are not applied.
        // The popup gets full width and wrap-content height from the constructor instead.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_share_popup, null, false);

        ShareView shareView = new ShareView(activity, contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return shareView;
    }

    /**
     * A null type would make show() and every handler throw on equals.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Null and empty URLs are treated alike by the TextUtils.isEmpty checks.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The encoded value goes into the static WECHAT_LOG_URL, not into the viewUrl field. For
     * example, "a b&c" becomes "a+b%26c". A null or empty argument leaves the previous value in
     * place.
     */
    public void setViewUrl(String viewUrl) {
        if (!TextUtils.isEmpty(viewUrl)) {
            try {
                WECHAT_LOG_URL = URLEncoder.encode(viewUrl, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The save button is toggled before showing, so it matches the type set at that moment.
     */
    public void show() {
        if (type.equals(TYPE_IMG)) {
            mSaveButton.setVisibility(View.VISIBLE);
        } else {
            mSaveButton.setVisibility(View.GONE);
        }
        showAtBottom();
    }


    public static void requestLog() {

        RequestParams params = new RequestParams();
        // The user id is read from shared preferences under "uid", defaulting to an empty string.
        params.put("user_id", SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "uid", ""));
        params.put("content", WECHAT_LOG_CONTENT);
        params.put("url", WECHAT_LOG_URL);

        // The request is sent even when the content or URL is empty.
        HttpUtils.postWithoutToken("http://api.sharelog.example/app.php?c=Share&a=act", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                WECHAT_LOG_URL = "";
                WECHAT_LOG_CONTENT = "";
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("test", String.valueOf(responseString));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.d("test", String.valueOf(responseString));
            }
        });
    }
}
