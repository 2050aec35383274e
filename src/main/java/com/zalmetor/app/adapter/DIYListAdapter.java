/*
 * Shows DIY entries as an icon and a name, with every row forced to a single height given in dp to
 * the constructor. Tapping a row passes its DIYBean to the registered listener, if one is set.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.DIYBean;
import com.zalmetor.app.utils.DimenUtils;

public class DIYListAdapter extends BaseRecyclerAdapter<DIYBean, DIYListAdapter.DIYListViewHolder> {

    /**
     * Row height in pixels. The constructor replaces the default 100 with the converted value of
     * its argument.
     */
    private int mItemHeight = 100;
    private OnItemClickListener mListener;

    public DIYListAdapter(Context context, int itemHeight) {
        // For example, if dip2px turns 50dp into 100px on a given screen, an itemHeight of 50
        // makes every row 100px tall.
        mItemHeight = DimenUtils.dip2px(context, itemHeight);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void bindDataToItemView(DIYListViewHolder diyListViewHolder, DIYBean item) {
        // A null placeholder shows nothing in the icon until the image loads.
        Glide.with(diyListViewHolder.itemView.getContext()).load(item.getIcon_url()).placeholder(null).into(diyListViewHolder.icon);
        diyListViewHolder.text.setText(item.getName());
    }

    @Override
    public DIYListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        DIYListViewHolder holder = new DIYListViewHolder(inflateItemView(viewGroup, R.layout.item_diylist));
        return holder;
    }

    public class DIYListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_diylist_icon)
        ImageView icon;
        @BindView(R.id.item_diylist_text)
        TextView text;

        public DIYListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The height is set once when the view is created, before any bind, so every row keeps
            // the same height whatever its content.
            itemView.getLayoutParams().height = mItemHeight;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is looked up at tap time. With no listener set, the tap is
                    // ignored.
                    if (mListener != null)
                        mListener.onClick(mDataSet.get(getLayoutPosition()));
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onClick(DIYBean bean);
    }
}
