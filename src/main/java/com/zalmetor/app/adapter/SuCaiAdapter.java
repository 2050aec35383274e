/*
 * Fills a feed of shareable posts with the author's avatar, nickname, post time, share count, post
 * text and a one-column grid of the post's images. The image list arrives as one bracketed,
 * comma-separated string and is split into entries for the grid. Tapping a grid image opens the
 * big-image viewer at that index, with all the entries. Tapping the share count requires a stored
 * login token; it then turns the entries into full URLs and opens the share screen with them and
 * the post text. Three item parts are always hidden here.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.ShareUtilsActivity;
import com.zalmetor.app.activity.TaskBigImgActivity;
import com.zalmetor.app.bean.SuCaiBean;
import com.zalmetor.app.common.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SuCaiAdapter extends CommonAdapter<SuCaiBean> {
    public SuCaiAdapter(Context context, int layoutId, List<SuCaiBean> datas) {
        super(context, layoutId, datas);
    }
    @Override
    protected void convert(ViewHolder holder, final SuCaiBean item, int position) {

        TextView txt_content = ((TextView)holder.getView(R.id.txt_content));
        txt_content.setText(item.getMob_text());
        String mob_text = item.getMob_text();

        // Only an exactly empty text hides the view; visibility is set both ways because rows are
        // reused.
        if ("".equals(mob_text)){
            txt_content.setVisibility(View.GONE);
        }else {
            txt_content.setVisibility(View.VISIBLE);
        }

        Glide.with(mContext)
                .load(item.getAvatar())
                .placeholder(R.mipmap.icon_defult_boy)
                .dontAnimate()
                .into((ImageView) holder.getView(R.id.img_head));

        holder.setText(R.id.txt_nickname,item.getNickname());
        holder.setText(R.id.txt_time,item.getPubtime());
        holder.setText(R.id.txt_share_num,item.getShare_num());

        holder.getView(R.id.txt_high_yj).setVisibility(View.GONE);
        holder.getView(R.id.ll_shequ).setVisibility(View.GONE);
        holder.getView(R.id.txt_coupon_amount).setVisibility(View.GONE);

        GridView gridView = holder.getView(R.id.item_grid);

        String mob_img = item.getMob_img();
        // Brackets are removed and the rest is split on commas, so ["a.jpg","b.jpg"] gives two
        // entries that still include their quote marks; only the share path below strips them.
        mob_img = mob_img.replace("[", "");
        mob_img = mob_img.replace("]", "");
        String[] s1 = mob_img.split(",");
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < s1.length; i++) {
            list.add(s1[i]);
        }
        gridView.setAdapter(new GridVIewAdapter(mContext, R.layout.shequ_item_grid, list, 1));
        gridView.setNumColumns(1);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position,
                                    long id) {
                // The entries are copied into an ArrayList because putStringArrayListExtra accepts
                // only that type.
                ArrayList<String> list1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    list1.add(list.get(i));
                }
                Intent intent = new Intent(mContext, TaskBigImgActivity.class);
                intent.putStringArrayListExtra("paths", list1);
                intent.putExtra("title","图片");
                // position here is the tapped cell's index, which shadows the row position passed
                // to convert.
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });

        // An empty image string still yields one empty entry, so the grid is hidden in that case.
        if ("".equals(item.getMob_img())){
            gridView.setVisibility(View.GONE);
        }else {
            gridView.setVisibility(View.VISIBLE);
        }

        holder.getView(R.id.txt_share_num).setOnClickListener(new View.OnClickListener(){
            // The login check casts the context to MainActivity, so this adapter must be created
            // with that activity as its context.
            @Override
            public void onClick(View v) {
                //点击分享的时候先判断用户是否登陆
                if (TextUtils.isEmpty(SPUtils.getStringData(mContext, "token", ""))) {
                    ((MainActivity) mContext).gotoLogin();
                    return;
                }

                if (item == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                if (item != null) {
                    String str = item.getMob_img();
                    str = str.replace("[", "");
                    str = str.replace("]", "");
                    String[] s2 = str.split(",");
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < s2.length; i++) {
                        // Each entry loses its quotes and backslashes and gets the fixed host
                        // prefixed, so a quoted \/up\/a.jpg becomes the host followed by
                        // /up/a.jpg.
                        String xpath = "http://api.mall.example" + s2[i].replace("\"","").replace("\\","");
                        list.add(xpath);
                    }
                    bundle.putStringArrayList("urls", list);
                }
                Intent intent = new Intent(mContext, ShareUtilsActivity.class);
                // The URL list travels inside a Bundle under the "bitmap" extra, alongside the
                // post text under "content".
                intent.putExtra("bitmap", bundle);
                intent.putExtra("content", item.getMob_text());
                mContext.startActivity(intent);

            }
        });

    }

}
