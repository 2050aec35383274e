/*
 * Home list entry that carries the banner list. The constructor fixes its item type to
 * TYPE.BANNER, and the list stays null until it is set.
 */
package com.zalmetor.app.modules.home.bean;

import com.zalmetor.app.bean.BannerBean;

import java.util.List;

public class BannerItem extends MainItem {
    private List<BannerBean> bannerList;

    public BannerItem() {
        setItemType(TYPE.BANNER);
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }
}
