/*
 * Shows a list of recommended articles. Each row has a cover image, a title, the author's avatar
 * and name, a count text and a row of red tag labels built from the item's comma-separated
 * keywords. onCreateViewHolder inflates the row layout, and the holder binds its fields and
 * attaches a click listener. bindDataToItemView then fills one holder for one item. Tapping a row
 * opens that item's link in the in-app web page, looked up in the base adapter's data set.
 */
package com.zalmetor.app.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.JsWebViewActivity;
import com.zalmetor.app.bean.CollectBean;
import com.zalmetor.app.utils.DimenUtils;
import com.zalmetor.app.widget.CircleImageView;

public class RecommandArticalAdapter extends BaseRecyclerAdapter<CollectBean.DataBean, RecommandArticalAdapter.ArticalViewHolder> {

    @Override
    protected void bindDataToItemView(ArticalViewHolder viewHolder, CollectBean.DataBean item) {

        // Glide loads into recycled image views, so each bind replaces the previous row's request;
        // the cover shows a placeholder while loading.
        Glide.with(viewHolder.itemView.getContext()).load(item.getImg_url())
                .placeholder(R.mipmap.placeholder_goods)
                .into(viewHolder.articalImage);

        Glide.with(viewHolder.itemView.getContext())
                .load(item.getAvatar())
                .into(viewHolder.articalUserImg);

        viewHolder.articalUserName.setText(item.getNickname());

        viewHolder.articalTitle.setText(item.getTitle());

        viewHolder.articalCounts.setText(item.getClicknum());

        // Rows are reused, so the tag views of the previous item are removed before new ones are
        // added; without this, tags would pile up on every bind.
        viewHolder.articalTags.removeAllViews();
        String tags = item.getKeyword();
        // split drops trailing empty pieces, so "food,travel," gives two tags and "food,,travel"
        // gives three, the middle one empty.
        String[] tagArr = tags.split(",");

        for (String tag : tagArr) {
            TextView textView = new TextView(viewHolder.itemView.getContext());
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Six dip of right margin separate one tag from the next; dip2px converts this to
            // pixels for the current screen.
            layoutParams.setMargins(0, 0, DimenUtils.dip2px(viewHolder.itemView.getContext(), 6), 0);
            textView.setLayoutParams(layoutParams);
            textView.setText(tag);
            textView.setTextSize(12);
            textView.setTextColor(0xffe1251b);
            textView.setBackgroundResource(R.drawable.shape_red_border);
            textView.setIncludeFontPadding(false);
            textView.setPadding(DimenUtils.dip2px(viewHolder.itemView.getContext(), 5), DimenUtils.dip2px(viewHolder.itemView.getContext(), 2),
                    DimenUtils.dip2px(viewHolder.itemView.getContext(), 5), DimenUtils.dip2px(viewHolder.itemView.getContext(), 2));
            viewHolder.articalTags.addView(textView);
        }

    }

    @NonNull
    @Override
    public ArticalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticalViewHolder(inflateItemView(parent, R.layout.item_recommand_artical_data));
    }

    public class ArticalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.artical_image)
        ImageView articalImage;
        @BindView(R.id.artical_title)
        TextView articalTitle;
        @BindView(R.id.artical_tags)
        LinearLayout articalTags;
        @BindView(R.id.artical_user_img)
        CircleImageView articalUserImg;
        @BindView(R.id.artical_user_name)
        TextView articalUserName;
        @BindView(R.id.artical_counts)
        TextView articalCounts;

        public ArticalViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so the link belongs to the item
                    // this row shows now, even after the holder has been reused.
                    String url = mDataSet.get(getLayoutPosition()).getHref();
                    JsWebViewActivity.navigate(itemView.getContext(), "", url);
                }
            });
        }
    }
}
