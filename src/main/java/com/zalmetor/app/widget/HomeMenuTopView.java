/*
 * A horizontal, white-backed strip of tab items, one for each ClassBean passed to setDatas and in
 * the same order, so child index i always matches list index i. Each item is inflated from
 * view_homemenu_top, is 85dp wide and fills the strip's height, and starts with a grey title and a
 * hidden tag. A tap clears every item, then marks the tapped one with a red title and a visible
 * tag, then tells the listener. selectItemView marks an item by cid in the same way, but does not
 * tell the listener.
 */
package com.zalmetor.app.widget;

import android.content.Context;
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

public class HomeMenuTopView extends LinearLayout {
    /**
     * Holds the list from the last setDatas call; it stays null until then, so selectItemView does
     * nothing before data arrives.
     */
    private List<ClassBean> mDataList = null;
    private onItemSelectListener mListener;

    public HomeMenuTopView(Context context) {
        super(context);
        initView();
    }

    public HomeMenuTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * A null argument is ignored, so this method cannot clear a listener that is already set.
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
        setBackgroundColor(0xffffffff);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * If no entry's cid matches, selIndex stays 0 and the first item is marked; for example, cid
     * "x" against cids "a","b" marks "a".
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
        // Clearing first makes a second call replace the items instead of adding them after the
        // old ones.
        removeAllViews();
        for (final ClassBean classBean : dataList) {
            View view = initItem(classBean.getTitle());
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
     * Resetting every child first keeps exactly one item marked at a time.
     */
    private void selcetItem(View view) {
        resetViews();
        TextView titleView = view.findViewById(R.id.home_meun_text);
        titleView.setTextColor(0xffe1251b);
        view.findViewById(R.id.home_meun_tag).setVisibility(VISIBLE);
    }

    private void resetViews() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            TextView titleView = view.findViewById(R.id.home_meun_text);
            titleView.setTextColor(0xff333333);
            view.findViewById(R.id.home_meun_tag).setVisibility(INVISIBLE);
        }
    }

    private View initItem(String title) {
        // Inflating with no parent drops the root's XML layout params, so the 85dp-wide,
        // match-parent params are set by hand on the next line.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_homemenu_top, null);
        view.setLayoutParams(new LinearLayoutCompat.LayoutParams(DimenUtils.dip2px(getContext(), 85), LayoutParams.MATCH_PARENT));
        TextView titleView = view.findViewById(R.id.home_meun_text);
        titleView.setText(title);
        titleView.setTextColor(0xff333333);
        view.findViewById(R.id.home_meun_tag).setVisibility(INVISIBLE);
        return view;
    }
}
