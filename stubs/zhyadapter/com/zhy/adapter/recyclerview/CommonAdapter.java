// Stand-in for zhy base-rvadapter (com.zhy.adapter.recyclerview): only the members this app calls.
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** A RecyclerView adapter: every item is inflated from one layout and filled by convert. */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    private final int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
