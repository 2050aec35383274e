// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: each item is inflated from one layout and filled by convert; a tap on
 * an item goes to the OnItemClickListener. While the list is empty, the empty view (if set) is the only row.
 * The holders are BaseViewHolders (K is BaseViewHolder for every adapter of this app).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private View emptyView;
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /** Shown as the only row while the list is empty. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private boolean showsEmptyView() {
        return emptyView != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : itemType(position);
    }

    /** The view type of a data row; the section adapter tells heads from items. */
    int itemType(int position) {
        return 0;
    }

    int layoutFor(int viewType) {
        return layoutResId;
    }

    void bind(K holder, T item) {
        convert(holder, item);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            FrameLayout box = new FrameLayout(mContext);
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new BaseViewHolder(box);
        }
        View view = LayoutInflater.from(mContext).inflate(layoutFor(viewType), parent, false);
        final K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            FrameLayout box = (FrameLayout) holder.itemView;
            if (emptyView.getParent() != box) {
                if (emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                box.removeAllViews();
                box.addView(emptyView);
            }
            return;
        }
        bind(holder, mData.get(position));
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
