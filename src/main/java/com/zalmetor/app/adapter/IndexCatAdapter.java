/*
 * Shows ShopTabsChildBean names through BaseQuickAdapter, which inflates layoutResId for each row;
 * convert only writes getName() into txt_name.
 */
package com.zalmetor.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.ShopTabsChildBean;

import java.util.List;

public class IndexCatAdapter extends BaseQuickAdapter<ShopTabsChildBean, BaseViewHolder> {
    public IndexCatAdapter(int layoutResId, List<ShopTabsChildBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ShopTabsChildBean item) {
        helper.setText(R.id.txt_name,item.getName());
    }
}
