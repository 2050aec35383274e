/*
 * Builds an off-screen promotion card for sharing. It inflates view_promotion_share and binds its
 * fields, then has Glide load the product picture. When the picture arrives, the card is filled in
 * and laid out, and the root view is passed to the listener's ready. If the load fails, failure is
 * called instead. With null data, nothing is built and the listener is never called.
 */
package com.zalmetor.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalmetor.app.bean.PromotionDetailsBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.modules.goods.bean.GoodsInfo;
import com.zalmetor.app.modules.goods.helper.GoodsInfoHelper;
import com.zalmetor.app.utils.RoundImageView3;
import com.zalmetor.app.utils.ZxingUtils;

public class PromotionShareView {
    /**
     * The binding IDs come from two different R classes; each must match the matching ID in
     * PromotionShareView_ViewBinding.
     */
    @BindView(com.tehuimai.tky.R.id.share_fl)
    FrameLayout mRootView;

    @BindView(com.tehuimai.tky.R.id.iv)
    RoundImageView3 iv;

    @BindView(com.zalmetor.app.R.id.title_share_img)
    ImageView title_icon;

    @BindView(com.tehuimai.tky.R.id.title_share_tv)
    TextView title_share_tv;

    @BindView(com.zalmetor.app.R.id.share_coupon_money)
    TextView share_coupon_money;


    @BindView(com.tehuimai.tky.R.id.after_coupon_share_tv)
    TextView after_coupon_share_tv;

    @BindView(com.tehuimai.tky.R.id.erweima_tv)
    ImageView erweima_tv;

    private PromotionDetailsBean data;
    /**
     * Called once the card is ready or the picture fails to load.
     */
    private onResourceReady mListener;

    private void initBaseView(final Context context) {
        View contentView;
        if (data == null) {
            return;
        }
        contentView = LayoutInflater.from(context)
                .inflate(com.zalmetor.app.R.layout.view_promotion_share, null);

        // This must come before the Glide callback, which writes to the bound fields.
        ButterKnife.bind(this, contentView);


        Glide.with(context)
                .load(data.getPict_url())
                .dontAnimate()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        iv.setImageDrawable(resource);
                        // A user_type of "1" or "B" picks ic_shop_tmall; any other value,
                        // including null, picks ic_shop_tb.
                        if ("1".equals(data.getUser_type()) || "B".equals(data.getUser_type())) {
                            title_icon.setImageDrawable(context.getResources().getDrawable(com.zalmetor.app.R.drawable.ic_shop_tmall));
                        } else {
                            title_icon.setImageDrawable(context.getResources().getDrawable(com.zalmetor.app.R.drawable.ic_shop_tb));
                        }
                        title_share_tv.setText(data.getTitle());
                        // The coupon amount and the discounted price come from GoodsInfoHelper and
                        // are shown with a ¥ prefix.
                        GoodsInfo goodsInfo = GoodsInfoHelper.parseGoodsInfo(data);
                        share_coupon_money.setText("¥" + goodsInfo.getCoupon());
                        after_coupon_share_tv.setText("¥" + goodsInfo.getDiscountPrice());
                        // If no uid is stored, it is an empty string, so the link ends in "/uid/".
                        String uid = SPUtils.getStringData(context, "uid", "");
                        String str = "";
                        // QR code: the group-buy link when enabled, otherwise the share page for this item and user
                        if (data.getPin_open().equals("1") && !TextUtils.isEmpty(data.getPin_url())) {
                            str = data.getPin_url();
                            erweima_tv.setImageBitmap(ZxingUtils.createBitmap(str));
                        } else {
                            // For example, num_iid 123 and uid 45 give SHARE_URL followed by
                            // "/wap.php/Index/share/num_iid/123/uid/45".
                            str = Constants.SHARE_URL + "/wap.php/Index/share/num_iid/" + data.getNum_iid() + "/uid/" + uid;
                            erweima_tv.setImageBitmap(ZxingUtils.createBitmap(str));
                        }
                        if (mListener != null) {
                            // Measuring happens only here, after every field is filled, so the
                            // card is sized to its final content.
                            View view = getView();
                            mListener.ready(view);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        if (mListener != null) {
                            mListener.failure();
                        }
                    }

                });
    }


    /**
     * data and mListener are assigned before initBaseView, because the asynchronous callback reads
     * both.
     */
    public PromotionShareView(Context context, PromotionDetailsBean data, onResourceReady listener) {
        this.data = data;
        mListener = listener;
        initBaseView(context);

    }

    /**
     * The card is never attached to a window, so it is measured with UNSPECIFIED specs and takes
     * its natural size. It is then laid out at 0,0 to that size so it can be drawn.
     */
    private View getView() {
        mRootView.setDrawingCacheEnabled(true);
        mRootView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mRootView.layout(0, 0, mRootView.getMeasuredWidth(), mRootView.getMeasuredHeight());
        mRootView.setDrawingCacheEnabled(false);
        return mRootView;
    }

    /**
     * The callbacks are called from Glide's target callbacks.
     */
    public interface onResourceReady {
        void ready(View view);

        void failure();
    }
}
