/*
 * Drives a home screen list of mixed rows: each MainItem's TYPE ordinal is its view type,
 * onCreateViewHolder inflates the matching layout, and bindDataToItemView casts the item to the
 * subtype that holder expects. The banner, entry-point, advertisement and category rows hide
 * themselves when their data is null or empty, and otherwise size and fill their views. Clicks on
 * banners, tools and ads pass one gate: with no stored token and a nologin value other than "1"
 * the user is sent to login, otherwise RouterUtils navigates. The goods row embeds one shared
 * HomeGoodsAdapter that setGoods and addGoods fill directly. The category row reports selections
 * through OnAdapterCallBack, and updateMenuView stores the chosen id and rebinds that row.
 */
package com.zalmetor.app.modules.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.stx.xhb.androidx.XBanner;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.BaseRecyclerAdapter;
import com.zalmetor.app.adapter.DIYListAdapter;
import com.zalmetor.app.adapter.HomeGoodsAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.BannerBean;
import com.zalmetor.app.bean.ClassBean;
import com.zalmetor.app.bean.DIYBean;
import com.zalmetor.app.bean.HomeGoodsBean;
import com.zalmetor.app.bean.MiddleADBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.modules.home.bean.ADItem;
import com.zalmetor.app.modules.home.bean.BannerItem;
import com.zalmetor.app.modules.home.bean.ClassItem;
import com.zalmetor.app.modules.home.bean.EntryPointItem;
import com.zalmetor.app.modules.home.bean.GoodsItem;
import com.zalmetor.app.modules.home.bean.MainItem;
import com.zalmetor.app.utils.DimenUtils;
import com.zalmetor.app.utils.RoundImageView2;
import com.zalmetor.app.utils.RouterUtils;
import com.zalmetor.app.widget.HomeMenuView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * mDataSet, inherited from BaseRecyclerAdapter, holds the rows; updateItem and updateMenuView act
 * on the first row of a type, while getFloatingPos reports the last CLASS row.
 */
public class MainAdapter extends BaseRecyclerAdapter<MainItem, RecyclerView.ViewHolder> {
    /**
     * Optional listener; the category row checks it for null before it reports a selection.
     */
    private OnAdapterCallBack mCallBack;
    /**
     * One goods adapter shared by every GoodsViewHolder, so the goods data sits on this adapter
     * and not on a GoodsItem or any single holder.
     */
    private HomeGoodsAdapter homeGoodsAdapter = new HomeGoodsAdapter();

