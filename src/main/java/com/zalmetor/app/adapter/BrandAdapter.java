/*
 * Shows brand entries from the base adapter's mDataSet, each with an image, a sold count, a follow
 * state and a row of tag chips split from a comma-separated string. Tapping a row routes through
 * RouterUtils using the entry's type, title, href and type value. Tapping the follow layout does
 * not change any state here. It only reports the brand id and the opposite of the current flag to
 * the registered callback. The rows change only when setCollect is called, which updates matching
 * entries and redraws every row.
 */
package com.zalmetor.app.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.BrandBean;
import com.zalmetor.app.utils.DimenUtils;
import com.zalmetor.app.utils.RouterUtils;

public class BrandAdapter extends BaseRecyclerAdapter<BrandBean.DataBean, BrandAdapter.BrandViewHodler> {

    /**
     * Receives follow toggles; while it is null, taps on the follow layout do nothing.
     */
    private OnCollectCallBack mCallBack;

    public void setOnCollectCallBack(OnCollectCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Sets is_collect to "Y" or "N" on every entry whose brand id equals brandID, so duplicate ids
     * are all updated. An entry with a null brand id throws a NullPointerException.
     * notifyDataSetChanged rebinds every row, even when nothing matched.
     */
    public void setCollect(String brandID, boolean isCollect) {
        for (BrandBean.DataBean item : mDataSet) {
            if (item.getBrand_id().equals(brandID)) {
                item.setIs_collect(isCollect ? "Y" : "N");
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void bindDataToItemView(BrandViewHodler brandViewHodler, BrandBean.DataBean item) {
        Glide.with(brandViewHodler.itemView.getContext()).load(item.getImg_url()).into(brandViewHodler.brandImage);
        // The sold count is the volume number followed by a fixed suffix.
        brandViewHodler.brandSaleValue.setText(item.getVolume() + "件已售");
        //如果是已收藏，设置一个已关注
        if (item.getIs_collect().equals("Y")) {
            brandViewHodler.likeIcon.setImageResource(R.mipmap.icon_like);
            brandViewHodler.likeText.setText("已关注");
        }else{
            //如果没收藏，就设置成关注
            brandViewHodler.likeIcon.setImageResource(R.mipmap.icon_unlike);
            brandViewHodler.likeText.setText("关注");
        }

        //清除所有tag
        brandViewHodler.brandTagGroup.removeAllViews();
        //给tags布局添加tag子项，使用逗号分隔tag
        String[] titles = item.getTag().split(",");
        // Rows are recycled, so the group is emptied first, and each comma-separated piece then
        // becomes one chip. For example, "new,hot" gives two chips, while an empty tag string
        // still gives one empty chip because split returns a single empty element.
        for (String title : titles) {
            TextView txt = new TextView(brandViewHodler.itemView.getContext());
            txt.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 6dp right margin, converted to pixels, separates neighbouring chips.
            lp.setMargins(0, 0, DimenUtils.dip2px(brandViewHodler.itemView.getContext(), 6), 0);
            txt.setLayoutParams(lp);
            txt.setText(title);
            // A plain int text size is read as sp.
            txt.setTextSize(13);
            txt.setTextColor(Color.WHITE);
            txt.setBackgroundResource(R.drawable.shape_red_bg);
            // Without font padding, the chip's height follows the text plus the 2dp vertical
            // padding set below.
            txt.setIncludeFontPadding(false);
            txt.setPadding(DimenUtils.dip2px(brandViewHodler.itemView.getContext(), 5),
                    DimenUtils.dip2px(brandViewHodler.itemView.getContext(), 2),
                    DimenUtils.dip2px(brandViewHodler.itemView.getContext(), 5),
                    DimenUtils.dip2px(brandViewHodler.itemView.getContext(), 2));
            brandViewHodler.brandTagGroup.addView(txt);
        }
    }

    @Override
    public BrandViewHodler onCreateViewHolder(ViewGroup viewGroup, int i) {
        BrandViewHodler brandViewHodler = new BrandViewHodler(inflateItemView(viewGroup, R.layout.item_brand));
        return brandViewHodler;
    }

    public class BrandViewHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.brand_image)
        ImageView brandImage;
        @BindView(R.id.brand_tag_group)
        LinearLayout brandTagGroup;
        @BindView(R.id.brand_sale_value)
        TextView brandSaleValue;
        @BindView(R.id.brand_like_icon)
        ImageView likeIcon;
        @BindView(R.id.brand_like_text)
        TextView likeText;

        public BrandViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Image height is set once per created holder as (screen width minus 20dp) / 2.5. For
            // example, on a 1080px-wide screen where 20dp converts to 60px, this gives (1080 - 60)
            // / 2.5 = 408px.
            brandImage.getLayoutParams().height = (int) ((DimenUtils.getScreenWidth(itemView.getContext()) - DimenUtils.dip2px(itemView.getContext(), 20)) / 2.5);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getLayoutPosition is read at tap time, so a listener set once in the
                    // constructor still matches the entry a recycled view currently shows.
                    String beanType = mDataSet.get(getLayoutPosition()).getType();
                    String typeValue = mDataSet.get(getLayoutPosition()).getType_value();
                    String title = mDataSet.get(getLayoutPosition()).getTitle();
                    String href = mDataSet.get(getLayoutPosition()).getHref();
                    RouterUtils.navigateFromBanner(itemView.getContext(), beanType, title, href, typeValue);
                }
            });


        }

        @OnClick(R.id.brand_like_layout)
        void onClickLikeLayout() {
            // Sends the negation of the current state, so a followed brand reports false and an
            // unfollowed one reports true.
            boolean isCollected = mDataSet.get(getLayoutPosition()).getIs_collect().equals("Y");
            String id = mDataSet.get(getLayoutPosition()).getBrand_id();
            if (mCallBack != null) mCallBack.onCollect(id, !isCollected);
        }
    }

    /**
     * Implemented by the screen that owns the list, which is expected to call setCollect once the
     * change is known.
     */
    public interface OnCollectCallBack {
        void onCollect(String brandID, boolean isCollect);
    }
}
