/*
 * Shows a three-tab screen of order lists, one MyOrderFxFragment per tab, inside a ViewPager with
 * a MagicIndicator tab strip above it. initUI inflates the layout and binds the views, and
 * initData must run after it because it uses the bound viewpager and tabBar. The labels in list
 * drive both the fragment-building loop and the navigator adapter, so the tab count and the page
 * count match. The string extra "type" picks the first page, and ViewPagerHelper keeps the strip
 * and the pager in step whether the user swipes or taps a title.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmetor.app.adapter.MyOderViewPagerAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.fragments.MyOrderFxFragment;
import com.zalmetor.app.utils.BitmapUtils;
import com.zalmetor.app.widget.indicator.MagicIndicator;
import com.zalmetor.app.widget.indicator.ViewPagerHelper;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFsActivity extends BaseActivity {

    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zalmetor.app.R.id.tabBar)
    MagicIndicator tabBar;
    @BindView(com.zalmetor.app.R.id.viewpager)
    ViewPager viewpager;

    /**
     * Tab labels. They are set only inside initData's extras branch, and the navigator adapter
     * reads them for both the tab count and each title.
     */
    private List<String> list = new ArrayList<>();
    /**
     * One fragment per label, in label order, so adapter position i shows fragment i under tab i.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Page to open first, parsed from the "type" extra. It stays 0 when no extras are passed.
     */
    private int index = 0;

    @Override
    protected void initUI() {
        setContentView(com.zalmetor.app.R.layout.activity_shop);
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("分销订单");
    }

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            // Integer.valueOf parses the extra, so it must be a decimal string; for example "1"
            // opens the second tab.
            index = Integer.valueOf(getIntent().getExtras().getString("type"));
            if (index <= 5) {
                list = new ArrayList<>(Arrays.asList("直推订单", "间推订单", "间间推订单"));
                for (int i = 0; i < list.size(); i++) {
                    MyOrderFxFragment fragment = new MyOrderFxFragment();
                    Bundle bundle = new Bundle();
                    // Each fragment gets a 1-based "pid": positions 0, 1 and 2 receive "1", "2"
                    // and "3".
                    bundle.putString("pid", (i + 1) + "");
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
            }
        }

        // A limit equal to the fragment count keeps every page alive, so none of the three
        // fragments is destroyed and rebuilt while swiping.
        viewpager.setOffscreenPageLimit(fragments.size());
        MyOderViewPagerAdapter adapter = new MyOderViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);


        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
                pagerTitleView.setContentView(com.zalmetor.app.R.layout.item_fx_text);

                TextView titleText = (TextView) pagerTitleView.findViewById(com.zalmetor.app.R.id.txt_cat);
                titleText.setText(list.get(index));
                // Each title is a quarter of the screen width; on a screen 1080 wide each tab is
                // 270, so three tabs take 810 and leave the rest empty.
                titleText.setLayoutParams(new LinearLayout.LayoutParams(BitmapUtils.getScreenWith(context) / 4, LinearLayout.LayoutParams.MATCH_PARENT));
                // The selected title turns gold and the others return to col_333. The leave and
                // enter callbacks are empty, so colors switch on selection with no blending while
                // dragging.
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(com.zalmetor.app.R.color.gold));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(com.zalmetor.app.R.color.col_333));
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index here is the position passed to getTitleView, not the field, so
                        // each title jumps to its own page.
                        viewpager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setColors(getResources().getColor(com.zalmetor.app.R.color.gold));
                return indicator;
            }
        });
        tabBar.setNavigator(commonNavigator);
        // Binding after both the navigator and the pager adapter are set lets pager scroll events
        // move the indicator line.
        ViewPagerHelper.bind(tabBar, viewpager);

        // This must follow setAdapter. ViewPager clamps an item past the last page to the last
        // page, so a type of 4 still opens the third tab.
        viewpager.setCurrentItem(index);

        // Writes "-1" under the "inform_title" preference key every time this screen loads its
        // data.
        SPUtils.saveStringData(this, "inform_title", "-1");

    }

    @Override
    protected void initListener() {

    }

    /**
     * The back label closes the screen.
     */
    @OnClick(com.tehuimai.tky.R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}
