/*
 * Shows one icon and name per SetBean.Item through CommonAdapter. convert loads the icon into
 * service_icon with Glide, using a fixed host prefix joined with item.icon as the URL, and writes
 * item.name into service_name.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.SetBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeIconAdapter extends CommonAdapter<SetBean.Item> {
    public HomeIconAdapter(Context context, int layoutId, List<SetBean.Item> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SetBean.Item item, int position) {
        ImageView imageView=holder.getView(R.id.service_icon);
        Glide.with(mContext).load("http://api.shop.example"+item.icon).dontAnimate().into(imageView);
        holder.setText(R.id.service_name,item.name);
    }
}