    public void setOnAdapterCallBack(OnAdapterCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Replaces the goods in the embedded grid; mDataSet is not touched and no row of this adapter
     * is notified.
     */
    public void setGoods(List<HomeGoodsBean> list) {
        homeGoodsAdapter.setItems(list);
    }

    /**
     * Adds to the goods already in the embedded grid instead of replacing them; the outer list is
     * left as it is.
     */
    public void addGoods(List<HomeGoodsBean> list) {
        homeGoodsAdapter.addItems(list);
    }

    /**
     * The loop runs to the end and keeps overwriting pos, so the result is the last CLASS row's
     * index, or -1 when there is none; for rows BANNER, ENTRYPOINT, AD, CLASS, GOODS it returns 3.
     */
    public int getFloatingPos() {
        int pos = -1;
        for (int i = 0; i < mDataSet.size(); i++) {
            if (mDataSet.get(i).getItemType() == MainItem.TYPE.CLASS) {
                pos = i;
            }
        }
        return pos;
    }

    /**
     * Only the item's type is compared, so the first row of that type is refreshed; the passed
     * object is not stored, and the row rebinds from whatever mDataSet already holds.
     */
    public void updateItem(MainItem item) {
        for (int i = 0; i < mDataSet.size(); i++) {
            if (mDataSet.get(i).getItemType() == item.getItemType()) {
                notifyItemChanged(i);

                return;
            }
        }
    }

    /**
     * Stores cateId on the first CLASS row and refreshes it, so the rebind passes that id to
     * selectItemView; nothing happens if there is no CLASS row.
     */
    public void updateMenuView(String cateId) {
        for (int i = 0; i < mDataSet.size(); i++) {
            if (mDataSet.get(i).getItemType() == MainItem.TYPE.CLASS) {
                ((ClassItem) mDataSet.get(i)).setCateId(cateId);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Each cast holds because getItemViewType and onCreateViewHolder pair every TYPE with exactly
     * one holder class; a holder of any other class is left unbound.
     */
    @Override
    protected void bindDataToItemView(RecyclerView.ViewHolder holder, MainItem item) {
        if (holder instanceof HomeBannerViewHolder) {
            ((HomeBannerViewHolder) holder).bindDataToItemView((BannerItem) item);
        } else if (holder instanceof EntryPointViewHolder) {
            ((EntryPointViewHolder) holder).bindDataToItemView((EntryPointItem) item);
        } else if (holder instanceof ADViewHolder) {
            ((ADViewHolder) holder).bindDataToItemView((ADItem) item);
        } else if (holder instanceof ClassViewHolder) {
            ((ClassViewHolder) holder).bindDataToItemView((ClassItem) item);
        } else if (holder instanceof GoodsViewHolder) {
            ((GoodsViewHolder) holder).bindDataToItemView((GoodsItem) item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are TYPE ordinals, the same values getItemViewType returns, so both sides
        // stay in step even if the enum order changes.
        if (viewType == MainItem.TYPE.BANNER.ordinal()) {
            return new HomeBannerViewHolder(inflateItemView(parent, R.layout.item_banner));
        } else if (viewType == MainItem.TYPE.ENTRYPOINT.ordinal()) {
            return new EntryPointViewHolder(inflateItemView(parent, R.layout.item_entrypoint));
        } else if (viewType == MainItem.TYPE.AD.ordinal()) {
            return new ADViewHolder(inflateItemView(parent, R.layout.item_ad));
        } else if (viewType == MainItem.TYPE.CLASS.ordinal()) {
            return new ClassViewHolder(inflateItemView(parent, R.layout.item_classify));
        } else if (viewType == MainItem.TYPE.GOODS.ordinal()) {
            return new GoodsViewHolder(inflateItemView(parent, R.layout.item_goods));
        }
        return null;
    }

    /**
     * The ordinal gives each TYPE its own view type, and it is the value onCreateViewHolder
     * compares against.
     */
    @Override
    public int getItemViewType(int position) {
        return mDataSet.get(position).getItemType().ordinal();
    }

    /**
     * Top carousel row; the image loader, click handling and playback settings are fixed once in
     * the constructor, and each bind only changes height, visibility and images.
     */
    public class HomeBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_banner)
        Banner mainBannerView;

        public HomeBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.getContext();
            mainBannerView.setImageLoader(new ImageLoader() {

                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // The load is skipped when there is no context or once the hosting Activity is
                    // destroyed, since Glide refuses to start a load for a destroyed Activity.
                    if (context == null) {
                        return;
                    }

                    if (context != null && ((Activity) context).isDestroyed()) {
                        return;
                    }

                    // dontAnimate turns off Glide's fade-in, and the banner placeholder shows
                    // until the image arrives.
                    Glide.with(context).load(path).dontAnimate().placeholder(R.mipmap.placeholder_banner).into(imageView);
                }

                @Override
                public ImageView createImageView(Context context) {
                    //圆角
                    RoundImageView2 imageView = new RoundImageView2(context);

                    return imageView;
                }
            });
            mainBannerView.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Finds this row's current entry in mDataSet through getLayoutPosition; the
                    // carousel position indexes bannerList because bindDataToItemView built the
                    // image list in the same order.
                    List<BannerBean> bannerList = ((BannerItem) mDataSet.get(getLayoutPosition())).getBannerList();
                    String type = bannerList.get(position).getType();
                    String type_value = bannerList.get(position).getType_value();
                    String title = bannerList.get(position).getTitle();
                    String href = bannerList.get(position).getHref();
                    String nologin = bannerList.get(position).getNologin();
                    // Login gate: an empty stored token forces the login screen unless this
                    // entry's nologin is "1".
                    if (TextUtils.isEmpty(SPUtils.getStringData(itemView.getContext(), "token", "")) && !nologin.equals("1")) {
                        ((BaseActivity) itemView.getContext()).gotoLogin();
                        return;
                    }
                    RouterUtils.navigateFromBannerV2(itemView.getContext(), type, title, href, type_value);
                }
            });
            //设置banner样式
            mainBannerView.setBannerStyle(1);
            //设置指示器位置（当banner模式中有指示器时）
            mainBannerView.setIndicatorGravity(6);
            //是否允许自动轮播
            mainBannerView.isAutoPlay(true);
            //设置轮播图片间隔时间
            mainBannerView.setDelayTime(5000);
        }

