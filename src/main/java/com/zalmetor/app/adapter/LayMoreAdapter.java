/*
 * Category grid adapter: setItems copies a list into its own, changePos records the highlighted
 * index and redraws all rows, and onBindViewHolder colors each name by comparing its position with
 * that index. Taps go to the listener with the name and the current adapter position; a tap does
 * not move the highlight, which only changes through changePos.
 */
package com.zalmetor.app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.ShopTabsChildBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 抖券页“全部”分类宫格：每项一个分类名，当前分类标红，点一项回调它的名字和位置
 */
public class LayMoreAdapter extends RecyclerView.Adapter<LayMoreAdapter.ViewHolder> {

    private final List<ShopTabsChildBean> mDataSet = new ArrayList<>();
    /**
     * Starts at 0, so the first category is red until changePos runs; an index past the end
     * highlights nothing.
     */
    private int selectedPos = 0;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String text, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter, and null
     * just empties it; nothing is redrawn here, which is left to changePos or the caller.
     */
    public void setItems(List<ShopTabsChildBean> list) {
        mDataSet.clear();
        if (list != null) {
            mDataSet.addAll(list);
        }
    }

    /**
     * 标出当前分类
     */
    public void changePos(int position) {
        selectedPos = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dou_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final String name = mDataSet.get(position).getName();
        holder.textName.setText(name);
        // Red #e1251b marks the selected index, grey #666666 every other row.
        holder.textName.setTextColor(position == selectedPos ? Color.parseColor("#e1251b") : Color.parseColor("#666666"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time because the one bound here can be stale
                    // after rows move; for a holder being removed it is NO_POSITION (-1).
                    onItemClickListener.onItemClick(name, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textName;

        ViewHolder(View itemView) {
            super(itemView);
            textName = itemView.findViewById(R.id.text_name);
        }
    }
}
