/*
 * List adapter for team members that loads each avatar with Glide, showing icon_defult_boy until
 * the image arrives, and sets nickname, phone and registration time from the Teamlist fields.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.TeamListBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 我的团队成员（my_marke_item）：头像、昵称、手机号、注册时间
 */
public class MyMarketAdapter extends CommonAdapter<TeamListBean.Teamlist> {

    public MyMarketAdapter(Context context, int layoutId, List<TeamListBean.Teamlist> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TeamListBean.Teamlist item, int position) {
        ImageView avatar = holder.getView(R.id.fans_avatar);
        // The placeholder replaces a recycled row's previous avatar at once, and dontAnimate stops
        // the fade when the new one arrives.
        Glide.with(mContext).load(item.avatar).placeholder(R.mipmap.icon_defult_boy).dontAnimate().into(avatar);
        holder.setText(R.id.fans_nickname, item.nickname);
        holder.setText(R.id.fans_phone, item.phone);
        holder.setText(R.id.fans_time, item.reg_time);
    }
}
