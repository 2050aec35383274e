/*
 * Shows each chosen spec as a small tag, built from the spec's optional name and its value.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.SkuBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 已选规格的标签（item_sku2）：有规格名时显示“名:值”，否则只显示值
 */
public class SkuAdapter extends CommonAdapter<SkuBean> {

    public SkuAdapter(Context context, int layoutId, List<SkuBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SkuBean skuBean, int position) {
        // For example, name 颜色 with value 红 gives 颜色:红, while a null or empty name gives just 红.
        String text = TextUtils.isEmpty(skuBean.attribute_name) ? skuBean.value : skuBean.attribute_name + ":" + skuBean.value;
        holder.setText(R.id.txt_sku, text);
    }
}
