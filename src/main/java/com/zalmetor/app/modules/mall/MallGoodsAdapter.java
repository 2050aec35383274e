/*
 * Handles clicks on mall goods rows using HomeGoodsAdapter's data and listener. Goods entries go
 * to the item listener, and ad entries open their target through the router.
 */
package com.zalmetor.app.modules.mall;

import android.content.Context;

import com.zalmetor.app.adapter.HomeGoodsAdapter;
import com.zalmetor.app.bean.HomeGoodsBean;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.utils.RouterUtils;

public class MallGoodsAdapter extends HomeGoodsAdapter {

    @Override
    public void onClickLogic(Context context, int position) {
        HomeGoodsBean bean = mDataSet.get(position);
        // An entry whose ltype is neither "goods" nor "ad" does nothing on click, and a null ltype
        // throws here.
        if(bean.getLtype().equals("goods")){
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(mDataSet.get(position));
            }else{
                LogUtils.d("MallGoodsAdapter","请先设置列表点击监听器");
            }
        } else if(bean.getLtype().equals("ad")){
            RouterUtils.navigateFromBanner(context, bean.getType(), bean.getTitle(),bean.getHref(),bean.getType_value());

        }
    }
}
