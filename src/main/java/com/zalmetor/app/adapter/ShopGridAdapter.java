/*
 * Fills a grid of categories with an icon and a name, and highlights the entry whose name equals
 * the stored "search_name" preference. Before the first highlight, the view's original text
 * colors, background and padding are saved in its own tag under the service_name id. When a reused
 * view later shows a non-matching entry, that saved style is put back and the tag is cleared.
 * After highlighting, the stored name is reset, so the highlight applies to that bind only. The
 * last highlighted view is kept in textView and exposed through the getter and setter.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.SubListByParentChildBean;
import com.zalmetor.app.common.SPUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ShopGridAdapter extends CommonAdapter<SubListByParentChildBean> {
    private TextView textView = null;
    public ShopGridAdapter(Context context, int layoutId, List<SubListByParentChildBean> datas) {
        super(context, layoutId, datas);
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
    @Override
    protected void convert(ViewHolder holder, SubListByParentChildBean data, int position) {
        ImageView imageView=holder.getView(R.id.service_icon);
        // The item's icon path is appended to the fixed host to form the load URL.
        Glide
                .with(mContext)
                .load("http://api.mall.example"+data.getIcon())
                .dontAnimate()
                .into(imageView);
        holder.setText(R.id.service_name,data.getName());
        TextView nameView = holder.getView(R.id.service_name);
        Object[] saved = (Object[]) nameView.getTag(R.id.service_name);
        if (data.getName().equals(SPUtils.getStringData(mContext,"search_name",""))){
            // Saving only when no tag is present keeps the true original style if the same view is
            // highlighted twice in a row.
            if (saved == null) {
                nameView.setTag(R.id.service_name, new Object[]{nameView.getTextColors(), nameView.getBackground(),
                        new int[]{nameView.getPaddingLeft(), nameView.getPaddingTop(), nameView.getPaddingRight(), nameView.getPaddingBottom()}});
            }
            textView=holder.getView(R.id.service_name);
            ((TextView)holder.getView(R.id.service_name)).setTextColor(mContext.getResources().getColor(R.color.gold578));
            holder.getView(R.id.service_name).setBackgroundResource(R.drawable.shape_btn2);
            holder.getView(R.id.service_name).setPadding(20,4,20,4);
            SPUtils.saveStringData(mContext,"search_name","");
        } else if (saved != null) {
            nameView.setTextColor((ColorStateList) saved[0]);
            nameView.setBackgroundDrawable((Drawable) saved[1]);
            int[] padding = (int[]) saved[2];
            nameView.setPadding(padding[0], padding[1], padding[2], padding[3]);
            nameView.setTag(R.id.service_name, null);
        }
    }


}
