/*
 * Starts share intents. Text or an image URI goes through the system chooser, and text or a
 * downloaded image goes to QQ through an explicit component. A network image can also be
 * downloaded and saved with ImgUtils. Network images are loaded as bitmaps with Glide and handled
 * in its callbacks, so results arrive after the call returns. startQQ and startChooser add
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because starting an activity from
 * such a context requires it.
 */
package com.zalmetor.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalmetor.app.common.T;

/**
 * 系统分享、分享到 QQ、保存网络图片
 */
public class ShareUtils {
    /**
     * Explicit target activity inside the QQ app; startQQ sends intents straight to it and shows
     * no chooser.
     */
    private static final ComponentName QQ_SHARE = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");

    /**
     * 用系统分享发送文字（链接）
     */
    public static void open(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startChooser(context, intent);
    }

    /**
     * 用系统分享发送图片
     */
    public static void open(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // EXTRA_STREAM carries only the URI, and the receiving app reads the image from it.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startChooser(context, intent);
    }

    /**
     * 下载网络图片存到相册
     */
    public static void saveImage(final Context context, String url) {
        Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The success or failure message is chosen from the boolean that
                // ImgUtils.saveImageToGallery returns.
                T.showShort(context, ImgUtils.saveImageToGallery(context, resource) ? "保存成功" : "保存失败");
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                T.showShort(context, "保存失败");
            }
        });
    }

    /**
     * 下载网络图片后分享给 QQ 好友
     */
    public static void shareQQImage(final Context context, String url) {
        Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The bitmap is inserted into the system image store to get a content URI string
                // that another app can read; the description is the current time in seconds, and
                // null means the insert failed.
                String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), resource,
                        "分享图片", String.valueOf(System.currentTimeMillis() / 1000));
                if (path == null) {
                    T.showShort(context, "分享失败");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                startQQ(context, intent);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                T.showShort(context, "分享失败");
            }
        });
    }

    /**
     * 分享文字给 QQ 好友
     */
    public static void shareQQText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startQQ(context, intent);
    }

    private static void startQQ(Context context, Intent intent) {
        // Setting the component makes the intent explicit, so a missing QQ app raises
        // ActivityNotFoundException, which is caught below.
        intent.setComponent(QQ_SHARE);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            T.showShort(context, "请安装QQ客户端");
        }
    }

    private static void startChooser(Context context, Intent intent) {
        Intent chooser = Intent.createChooser(intent, "分享到");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
