/*
 * Fills a grid of mall categories with an icon and the category name. The icon is loaded from the
 * item's image path on the fixed host, and the app icon is shown if the load fails.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.MallCatbean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ShopMallGridAdapter extends CommonAdapter<MallCatbean> {
    /**
     * Held only for callers, through the getter and setter; convert never touches it.
     */
    private TextView textView = null;
    public ShopMallGridAdapter(Context context, int layoutId, List<MallCatbean> datas) {
        super(context, layoutId, datas);
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
    @Override
    protected void convert(ViewHolder holder, MallCatbean data, int position) {
        ImageView imageView=holder.getView(R.id.service_icon);
        Glide
                .with(mContext)
                .load("http://api.mall.example"+data.img)
                .error(R.mipmap.app_icon)
                .dontAnimate()
                .into(imageView);
        holder.setText(R.id.service_name,data.cat_name);
    }


}
