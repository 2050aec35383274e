/*
 * Binds one order record per list row: order number, status, title, date, profit and order
 * amounts, a rate shown as a percentage, and a product image loaded with Glide. The rate column is
 * hidden whenever the static order type read from MyOrderActivity is above 1, so each row reads
 * that shared value at bind time.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.FxBean;
import com.zalmetor.app.my.MyOrderActivity;
import com.zalmetor.app.widget.LoadingDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FxAdapter extends CommonAdapter<FxBean> {

    private List<FxBean> dataList = new ArrayList<>();
    final LoadingDialog loadingDialog;
    private Context context;

    public FxAdapter(Context mContext, int layoutId, List<FxBean> datas) {
        super(mContext, layoutId, datas);
        context = mContext;
        // 加载进度对话框
        loadingDialog = LoadingDialog.createDialog(mContext);
        loadingDialog.setMessage("查询中...");
        loadingDialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Formats the rate with exactly two decimals and at least one integer digit, e.g. 0.5 becomes
     * "0.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    @Override
    protected void convert(ViewHolder holder, final FxBean valueVo, int position) {

        ((TextView) holder.getView(R.id.tv_name)).setText("订单号:" + valueVo.order_num);
        ((TextView) holder.getView(R.id.tv_stu)).setText(valueVo.status_zh);
        holder.getView(R.id.order_num).setVisibility(View.GONE);
        ((TextView) holder.getView(R.id.title_child)).setText(valueVo.title);
        ((TextView) holder.getView(R.id.tv_date)).setText(valueVo.add_time);
        // Amounts are written only when present; a null leaves whatever text the recycled row view
        // already holds.
        if (valueVo.profit_price != null)
            ((TextView) holder.getView(R.id.tv_one)).setText(valueVo.profit_price);
        if (valueVo.order_price != null)
            ((TextView) holder.getView(R.id.tv_two)).setText(valueVo.order_price);
        // The stored rate is divided by 10 before display: "125" becomes 12.5, formatted as
        // "12.50%". Null or empty shows "0%"; text that is not a number makes Float.valueOf throw
        // NumberFormatException.
        if (valueVo.rate != null) {
            if (!TextUtils.isEmpty(valueVo.rate)) {
                ((TextView) holder.getView(R.id.tv_three)).setText(new StringBuffer().append(df.format(Float.valueOf(valueVo.rate) / 10)).append("%").toString());
            } else {
                ((TextView) holder.getView(R.id.tv_three)).setText("0%");
            }
        } else {
            ((TextView) holder.getView(R.id.tv_three)).setText("0%");
        }
        // INVISIBLE rather than GONE keeps the rate column's space, so the other columns do not
        // shift.
        if (MyOrderActivity.CURRENT_ORDER_TYPE > 1) {
            holder.getView(R.id.tv_three).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tv_three).setVisibility(View.VISIBLE);
        }

        // Values starting with "http" load as given; anything else is treated as a path, appended
        // to a fixed host, and shows a placeholder while it loads.
        if (valueVo.img != null && valueVo.img.startsWith("http")) {
            Glide.with(context).load(valueVo.img).dontAnimate().into((ImageView) holder.getView(R.id.shop_image));
        } else
            Glide.with(context).load("http://api.shop.example" + valueVo.img).placeholder(R.mipmap.placeholder_goods).dontAnimate().into((ImageView) holder.getView(R.id.shop_image));

        holder.getView(R.id.txt_copy1).setVisibility(View.GONE);
    }

}
