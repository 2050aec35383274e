package com.zalmetor.app.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.SubListByParentChildBean;
import com.zalmetor.app.common.SPUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ShopGridAdapter extends CommonAdapter<SubListByParentChildBean> {
    private TextView textView = null;
    public ShopGridAdapter(Context context, int layoutId, List<SubListByParentChildBean> datas) {
        super(context, layoutId, datas);
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
    @Override
    protected void convert(ViewHolder holder, SubListByParentChildBean data, int position) {
        ImageView imageView=holder.getView(R.id.service_icon);
        Glide
                .with(mContext)
                .load("http://api.mall.example"+data.getIcon())
                .dontAnimate()
                .into(imageView);
        holder.setText(R.id.service_name,data.getName());
        if (data.getName().equals(SPUtils.getStringData(mContext,"search_name",""))){
            textView=holder.getView(R.id.service_name);
            ((TextView)holder.getView(R.id.service_name)).setTextColor(mContext.getResources().getColor(R.color.gold578));
            holder.getView(R.id.service_name).setBackgroundResource(R.drawable.shape_btn2);
            holder.getView(R.id.service_name).setPadding(20,4,20,4);
            SPUtils.saveStringData(mContext,"search_name","");
        }
    }


}
