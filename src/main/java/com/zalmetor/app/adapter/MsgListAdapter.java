/*
 * BaseQuickAdapter that fills each message row with title, content and creation time, and shows
 * the view_is_new dot unless the item's is_read is "Y". The type given at construction adds one
 * case: for "1" each row's msg_img shows the placeholder_goods image.
 */
package com.zalmetor.app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.MsgBean;

import java.util.List;

/**
 * 消息列表（item_msg / 好物精选用 item_hw）：标题、内容、时间，未读的显示红点
 */
public class MsgListAdapter extends BaseQuickAdapter<MsgBean.MsgItem, BaseViewHolder> {

    private final String type;

    public MsgListAdapter(int layoutResId, List<MsgBean.MsgItem> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean.MsgItem item) {
        helper.setText(R.id.msg_title, item.getTitle());
        helper.setText(R.id.msg_content, item.getContent());
        helper.setText(R.id.msg_time, item.getCreate_time());
        // Any is_read value other than "Y", null included, counts as unread and shows the dot.
        helper.getView(R.id.view_is_new).setVisibility("Y".equals(item.getIs_read()) ? View.GONE : View.VISIBLE);
        // Rows of any other type never look up msg_img.
        if ("1".equals(type)) {
            helper.<ImageView>getView(R.id.msg_img).setImageResource(R.mipmap.placeholder_goods);
        }
    }
}
