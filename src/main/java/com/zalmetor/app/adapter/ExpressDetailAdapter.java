/*
 * Renders the steps of a shipment's tracking history, each with a time and a station text. The row
 * at adapter position 0 is styled as current, with a red point and red text. Every other row gets
 * a gray point and darker text, so the first entry in the data list is the one shown as current.
 */
package com.zalmetor.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.ExpressDetailBean;

import java.util.List;

public class ExpressDetailAdapter extends BaseQuickAdapter<ExpressDetailBean.Item.Child, BaseViewHolder> {
    public ExpressDetailAdapter(int layoutResId, @Nullable List<ExpressDetailBean.Item.Child> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressDetailBean.Item.Child item) {
        ImageView img_point = helper.getView(R.id.img_point);
        TextView txt_time = helper.getView(R.id.txt_time);
        TextView txt_content = helper.getView(R.id.txt_content);

        txt_time.setText(item.AcceptTime);
        txt_content.setText(item.AcceptStation);


        // Both branches set the point image and both text colors, so a recycled row never keeps
        // the red highlight.
        if (helper.getAdapterPosition() == 0) {
            img_point.setImageResource(R.drawable.icon_point_red);
            txt_time.setTextColor(mContext.getResources().getColor(R.color.red1));
            txt_content.setTextColor(mContext.getResources().getColor(R.color.red1));
        } else {
            img_point.setImageResource(R.drawable.icon_point_gray);
            txt_time.setTextColor(mContext.getResources().getColor(R.color.col_333));
            txt_content.setTextColor(mContext.getResources().getColor(R.color.darkgray));
        }
    }

}
