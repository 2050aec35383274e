/*
 * Declares the calls a presenter uses to drive the home screen: loading and messages, menu data
 * and visibility, item and goods updates, end of refresh, and the list footer state.
 */
package com.zalmetor.app.modules.home;

import com.zalmetor.app.bean.ClassBean;
import com.zalmetor.app.bean.HomeGoodsBean;
import com.zalmetor.app.modules.home.bean.MainItem;

import java.util.List;

public interface IMainView {

    void showLoading(boolean show);

    void showMessage(String message);

    /**
     * 显示菜单view
     */
    void showMeunView(boolean show);

    void updateItem(MainItem item);


    void updateGoodsItem(boolean isAppend, List<HomeGoodsBean> list);

    void onFinishRefresh();

    void setRecyclerViewState(int state);

    void setMeunView(List<ClassBean> meunData, String selectedCid);
}
