/*
 * A horizontal strip of two-line menu items, one for each ClassBean passed to setDatas and in list
 * order, so child index i matches list index i. Each item is inflated from view_homemenu at 85 by
 * 40 dp and shows a title and a sub-title. A tap resets every item, then marks the tapped one and
 * passes its bean to the listener. selectItemView marks an item by cid but does not call the
 * listener. A marked item has a red title and a white sub-title on the bg_classtag background; the
 * others have a grey title and a lighter grey sub-title with no background.
 */
package com.zalmetor.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.ClassBean;
import com.zalmetor.app.utils.DimenUtils;

import java.util.List;

public class HomeMenuView extends LinearLayout {
    /**
     * Stays null until setDatas runs; selectItemView leans on its order matching the order of the
     * children.
     */
    private List<ClassBean> mDataList = null;
    private onItemSelectListener mListener;

    public HomeMenuView(Context context) {
        super(context);
        initView();
    }

    public HomeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * A null listener is ignored, so an existing listener cannot be removed through this method.
     */
    public void setOnItemSelectListener(onItemSelectListener listener) {
        if (listener != null) {
            this.mListener = listener;
        }
    }

    public interface onItemSelectListener {
        void onSelected(ClassBean data);
    }


    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * When nothing matches cid, index 0 is used, so the first item is marked rather than none.
     */
    public void selectItemView(String cid) {
        if (mDataList != null && mDataList.size() > 0) {
            int selIndex = 0;
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getCid().equals(cid)) {
                    selIndex = i;
                    break;
                }
            }
            selcetItem(getChildAt(selIndex));
        }
    }

    public void setDatas(List<ClassBean> dataList) {
        mDataList = dataList;
        // Old items are removed so that repeated calls replace the strip's contents rather than
        // growing it.
        removeAllViews();
        for (final ClassBean classBean : dataList) {
            View view = initItem(classBean.getTitle(), classBean.getSub_title());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selcetItem(v);
                    if (mListener != null) {
                        mListener.onSelected(classBean);
                    }
                }
            });
            addView(view);
        }
    }

    /**
     * The reset runs first so the previous item loses its red title and tag background before this
     * one gets them.
     */
    private void selcetItem(View view) {
        resetViews();
        TextView titleView = (TextView) view.findViewById(R.id.home_meun_text);
        titleView.setTextColor(0xffe1251b);
        TextView subText = (TextView) view.findViewById(R.id.home_meun_sub_text);
        subText.setBackgroundResource(R.drawable.bg_classtag);
        subText.setTextColor(Color.WHITE);
    }

    /**
     * Puts each child back into the same look that initItem gives a new item.
     */
    private void resetViews() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            TextView titleView = view.findViewById(R.id.home_meun_text);
            titleView.setTextColor(0xff333333);
            TextView subText = (TextView) view.findViewById(R.id.home_meun_sub_text);
            subText.setTextColor(0xff999999);
            subText.setBackground(null);
        }
    }

    private View initItem(String title, String subTitle) {
        // The view is inflated without a parent, so the fixed 85x40dp params below decide its size
        // in the strip.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_homemenu, null);
        view.setLayoutParams(new LinearLayoutCompat.LayoutParams(DimenUtils.dip2px(getContext(), 85), DimenUtils.dip2px(getContext(), 40)));
        TextView titleView = (TextView) view.findViewById(R.id.home_meun_text);
        titleView.setText(title);
        titleView.setTextColor(0xff333333);
        TextView subText = (TextView) view.findViewById(R.id.home_meun_sub_text);
        subText.setText(subTitle);
        subText.setTextColor(0xff999999);
        subText.setBackground(null);
        return view;
    }
}
