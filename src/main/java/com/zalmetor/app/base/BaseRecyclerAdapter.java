/*
 * Generic RecyclerView adapter. Subclasses give the row layout for each view type and bind one
 * item, and this class inflates rows, counts the data and wires an optional item-click listener.
 * The data list is the caller's list, held by reference.
 */
package com.zalmetor.app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmetor.app.utils.RecyclerViewHolder;

import java.util.List;

/**
 * RecyclerView 通用适配器：子类给出条目布局和绑定方法，点击条目回调 OnItemClickListener
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected List<T> mData;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves adding the view to RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false);
        return new RecyclerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // The listener is attached only when it is set before this bind. Rows bound earlier pick
        // it up on their next bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind, so
                    // it still fits after items move.
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero rows. getItem and binding still call mData.get directly.
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
