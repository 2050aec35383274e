/*
 * Shows saved search history in a ListView. load copies the list cached under HISTORICAL_RECORDS
 * into a private list, and the overridden notifyDataSetChanged reloads it before redrawing. Code
 * that writes new records to the cache therefore only needs to call notify, and each row is one
 * TextView showing a record's content.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.SearchHistoryBean;
import com.zalmetor.app.common.ACache;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：ACache 里 "HISTORICAL_RECORDS" 的每条记录一项，notifyDataSetChanged 时重新读取
 */
public class SearchHistoryNewAdapter extends BaseAdapter {

    private final Context context;
    /**
     * This is a private copy rather than the cached list itself, so it is cleared and refilled on
     * every load.
     */
    private final List<SearchHistoryBean> list = new ArrayList<>();

    public SearchHistoryNewAdapter(Context context) {
        this.context = context;
        load();
    }

    @SuppressWarnings("unchecked")
    private void load() {
        list.clear();
        // A missing cache entry gives null and leaves the list empty. The cast expects the stored
        // object to be a List of SearchHistoryBean.
        Object records = ACache.get(context).getAsObject("HISTORICAL_RECORDS");
        if (records != null) {
            list.addAll((List<SearchHistoryBean>) records);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The reload must come before super, so that the ListView's calls to getCount and getView
        // read the fresh records.
        load();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SearchHistoryBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused when given, and the root of the tv1 layout has to be a TextView
        // for this cast to work.
        TextView tv = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.tv1, parent, false));
        tv.setText(list.get(position).getContent());
        return tv;
    }
}
