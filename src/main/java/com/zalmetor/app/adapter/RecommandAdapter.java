/*
 * Shows the recommendation feed as rows of two kinds, using each RecommandItem's TYPE ordinal as
 * the view type. onCreateViewHolder inflates the banner or article layout for that type, and
 * bindDataToItemView casts the item to the matching subclass based on the holder's class. The
 * banner holder keeps only ads marked "Y", feeds them to an XBanner, keeps an "n/total" tag
 * updated and routes taps through RouterUtils. The article holder shows its list in a two-column
 * grid through a nested adapter.
 */
package com.zalmetor.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.stx.xhb.androidx.XBanner;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.BannerBean;
import com.zalmetor.app.bean.RecommandArticleItem;
import com.zalmetor.app.bean.RecommandBannerItem;
import com.zalmetor.app.bean.RecommandItem;
import com.zalmetor.app.bean.XBannerBean;
import com.zalmetor.app.utils.DimenUtils;
import com.zalmetor.app.utils.RouterUtils;
import com.zalmetor.app.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class RecommandAdapter extends BaseRecyclerAdapter<RecommandItem, RecyclerView.ViewHolder> {
    /**
     * Only the type of the given item is compared; the stored list is not changed, and the first
     * match refreshes the whole list. With no match, nothing happens.
     */
    public void updateItem(RecommandItem item) {
        for (int position = 0; position < mDataSet.size(); position++) {
            if (mDataSet.get(position).getType() == item.getType()) {
                notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Ordinals are the view-type keys compared in onCreateViewHolder, so both sides change
        // together if the enum is reordered.
        return mDataSet.get(position).getType().ordinal();
    }

    @Override
    protected void bindDataToItemView(RecyclerView.ViewHolder holder, RecommandItem recommandItem) {
        // The casts assume a banner-type item is a RecommandBannerItem and an article-type item a
        // RecommandArticleItem; any other pairing throws ClassCastException.
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            bannerViewHolder.bindDataToItemView((RecommandBannerItem) recommandItem);
        } else if (holder instanceof ArticalViewHolder) {
            ArticalViewHolder articalViewHolder = (ArticalViewHolder) holder;
            articalViewHolder.bindDataToItemView((RecommandArticleItem) recommandItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than the two handled leaves this null.
        RecyclerView.ViewHolder holder = null;
        if (viewType == RecommandItem.TYPE.ITEM_TYPE_BANNER.ordinal()) {
            View itemView = inflateItemView(parent, R.layout.item_recommand_banner);
            BannerViewHolder bannerViewHolder = new BannerViewHolder(itemView);
            holder = bannerViewHolder;
        } else if (viewType == RecommandItem.TYPE.ITEM_TYPE_ARTICAL.ordinal()) {
            View itemView = inflateItemView(parent, R.layout.item_recommand_artical);
            ArticalViewHolder articalViewHolder = new ArticalViewHolder(itemView);
            holder = articalViewHolder;
        }

        return holder;
    }

    /**
     * ---------------------------- 淘特卖秘籍 ---------------------------------
     */
    public class ArticalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recommand_articals)
        RecyclerView mRecyclerView;

        /**
         * One nested adapter per holder, kept across binds; each bind only replaces its items.
         */
        private RecommandArticalAdapter mAdapter = new RecommandArticalAdapter();

        public ArticalViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the grid setup because it assigns mRecyclerView.
            ButterKnife.bind(this, itemView);

            //分两列显示
            mRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            mRecyclerView.setAdapter(mAdapter);

        }

        public void bindDataToItemView(RecommandArticleItem item) {
            mAdapter.setItems(item.getList());
        }
    }

    /**
     * ---------------------------- 首页广告 ---------------------------------
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recommand_xbanner)
        XBanner mBanner;
        @BindView(R.id.recommand_banner_tag)
        TextView mBannerTag;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Banner height is screen width over 2.5, e.g. a 1080 px wide screen gives 432 px.
            itemView.getLayoutParams().height = (int) (DimenUtils.getScreenWidth(itemView.getContext()) / 2.5);
        }

        public void bindDataToItemView(final RecommandBannerItem item) {
            //只显示is_show为Y的广告
            final List<XBannerBean> bannerInfos = new ArrayList<>();
            for (BannerBean banner : item.getList()) {
                // The match is case-sensitive on exactly "Y", and a null is_show throws here.
                if (banner.getIs_show().equals("Y")) {
                    XBannerBean bannerBean = new XBannerBean();
                    bannerBean.setImg_url(banner.getImg_url());
                    bannerBean.setType(banner.getType());
                    bannerBean.setTitle(banner.getTitle());
                    bannerBean.setType_value(banner.getType_value());
                    bannerBean.setHref(banner.getHref());
                    bannerInfos.add(bannerBean);
                }
            }
            // The data and all three listeners are set again on every bind, and each listener
            // closes over this bind's bannerInfos.
            mBanner.setBannerData(bannerInfos);
            mBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner xBanner, Object o, View view, int i) {
                    XBannerBean bannerInfo = (XBannerBean) o;
                    // Images are loaded with the placeholder shown meanwhile and corners rounded
                    // by GlideRoundTransform with radius 5.
                    Glide.with(itemView.getContext()).load(bannerInfo.getImg_url())
                            .placeholder(R.mipmap.placeholder_banner)
                            .bitmapTransform(new GlideRoundTransform(BannerViewHolder.this.itemView.getContext(), 5))
                            .into((ImageView) view);
                }
            });
            mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    // The tag is one-based over the filtered count, e.g. position 0 of 3 ads shows
                    // 1/3; it updates while scrolling, not only on selection.
                    mBannerTag.setText(String.valueOf((position + 1) + "/" + bannerInfos.size()));
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object o, View view, int position) {
                    XBannerBean bannerBean = (XBannerBean) o;
                    String type = bannerBean.getType();
                    String content = bannerBean.getType_value();
                    String title = bannerBean.getTitle();
                    String content2 = bannerBean.getHref();
                    // Arguments go in the order type, title, href, type_value, which differs from
                    // the order they are read above.
                    RouterUtils.navigateFromBanner(BannerViewHolder.this.itemView.getContext(), type, title, content2, content);
                }
            });
        }
    }
}
