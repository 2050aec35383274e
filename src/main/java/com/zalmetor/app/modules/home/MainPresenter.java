/*
 * Drives the home screen: it builds placeholder rows for banner, entry points, ad, category and
 * goods, then fills each row as the model calls back and hands it to the view. A refresh sends
 * four model requests, and the category callback settles the active category before it requests
 * goods, so goods always load after categories. The current category and page are shared between
 * the callbacks and the public paging methods. getDefaultData must run before any callback
 * arrives, because the callbacks write into the row objects it creates.
 */
package com.zalmetor.app.modules.home;

import android.content.Context;
import android.text.TextUtils;

import com.zalmetor.app.bean.BannerBean;
import com.zalmetor.app.bean.ClassBean;
import com.zalmetor.app.bean.DIYBean;
import com.zalmetor.app.bean.HomeGoodsBean;
import com.zalmetor.app.bean.MiddleADBean;
import com.zalmetor.app.modules.home.bean.ADItem;
import com.zalmetor.app.modules.home.bean.BannerItem;
import com.zalmetor.app.modules.home.bean.ClassItem;
import com.zalmetor.app.modules.home.bean.EntryPointItem;
import com.zalmetor.app.modules.home.bean.GoodsItem;
import com.zalmetor.app.modules.home.bean.MainItem;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter {
    private final Context mContext;
    private final IMainView mView;
    private final MainModel mModel;
    private BannerItem bannerItem;
    private EntryPointItem entryPointItem;
    private ADItem adItem;
    private ClassItem classItem;
    private GoodsItem goodsItem;
    /**
     * Empty means no category has been chosen yet, and onClassify then takes the first category's
     * id.
     */
    private String curCateId = "";
    /**
     * Pages start at 1. Page 1 replaces the goods list, and any higher page is appended to it.
     */
    private int curPage = 1;

    public MainPresenter(Context context, IMainView view) {
        this.mContext = context;
        this.mView = view;
        this.mModel = new MainModel(context);
        // The callback is registered once, here. Every model result comes back through it and is
        // routed to the matching row.
        mModel.setOnModelCallBack(new MainModel.onModelCallBack() {
            @Override
            public void onFailure(String errMsg) {
                mView.showMessage(errMsg);
            }

            @Override
            public void onBanner(List<BannerBean> data) {
                // bannerItem stays null until getDefaultData has run.
                bannerItem.setBannerList(data);
                mView.updateItem(bannerItem);
            }

            @Override
            public void onEntryPoint(List<DIYBean> data) {
                entryPointItem.setDiyList(data);
                mView.updateItem(entryPointItem);
            }

            @Override
            public void onAd(MiddleADBean data) {
                adItem.setAdBean(data);
                mView.updateItem(adItem);
            }

            @Override
            public void onClassify(List<ClassBean> data) {
                //有菜单
                if (data != null) {
                    mView.showMeunView(true);
                    //有子项
                    if (data.size() > 0) {
                        // A category the user already picked is kept when categories reload.
                        // onRefresh clears it, so after a refresh the first category is chosen
                        // again.
                        if (TextUtils.isEmpty(curCateId)) {
                            curCateId = data.get(0).getCid();
                        }
                        classItem.setClassList(data);
                        classItem.setCateId(curCateId);
                        mView.updateItem(classItem);
                        mView.setMeunView(data, curCateId);
                        //请求商品
                        mModel.getGoodsList(curPage, curCateId);
                    } else {
                        //重置
                        classItem.setClassList(null);
                        // The row's category id is set to a fixed value, while the goods request
                        // below still passes curCateId unchanged.
                        classItem.setCateId("-1_22_tb");
                        //请求商品
                        mModel.getGoodsList(curPage, curCateId);
                        mView.updateItem(classItem);
                        mView.showMeunView(false);
                    }
                } else {//无菜单
                    //重置
                    classItem.setClassList(null);
                    classItem.setCateId("-1_22_tb");
                    //请求商品
                    mModel.getGoodsList(curPage, curCateId);
                    mView.updateItem(classItem);
                    mView.showMeunView(false);
                }
            }

            @Override
            public void onGoods(List<HomeGoodsBean> data) {
                // Refresh is ended on every outcome, before any early return.
                mView.onFinishRefresh();
                // Null data means the request failed. On page 1 the list is cleared and state 4 is
                // set; on a later page the loaded items stay and state 3 is set.
                if (data == null && curPage == 1) {
                    mView.showMessage("网络连接失败，请检查网络配置");
                    mView.setRecyclerViewState(4);
                    List<HomeGoodsBean> beans = new ArrayList<>();
                    mView.updateGoodsItem(false, beans);
                    return;
                }
                if (data == null && curPage > 1) {
                    mView.showMessage("网络连接失败，请检查网络配置");
                    mView.setRecyclerViewState(3);
                    return;
                }

                // An empty page means there is no more data. For example, page 3 returning []
                // shows the message, sets state 4 and appends nothing.
                if (data.size() <= 0) {
                    mView.showMessage("已加载全部商品数据");
                    mView.setRecyclerViewState(4);
                    return;
                }
                // The flag tells the view to append (true) or replace (false). Page 1 replaces the
                // list and pages 2 and up append to it.
                if (curPage == 1) {
                    mView.updateGoodsItem(false, data);
                } else {
                    mView.updateGoodsItem(true, data);
                }
                mView.setRecyclerViewState(2);
            }
        });
    }

    /**
     * 切换分类
     */
    public void onMeunSelected(String curCateId) {
        mView.showLoading(true);
        this.curCateId = curCateId;
        // Switching category restarts paging at page 1, so the new results replace the old list
        // instead of appending.
        curPage = 1;
        mModel.getGoodsList(curPage, curCateId);
    }

    public void increasePage() {
        // This only moves the counter. The caller must then call getGoodsData to fetch that page.
        curPage++;
    }

    public void getGoodsData() {
        mModel.getGoodsList(curPage, curCateId);
    }

    /**
     * 刷新
     */
    public void onRefresh() {
        curPage = 1;
        // Clearing the category lets onClassify fall back to the first category once the category
        // list arrives.
        curCateId = "";
        httpRequest();
    }

    private void httpRequest() {
        //获取banner
        mModel.getBanner();
        //获取入口
        mModel.getEntryPoint();
        //获取广告
        mModel.getAd();
        //获取分类
        mModel.getClassList();
    }


    /**
     * 默认数据
     */
    public List<MainItem> getDefaultData() {
        List<MainItem> list = new ArrayList<>();
        // Assigning the fields inside add keeps references to the same objects the view shows, so
        // the callbacks update those rows in place. The add order fixes the row positions, and
        // calling this again replaces every row.
        list.add(bannerItem = new BannerItem());
        list.add(entryPointItem = new EntryPointItem());
        list.add(adItem = new ADItem());
        list.add(classItem = new ClassItem());
        list.add(goodsItem = new GoodsItem());
        return list;
    }
}
