/*
 * Adapter for a picture grid over a list of maps whose "path" entry names a local file. The list
 * is kept by reference, so additions and removals by the caller show up after
 * notifyDataSetChanged, and getCount adds one trailing "add" cell while fewer than maxImages
 * pictures are present.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 上传图片的宫格：每张已选图片（map 的 "path"）一格，未满 maxImages 张时最后一格是“添加图片”
 */
public class GridViewAddImgesAdpter extends BaseAdapter {

    private final List<Map<String, Object>> datas;
    private final Context context;
    private int maxImages = 9;

    public GridViewAddImgesAdpter(List<Map<String, Object>> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public int getCount() {
        // With maxImages 9: 3 pictures give 4 cells, the last one the add cell; 9 pictures give 9
        // cells and no add cell.
        return datas.size() < maxImages ? datas.size() + 1 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no data, so its item is null.
        return position < datas.size() ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are recycled, so both branches below set the text visibility and the image;
            // otherwise a reused cell could keep an old picture or the add text.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_images, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.add_image);
        TextView text = convertView.findViewById(R.id.add_text);
        if (position < datas.size()) {
            text.setVisibility(View.GONE);
            Glide.with(context).load(new File(datas.get(position).get("path").toString())).dontAnimate().into(image);
        } else {
            text.setVisibility(View.VISIBLE);
            image.setImageDrawable(null);
        }
        return convertView;
    }
}
