/*
 * Base for RecyclerView adapters that keep their rows in one owned list, mDataSet. Subclasses
 * create view holders and implement bindDataToItemView, and onBindViewHolder passes each
 * position's item to it. setItems, addItems and deleteItems change the list, and each refreshes
 * the whole view with notifyDataSetChanged.
 */
package com.zalmetor.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<D, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    /**
     * Held for subclasses and callers, and nothing in this class invokes it.
     */
    public OnItemClickListener<D> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<D> listener) {
        onItemClickListener = listener;
    }
    /**
     * Final, so the list object is never replaced. Holders that read it at click time, such as
     * GoodsViewHolder, always see the current contents.
     */
    public final List<D> mDataSet = new ArrayList<>();


    protected View inflateItemView(ViewGroup parent, @LayoutRes int layout) {
        // attachToRoot is false because RecyclerView adds item views itself, and parent is used
        // only to resolve layout params.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    protected abstract void bindDataToItemView(V holder, D item);

    public D getItem(int position) {
        return mDataSet.get(position);
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not reflected. Passing null clears the list first and then throws from addAll.
     */
    public void setItems(List<D> dataSet) {
        mDataSet.clear();
        mDataSet.addAll(dataSet);
        notifyDataSetChanged();
    }

    public void addItems(List<D> dataSet) {
        mDataSet.addAll(dataSet);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to data. If none matches, the list is unchanged but the view
     * is still refreshed.
     */
    public void deleteItems(D data) {
        mDataSet.remove(data);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(V holder, int position) {
        bindDataToItemView(holder, mDataSet.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public interface OnItemClickListener<D> {
        void onItemClick(D data);
    }
}
