// Stand-in for zhy flowlayout-lib (com.zhy.view.flowlayout): only the members this app calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Holds the tags' data and makes the view of each tag. */
public abstract class TagAdapter<T> {

    private final List<T> tagDatas;

    public TagAdapter(List<T> datas) {
        tagDatas = datas != null ? datas : new ArrayList<T>();
    }

    int getCount() {
        return tagDatas.size();
    }

    T getItem(int position) {
        return tagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
