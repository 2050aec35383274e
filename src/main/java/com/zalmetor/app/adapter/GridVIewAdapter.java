/*
 * Shows one image per grid cell from a list of image addresses, loaded with Glide. Addresses that
 * do not start with "http" are cleaned of quote and backslash characters and appended to a fixed
 * host. With type 0 the image loads straight into the view; otherwise the bitmap is fetched first
 * and setImageViewMathParent resizes the view to the picture's aspect ratio before showing it.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.BitmapUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class GridVIewAdapter extends CommonAdapter<String> {

    /**
     * 0: 直接加载图片; 其他: 按图片宽高比调整控件大小
     */
    private int type = 0;

    public GridVIewAdapter(Context mContext, int layoutId,
                           List<String> datas, int type) {
        super(mContext, layoutId, datas);
        this.type = type;
    }

    @Override
    protected void convert(final ViewHolder viewHolder, String item, int position) {
        if (!item.startsWith("http")) {
            // Removes every double quote and backslash, so "\/img\/a.jpg" becomes "/img/a.jpg".
            String path = item.replace("\"", "").replace("\\", "");
            if (type == 0) {
                Glide.with(mContext).load("http://api.shop.example" + path).dontAnimate().into((ImageView) viewHolder.getView(R.id.service_icon));
            } else {
                Glide.with(mContext)
                        .load("http://api.shop.example" + path)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

                                setImageViewMathParent(
                                        mContext,
                                        (ImageView) viewHolder.getView(R.id.service_icon), bitmap);
                            }
                        });
            }
        } else {

            if (type == 0) {
                Glide.with(mContext).load(item).dontAnimate().into((ImageView) viewHolder.getView(R.id.service_icon));
            } else {
                Glide.with(mContext)
                        .load(item)
                        .asBitmap()
                        .into(new BitmapImageViewTarget((ImageView) viewHolder.getView(R.id.service_icon)) {
                            @Override
                            public void getSize(SizeReadyCallback cb) {
                                // Requesting SIZE_ORIGINAL stops Glide from scaling the bitmap to
                                // the view's current size, so the aspect ratio below comes from
                                // the full image.
                                cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            }

                            @Override
                            protected void setResource(Bitmap bitmap) {

                                setImageViewMathParent(
                                        mContext,
                                        view, bitmap);
                            }
                        });
            }
        }


    }


    /**
     * Landscape or square pictures get 3/5 of the screen width and a height of that width divided
     * by the ratio; portrait pictures get 1/3 of the screen height and a width scaled to match. On
     * a 1080×1920 screen an 800×400 bitmap (ratio 2) becomes 648×324, and a 400×800 bitmap (ratio
     * 0.5) becomes 320×640.
     */
    public static void setImageViewMathParent(Context mContext,
                                              ImageView img, Bitmap myBitmap) {


        ViewGroup.LayoutParams layoutParams = img
                .getLayoutParams();

        // A null bitmap leaves the view and its layout params untouched.
        if (myBitmap == null) {
            return;
        }
        float widthPicture = myBitmap.getWidth();
        float heightPicture = myBitmap.getHeight();

        float per = widthPicture / heightPicture;
        float wMaxl = BitmapUtils.getScreenWith(mContext) * 3 / 5;
        float hMaxl = BitmapUtils.getScreenHeight(mContext) * 1 / 3;

        if (widthPicture >= heightPicture) {
            layoutParams.width = (int) wMaxl;
            layoutParams.height = (int) (wMaxl / per);
        } else {
            layoutParams.width = (int) (hMaxl * per);
            layoutParams.height = (int) hMaxl;
        }

        // FIT_XY stretches the bitmap to the computed box; since the box already has the picture's
        // ratio, nothing is visibly distorted.
        img.setScaleType(ImageView.ScaleType.FIT_XY); // 拉伸填满控件
        img.setAdjustViewBounds(true);
        img.setLayoutParams(layoutParams);
        img.setImageBitmap(myBitmap);
    }
}