        public void bindDataToItemView(BannerItem item) {
            if (item != null && item.getBannerList() != null && item.getBannerList().size() > 0) {
                // Height is (screen width - 20dp) / 2.31, truncated; for example, if 20dp is 60 px
                // on a 1080 px screen, 1020 / 2.31 ≈ 441.6, giving 441 px.
                mainBannerView.getLayoutParams().height = (int) ((DimenUtils.getScreenWidth(itemView.getContext()) - DimenUtils.dip2px(itemView.getContext(), 20)) / 2.31);

                mainBannerView.setVisibility(View.VISIBLE);
                // Image URLs are collected in bannerList order, so a click position maps back to
                // the same BannerBean.
                List images = new ArrayList();
                for (int i = 0; i < item.getBannerList().size(); i++) {
                    images.add(item.getBannerList().get(i).getImg_url());
                }
                mainBannerView.update(images);
            } else {
                // Height is set to zero as well as hidden, so a holder that showed a banner before
                // takes no space once its data is empty.
                mainBannerView.setVisibility(View.GONE);
                mainBannerView.getLayoutParams().height = 0;
            }
        }
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header_meun_scrollview)
        HorizontalScrollView mMeunScrollView;
        @BindView(R.id.header_meun_view)
        HomeMenuView mMeunView;

        public ClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the selected cid is forwarded; the choice is stored in the ClassItem only when
            // updateMenuView is called, and every bind re-applies whatever cateId that item holds.
            mMeunView.setOnItemSelectListener(new HomeMenuView.onItemSelectListener() {

                @Override
                public void onSelected(ClassBean bean) {
                    if (mCallBack != null) {
                        mCallBack.onMeunViewClicked(bean.getCid());
                    }
                }
            });
        }

        public void bindDataToItemView(ClassItem classItem) {
            if (classItem != null && classItem.getClassList() != null && classItem.getClassList().size() > 0) {
                // 70dp when categories exist; the empty branch sets 6dp instead of zero, which
                // leaves a small gap.
                mMeunScrollView.getLayoutParams().height = DimenUtils.dip2px(itemView.getContext(), 70);
                mMeunScrollView.setVisibility(View.VISIBLE);
                mMeunView.setVisibility(View.VISIBLE);
                mMeunView.setDatas(classItem.getClassList());
                // Called after setDatas on every bind, so the highlight is taken from the
                // ClassItem's current cateId each time.
                mMeunView.selectItemView(classItem.getCateId());
            } else {
                mMeunScrollView.setVisibility(View.GONE);
                mMeunView.setVisibility(View.GONE);
                mMeunScrollView.getLayoutParams().height = DimenUtils.dip2px(itemView.getContext(), 6);
            }
        }
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_goods_list)
        RecyclerView recyclerView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // With nested scrolling off, the inner grid does not scroll on its own and moves with
            // the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            // Goods are laid out two per row.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            // Every goods holder shows the same shared adapter, so setGoods and addGoods reach the
            // grid directly.
            recyclerView.setAdapter(homeGoodsAdapter);
        }

        public void bindDataToItemView(GoodsItem goodsItem) {

        }
    }

    public class EntryPointViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_tools)
        RecyclerView homeToolsRecycerView;
        private DIYListAdapter mToolsAdapter;

        public EntryPointViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Tool entries are laid out five per row.
            homeToolsRecycerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
            mToolsAdapter = new DIYListAdapter(itemView.getContext(), 70);
            mToolsAdapter.setOnItemClickListener(new DIYListAdapter.OnItemClickListener() {
                @Override
                public void onClick(DIYBean item) {
                    String mod_type = item.getMod_type();
                    String name = item.getName();
                    String link = item.getLink();
                    String nologin = item.getNologin();
                    // Same login gate as the banners, keyed on the tool's own nologin flag;
                    // otherwise it routes by mod_type, name and link.
                    if (TextUtils.isEmpty(SPUtils.getStringData(itemView.getContext(), "token", "")) && !nologin.equals("1")) {
                        ((BaseActivity) itemView.getContext()).gotoLogin();
                        return;
                    }
                    RouterUtils.navigateFromToolsV2(itemView.getContext(), mod_type, name, link);
                }
            });
            homeToolsRecycerView.setAdapter(mToolsAdapter);
            homeToolsRecycerView.setNestedScrollingEnabled(false);
        }

        /**
         * The grid is hidden when the DIY list is null or empty; otherwise its items are replaced
         * on each bind, not appended.
         */
        public void bindDataToItemView(EntryPointItem entryPointItem) {
            if (entryPointItem != null && entryPointItem.getDiyList() != null && entryPointItem.getDiyList().size() > 0) {
                homeToolsRecycerView.setVisibility(View.VISIBLE);
                mToolsAdapter.setItems(entryPointItem.getDiyList());
            } else {
                homeToolsRecycerView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Middle advertisement row: a carousel on the left plus one to four images on the right.
     */
    public class ADViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_middle_banner_layout)
        LinearLayout mMiddleBannerLayout;
        @BindView(R.id.home_middle_xbanner)
        XBanner mMiddleXBanner;
        @BindView(R.id.home_middle_img1)
        ImageView mMiddleImage1;
        @BindView(R.id.home_middle_img2)
        ImageView mMiddleImage2;
        @BindView(R.id.home_middle_img3)
        ImageView mMiddleImage3;
        @BindView(R.id.home_middle_img4)
        ImageView mMiddleImage4;

        public ADViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The carousel hands back the model it was given, which is a MiddleADBean.BannerBean
            // from the filtered list set in bindDataToItemView.
            mMiddleXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    MiddleADBean.BannerBean item = (MiddleADBean.BannerBean) model;
                    String type = item.getType();
                    String type_value = item.getType_value();
                    String title = item.getTitle();
                    String href = item.getHref();
                    String nologin = item.getNologin();
                    if (TextUtils.isEmpty(SPUtils.getStringData(itemView.getContext(), "token", "")) && !nologin.equals("1")) {
                        ((BaseActivity) itemView.getContext()).gotoLogin();
                        return;
                    }
                    RouterUtils.navigateFromBannerV2(itemView.getContext(), type, title, href, type_value);
                }
            });
        }

        public void bindDataToItemView(ADItem adItem) {
            // The row is shown only when the left list has at least one entry; a right list on its
            // own does not keep the row visible.
            if (adItem != null && adItem.getAdBean() != null && adItem.getAdBean().getLeft() != null && adItem.getAdBean().getLeft().size() > 0) {
                // The block height is screen width / 1.5, truncated; for example, a 1080 px screen
                // gives 720 px.
                mMiddleBannerLayout.getLayoutParams().height = (int) (DimenUtils.getScreenWidth(itemView.getContext()) / (double) 1.5);
                itemView.setVisibility(View.VISIBLE);

                // Only entries whose is_show is "Y" reach the carousel, so images and click models
                // follow the filtered order; the row stays visible even if every entry is filtered
                // out.
                List<MiddleADBean.BannerBean> list = new ArrayList<>();
                for (MiddleADBean.BannerBean value : adItem.getAdBean().getLeft()) {
                    if (value.getIs_show().equals("Y")){
                        list.add(value);
                    }
                }
                mMiddleXBanner.setBannerData(list);
                // The image adapter is attached again on every bind and loads each model's img_url
                // with the left placeholder.
                mMiddleXBanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        MiddleADBean.BannerBean item = (MiddleADBean.BannerBean) model;
                        Glide.with(itemView.getContext()).load(item.getImg_url()).placeholder(R.mipmap.placeholder_mid_left).into((ImageView) view);
                    }
                });
                // The right list is passed as it is; only the left list is checked against
                // is_show.
                initMiddleAd(adItem.getAdBean().getRight());
            } else {
                // Hides the whole row and sets the block height to zero when the left list is null
                // or empty.
                itemView.setVisibility(View.GONE);
                mMiddleBannerLayout.getLayoutParams().height = 0;
            }
        }

        /**
         * Click handler for the right-hand images, with the same login gate and banner routing as
         * the carousel.
         */
        private void clickMiddleAd(MiddleADBean.BannerBean item) {
            String type = item.getType();
            String type_value = item.getType_value();
            String title = item.getTitle();
            String href = item.getHref();
            String nologin = item.getNologin();
            if (TextUtils.isEmpty(SPUtils.getStringData(itemView.getContext(), "token", "")) && !nologin.equals("1")) {
                ((BaseActivity) itemView.getContext()).gotoLogin();
                return;
            }
            RouterUtils.navigateFromBannerV2(itemView.getContext(), type, title, href, type_value);
        }

        /**
         * For lists of one to four entries, shows that many images in list order and hides the
         * rest; click listeners are set again on each bind, so each click opens the entry
         * currently bound to that image.
         */
        private void initMiddleAd(List<MiddleADBean.BannerBean> list) {
            //右侧图片
            if (list != null && list.size() > 0) {
                // Placeholders depend on the count: one image uses the banner placeholder, two use
                // mid1, three use mid1 for the first and mid2 for the others, and four use mid2
                // throughout.
                switch (list.size()) {
                    case 1:
                        mMiddleImage1.setVisibility(View.VISIBLE);
                        mMiddleImage2.setVisibility(View.GONE);
                        mMiddleImage3.setVisibility(View.GONE);
                        mMiddleImage4.setVisibility(View.GONE);
                        MiddleADBean.BannerBean item1 = list.get(0);
                        Glide.with(itemView.getContext()).load(item1.getImg_url()).placeholder(R.mipmap.placeholder_banner2).into(mMiddleImage1);
                        mMiddleImage1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickMiddleAd(item1);
                            }
                        });
                        break;

                    case 2:
                        mMiddleImage1.setVisibility(View.VISIBLE);
                        mMiddleImage2.setVisibility(View.VISIBLE);
                        mMiddleImage3.setVisibility(View.GONE);
                        mMiddleImage4.setVisibility(View.GONE);
                        MiddleADBean.BannerBean item2 = list.get(0);
                        Glide.with(itemView.getContext()).load(item2.getImg_url()).placeholder(R.mipmap.placeholder_mid1).into(mMiddleImage1);
                        MiddleADBean.BannerBean item3 = list.get(1);
                        Glide.with(itemView.getContext()).load(item3.getImg_url()).placeholder(R.mipmap.placeholder_mid1).into(mMiddleImage2);
                        mMiddleImage1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickMiddleAd(item2);
                            }
                        });
                        mMiddleImage2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickMiddleAd(item3);
                            }
                        });
                        break;

                    case 3:
                        mMiddleImage1.setVisibility(View.VISIBLE);
                        mMiddleImage2.setVisibility(View.VISIBLE);
                        mMiddleImage3.setVisibility(View.VISIBLE);
                        mMiddleImage4.setVisibility(View.GONE);
                        MiddleADBean.BannerBean item4 = list.get(0);
                        Glide.with(itemView.getContext()).load(item4.getImg_url()).placeholder(R.mipmap.placeholder_mid1).into(mMiddleImage1);
                        MiddleADBean.BannerBean item5 = list.get(1);
                        Glide.with(itemView.getContext()).load(item5.getImg_url()).placeholder(R.mipmap.placeholder_mid2).into(mMiddleImage2);
                        MiddleADBean.BannerBean item6 = list.get(2);
                        Glide.with(itemView.getContext()).load(item6.getImg_url()).placeholder(R.mipmap.placeholder_mid2).into(mMiddleImage3);
                        mMiddleImage1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickMiddleAd(item4);
                            }
                        });
                        mMiddleImage2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickMiddleAd(item5);
                            }
                        });
                        mMiddleImage3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickMiddleAd(item6);
                            }
                        });
                        break;

                    case 4:
                        mMiddleImage1.setVisibility(View.VISIBLE);
                        mMiddleImage2.setVisibility(View.VISIBLE);
                        mMiddleImage3.setVisibility(View.VISIBLE);
                        mMiddleImage4.setVisibility(View.VISIBLE);
                        MiddleADBean.BannerBean item7 = list.get(0);
                        Glide.with(itemView.getContext()).load(item7.getImg_url()).placeholder(R.mipmap.placeholder_mid2).into(mMiddleImage1);
                        MiddleADBean.BannerBean item8 = list.get(1);
                        Glide.with(itemView.getContext()).load(item8.getImg_url()).placeholder(R.mipmap.placeholder_mid2).into(mMiddleImage2);
                        MiddleADBean.BannerBean item9 = list.get(2);
                        Glide.with(itemView.getContext()).load(item9.getImg_url()).placeholder(R.mipmap.placeholder_mid2).into(mMiddleImage3);
                        MiddleADBean.BannerBean item10 = list.get(3);
                        Glide.with(itemView.getContext()).load(item10.getImg_url()).placeholder(R.mipmap.placeholder_mid2).into(mMiddleImage4);
                        mMiddleImage1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickMiddleAd(item7);
                            }
                        });
                        mMiddleImage2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickMiddleAd(item8);
                            }
                        });
                        mMiddleImage3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickMiddleAd(item9);
                            }
                        });
                        mMiddleImage4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickMiddleAd(item10);
                            }
                        });
                        break;
                }
            } else {
                // INVISIBLE instead of GONE, so the empty right side still keeps its space in the
                // layout.
                mMiddleImage1.setVisibility(View.INVISIBLE);
                mMiddleImage2.setVisibility(View.INVISIBLE);
                mMiddleImage3.setVisibility(View.INVISIBLE);
                mMiddleImage4.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Implemented by the host to learn which category id was chosen in the menu row.
     */
    public interface OnAdapterCallBack {
        void onMeunViewClicked(String cateId);
    }
}
