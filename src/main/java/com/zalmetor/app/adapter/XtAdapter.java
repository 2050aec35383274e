/*
 * Binds article rows and makes each row open that article's detail page. Date, title and summary
 * are copied straight from the bean, and the read count gets a 已读 suffix, so clicknum 12 shows
 * 12已读.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.view.View;

import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.bean.MessageCenterBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 学院文章列表（item_xt）：日期、标题、摘要、阅读数，点一篇打开文章详情
 */
public class XtAdapter extends CommonAdapter<MessageCenterBean.MessageCenterChildBean> {

    public XtAdapter(Context context, int layoutId, List<MessageCenterBean.MessageCenterChildBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final MessageCenterBean.MessageCenterChildBean msg, int position) {
        holder.setText(R.id.tv_date, msg.getPubtime());
        holder.setText(R.id.tv_title, msg.getTitle());
        holder.setText(R.id.tv_content, msg.getDescription());
        holder.setText(R.id.tv_readcount, msg.getClicknum() + "已读");
        // The click listener is set again on every bind, so a recycled row always opens the
        // article it now shows. msg is final so the anonymous class can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsActivity.actionStart(mContext, msg.getArticle_id(), msg.getTitle());
            }
        });
    }
}
