/*
 * Loads each banner image path into its view with Glide, showing a placeholder and fixing the size
 * at screen width by 320 pixels with no fade.
 */
package com.zalmetor.app.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.common.CommonUtils;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The load is skipped when the context is null or its Activity is already destroyed.
        if (context!=null&&!((Activity) context).isDestroyed()) {
            // Glide 加载图片简单用法
            Glide.with(context).load(path)
                    .placeholder(R.mipmap.placeholder_goods)
                    .override(CommonUtils.getScreenWidth(), 320)
                    .dontAnimate()
                    .into(imageView);
        }
    }
}
