/*
 * Binds shop category children into an AbsListView adapter row, showing the name and an icon
 * loaded from a fixed host prefix plus the entry's icon path.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.ShopTabsChildBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class DouKindAdapter extends CommonAdapter<ShopTabsChildBean>{

    public DouKindAdapter(Context context, int layoutId, List<ShopTabsChildBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ShopTabsChildBean shopTabsChildBean, int position) {
        holder.setText(R.id.txt_name,shopTabsChildBean.getName());
        ImageView img_icon = holder.getView(R.id.img_icon);

        // The stored icon path is joined straight onto the host prefix, with no separator added
        // between them.
        Glide.with(mContext)
                .load("http://api.shop.example"+shopTabsChildBean.getIcon())
                .into(img_icon);
    }
}
