/*
 * Shows server-loaded categories as swipeable pages, with a tab strip above them and a drop-down
 * grid of the same categories. initUI inflates the layout, binds the views and attaches a
 * four-column grid adapter to the shared category list. initData posts the request. On success,
 * that one list feeds the grid, one QuanFragment per entry, and the tab titles, so index i means
 * the same category in all three. The checkbox opens and closes the grid. Picking a grid item
 * jumps the pager, and a touch anywhere else closes the grid. initListener uses the grid adapter,
 * so it needs initUI to have run first.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.MyOderViewPagerAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.ShopTabsBean;
import com.zalmetor.app.bean.ShopTabsChildBean;
import com.zalmetor.app.fragments.QuanFragment;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.widget.indicator.MagicIndicator;
import com.zalmetor.app.widget.indicator.ViewPagerHelper;
import com.zalmetor.app.widget.indicator.buildins.UIUtil;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import com.uuch.adlibrary.utils.DisplayUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class DouquanActivity extends BaseActivity {
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabBar)
    MagicIndicator tabBar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.lay_more)
    RecyclerView layMore;
    @BindView(R.id.cb_more)
    CheckBox cbMore;
    /**
     * Holds the binding returned by ButterKnife.bind; unbinding it nulls the six view fields.
     */
    Unbinder unbinder;
    private String tabTitle;
    /**
     * Page selected once the tabs are built; nothing here changes it, so it stays on the first
     * page.
     */
    private int current = 0;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Category list shared by the grid adapter, the fragment loop and the tab navigator; their
     * indices must stay aligned.
     */
    private List<ShopTabsChildBean> list = new ArrayList<>();
    private LayMoreAdapter adapter;

    @Override
    protected void initUI() {
        setContentView(R.layout.frg_douquan);
        unbinder = ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("抖券");
        tvTitle.setTypeface(null, Typeface.BOLD);

        // The adapter keeps this same list instance, so a later addAll followed by
        // notifyDataSetChanged refreshes the grid without a new adapter.
        adapter = new LayMoreAdapter(R.layout.item_dou_more, list);
        layMore.setLayoutManager(new GridLayoutManager(this, 4));
        layMore.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {

        HttpUtils.post("http://api.backend.example/app.php?c=Haodanku&a=getDouHuoCat", new RequestParams(), new onOKJsonHttpResponseHandler<ShopTabsBean>(new TypeToken<Response<ShopTabsBean>>() {
        }) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }


            @Override
            public void onSuccess(int statusCode, final Response<ShopTabsBean> response) {
                // Pages, tabs and grid are built only on a success flag; any other reply only
                // shows its message.
                if (response.isSuccess()) {
                    // Appends to whatever the list already holds, then redraws the grid from it.
                    list.addAll(response.getData().getList());
                    adapter.notifyDataSetChanged();
                    fragmentList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        QuanFragment fragment = new QuanFragment();
                        Bundle bundle = new Bundle();
                        // tabid is the page position as text, so the third category gets "2", and
                        // id carries that category's cat_id.
                        bundle.putString("tabid", i + "");
                        bundle.putString("id", list.get(i).cat_id);
                        fragment.setArguments(bundle);
                        fragmentList.add(fragment);
                    }
                    // A limit equal to the page count keeps every fragment alive, so six
                    // categories keep all six pages in memory and switching tabs does not rebuild
                    // them.
                    viewpager.setOffscreenPageLimit(fragmentList.size());
                    // This local pager adapter shadows the grid adapter field inside this block.
                    MyOderViewPagerAdapter adapter = new MyOderViewPagerAdapter(getSupportFragmentManager(), fragmentList);
                    viewpager.setAdapter(adapter);
                    final CommonNavigator commonNavigator = new CommonNavigator(DouquanActivity.this);
                    commonNavigator.setSkimOver(true);
                    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                        @Override
                        public int getCount() {
                            // The tab count follows the same list as the pages, so title i always
                            // maps to page i.
                            return list.size();
                        }

                        @Override
                        public IPagerTitleView getTitleView(Context context, final int index) {
                            final ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                            clipPagerTitleView.getLayoutParams();
                            clipPagerTitleView.setText(list.get(index).getName());
                            int px = UIUtil.dip2px(context, 10);
                            clipPagerTitleView.setPadding(px, px, px, px);
                            clipPagerTitleView.setTextColor(getResources().getColor(R.color.col_666));
                            clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping a title moves the pager; the bound indicator then
                                    // fires the select and deselect callbacks below.
                                    viewpager.setCurrentItem(index);
                                }
                            });
                            clipPagerTitleView.setmOnPagerTitleChangeListener(new ClipPagerTitleView.OnPagerTitleChangeListener() {
                                @Override
                                public void onSelected(int index, int totalCount) {
                                    // The selected style uses a fixed color, a background shape,
                                    // an 80 by 32 dp size and a 10 dp left margin; the cast needs
                                    // the title's parent to supply LinearLayout.LayoutParams.
                                    clipPagerTitleView.setTextColor(Color.parseColor("#F4D49D"));
                                    clipPagerTitleView.setBackgroundResource(R.drawable.shape_dou_nav);
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) clipPagerTitleView.getLayoutParams();
                                    layoutParams.width = DisplayUtil.dip2px(clipPagerTitleView.getContext(), 80);
                                    layoutParams.height = DisplayUtil.dip2px(clipPagerTitleView.getContext(), 32);
                                    layoutParams.gravity = Gravity.CENTER;
                                    layoutParams.leftMargin = DisplayUtil.dip2px(clipPagerTitleView.getContext(), 10);
                                    clipPagerTitleView.setLayoutParams(layoutParams);
                                }

                                @Override
                                public void onDeselected(int index, int totalCount) {
                                    // Deselecting restores the grey text and removes the
                                    // background, but the size set in onSelected stays.
                                    clipPagerTitleView.setTextColor(getResources().getColor(R.color.col_666));
                                    clipPagerTitleView.setBackgroundResource(0);
                                }

                                // Swipe progress does not change the style; only the final select
                                // and deselect do.
                                @Override
                                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                                }

                                @Override
                                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                                }
                            });
                            return clipPagerTitleView;
                        }

                        @Override
                        public IPagerIndicator getIndicator(Context context) {
                            LinePagerIndicator indicator = new LinePagerIndicator(context);
                            indicator.setMode(2);
                            // The color has zero alpha, so the line indicator draws nothing and
                            // the title background alone marks the selection.
                            indicator.setColors(0x00000000);
                            return indicator;
                        }

                    });
                    // Binding the indicator to the pager keeps swipes and title selection in step;
                    // the first page is set only after binding, so its title gets the selected
                    // style.
                    tabBar.setNavigator(commonNavigator);
                    ViewPagerHelper.bind(tabBar, viewpager);
                    viewpager.setCurrentItem(current);
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A transport failure shows the raw response text as a toast.
                showToast(responseString);
            }
        });
    }

    @Override
    protected void initListener() {
        cbMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox's checked state decides whether the grid drop-down is shown.
                if (cbMore.isChecked()) {
                    layMore.setVisibility(View.VISIBLE);
                } else {
                    layMore.setVisibility(View.GONE);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid position is used directly as the page index, which holds because both
                // come from the same list.
                layMore.setVisibility(View.GONE);
                cbMore.setChecked(false);
                viewpager.setCurrentItem(position);
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This acts only on the first touch of a gesture while the grid is open and the touch
        // lands outside both the grid and the checkbox. Leaving out the checkbox matters: closing
        // here would uncheck it, and its own click would then check it again and reopen the grid.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && cbMore.isChecked()
                && !isTouchInside(layMore, ev) && !isTouchInside(cbMore, ev)) {
            cbMore.setChecked(false);
            layMore.setVisibility(View.GONE);
        }
        // The event is still dispatched, so a tap that closes the grid also reaches whatever it
        // touched.
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchInside(View view, MotionEvent ev) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        float x = ev.getRawX();
        float y = ev.getRawY();
        // Compares raw screen coordinates with the view's on-screen bounds, ends excluded: a 50 px
        // wide view at x 100 accepts x from 100 up to but not including 150.
        return x >= loc[0] && x < loc[0] + view.getWidth() && y >= loc[1] && y < loc[1] + view.getHeight();
    }

    /**
     * Grid adapter that writes each category's name into text_name.
     */
    public static class LayMoreAdapter extends BaseQuickAdapter<ShopTabsChildBean, BaseViewHolder> {

        public LayMoreAdapter(int layoutResId, List<ShopTabsChildBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopTabsChildBean item) {
            helper.setText(R.id.text_name, item.getName());
        }
    }
}
