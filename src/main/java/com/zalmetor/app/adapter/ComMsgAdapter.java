/*
 * Lists message-center articles, each row showing publish time, read count, title and description.
 * Tapping a row opens NewsActivity with that article's id and title. The list passed in is held as
 * given, and its size drives getItemCount. Changes to it appear only after the owner notifies the
 * adapter.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.bean.MessageCenterBean;

import java.util.List;

public class ComMsgAdapter extends RecyclerView.Adapter<ComMsgAdapter.MsgViewHolder> {
    private Context context;
    private List<MessageCenterBean.MessageCenterChildBean> datas;

    public ComMsgAdapter(Context context, List<MessageCenterBean.MessageCenterChildBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public MsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself, while the
        // parent still supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_msg_com, parent, false);
        return new MsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MsgViewHolder holder, int position) {

        MessageCenterBean.MessageCenterChildBean msg = datas.get(position);
        holder.tvDate.setText(msg.getPubtime());
        // The read count is the click number followed by a fixed suffix.
        holder.tvReadCount.setText(msg.getClicknum()+"已读");
        holder.tvTitle.setText(msg.getTitle());
        holder.tvContent.setText(msg.getDescription());

        // A new listener is set on every bind and captures this position's msg, so a recycled view
        // opens the article it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsActivity.actionStart(context,msg.getArticle_id(),msg.getTitle());
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up its four text views once per created row view, so binding only sets text.
     */
    class MsgViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDate;
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvReadCount;

        public MsgViewHolder(@NonNull View itemView) {
            super(itemView);

            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvTitle = (TextView) itemView.findViewById(com.tehuimai.tky.R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readcount);
        }
    }
}
