/*
 * Shows fee options as a title with a checkbox whose checked state follows each entry's isChecked
 * flag.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.zalmetor.app.bean.FeeBean;
import com.tehuimai.tky.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class FeeAdapter extends CommonAdapter<FeeBean.FeesBean> {


    public FeeAdapter(Context context, int layoutId, List<FeeBean.FeesBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FeeBean.FeesBean fees, int position) {
        holder.setText(R.id.tv_title, fees.title);


        CheckBox checkBox = (CheckBox) holder.getView(com.zalmetor.app.R.id.rb_one);

        // mDatas at this position is the same entry as fees. Both branches set the box, so a
        // recycled view never keeps a previous row's check.
        if (mDatas.get(position).isChecked()) {

            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }
}
