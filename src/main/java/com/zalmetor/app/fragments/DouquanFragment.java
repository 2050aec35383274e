/*
 * Shows a server-loaded list of categories as a swipeable pager with a title strip, plus a
 * collapsible four-column grid of the same categories as a shortcut. onCreateView binds the views,
 * wires the checkbox and grid clicks, then sends one POST request. On success, the response list
 * feeds three things: the grid items, one QuanFragment page per category, and the title strip.
 * Choosing a title or a grid cell moves the pager and calls changePos on the grid adapter, which
 * keeps the pager, strip and grid highlight in step. A touch listener registered with the host
 * activity folds the grid away when the user drags.
 */
package com.zalmetor.app.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.LayMoreAdapter;
import com.zalmetor.app.adapter.MyOderViewPagerAdapter;
import com.zalmetor.app.base.BaseLazyFragment;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.ShopTabsBean;
import com.zalmetor.app.bean.ShopTabsChildBean;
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

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class DouquanFragment extends BaseLazyFragment {

    @BindView(R.id.tabBar)
    MagicIndicator tabBar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String tabTitle;
    /**
     * Index of the page selected and highlighted once the categories arrive; defaults to the first
     * page.
     */
    public int current = 0;
    private List<Fragment> fragmentList = new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.lay_more)
    RecyclerView layMore;
    @BindView(R.id.cb_more)
    CheckBox cbMore;
    private LayMoreAdapter adapter;
    /**
     * Stops a second registration with the activity when this same fragment instance builds its
     * view again.
     */
    private boolean touchListenerRegistered;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_douquan, container, false);
        // Collapse the expanded category panel as soon as the user drags anywhere
        MainActivity.MyTouchListener touchListener = new MainActivity.MyTouchListener() {
            @Override
            public void onTouchEvent(MotionEvent event) {
                // The listener is registered before ButterKnife binds the views, and it stays
                // registered after unbind clears them, so a null cbMore means there is no view to
                // collapse. Only ACTION_MOVE counts, so a plain tap does not close the panel.
                if (cbMore != null && cbMore.isChecked() && event.getAction() == MotionEvent.ACTION_MOVE) {
                    cbMore.setChecked(false);
                    layMore.setVisibility(View.GONE);
                }
            }
        };
        if (!touchListenerRegistered) {
            ((MainActivity) getActivity()).registerMyTouchListener(touchListener);
            touchListenerRegistered = true;
        }
        // Binding must happen before the adapter and layout manager are attached, because layMore
        // and cbMore stay null until then.
        unbinder = ButterKnife.bind(this, view);
        adapter = new LayMoreAdapter();
        layMore.setLayoutManager(new GridLayoutManager(getContext(), 4));
        layMore.setAdapter(adapter);
        // Must run after the adapter is created, since it sets the adapter's item click listener.
        initListener();
        initData();
        return view;
    }

    public void initListener() {
        cbMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled itself when onClick runs, so isChecked gives
                // the new state: checked shows the grid, unchecked hides it.
                if (cbMore.isChecked()) {
                    layMore.setVisibility(View.VISIBLE);
                } else {
                    layMore.setVisibility(View.GONE);
                }
            }
        });
        adapter.setOnItemClickListener(new LayMoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                // Hides the grid and unchecks the box together so the toggle keeps matching the
                // panel, then selects the same position in the grid and the pager.
                layMore.setVisibility(View.GONE);
                cbMore.setChecked(false);
                adapter.changePos(position);
                viewpager.setCurrentItem(position);
            }
        });
    }

    public void initData() {
        getList();
    }

    private void getList() {
        RequestParams params = new RequestParams();
        HttpUtils.post("http://api.shop.example/app.php?c=Haodanku&a=getDouHuoCat", params, new onOKJsonHttpResponseHandler<ShopTabsBean>(new TypeToken<Response<ShopTabsBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, final Response<ShopTabsBean> datas) {
                // A response whose isSuccess is false leaves the pager and grid untouched and only
                // shows the server message.
                if (datas.isSuccess()) {
                    adapter.setItems(datas.getData().getList());
                    adapter.notifyDataSetChanged();
                    // Clearing first means a repeated load replaces the pages instead of appending
                    // duplicates.
                    fragmentList.clear();

                    // Each category gets a page whose arguments hold its position as a string and
                    // its cat_id. For example, the third category gets "tabid" "2".
                    for (int i = 0; i < datas.getData().getList().size(); i++) {
                        QuanFragment quanFragment = new QuanFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("tabid", i + "");
                        bundle.putString("id", ((ShopTabsChildBean) datas.getData().getList().get(i)).cat_id);
                        quanFragment.setArguments(bundle);
                        fragmentList.add(quanFragment);
                    }
                    // Setting the limit to the page count keeps every category page alive while
                    // swiping, not just the neighbours.
                    viewpager.setOffscreenPageLimit(fragmentList.size());
                    MyOderViewPagerAdapter myPagerAdapter = new MyOderViewPagerAdapter(getFragmentManager(), fragmentList);
                    viewpager.setAdapter(myPagerAdapter);
                    CommonNavigator commonNavigator = new CommonNavigator(getActivity());
                    commonNavigator.setSkimOver(true);
                    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                        @Override
                        public int getCount() {
                            // The title count is read from the same list that built the pages, so
                            // titles and pages match one to one.
                            return datas.getData().getList().size();
                        }

                        @Override
                        public IPagerTitleView getTitleView(final Context context, final int index) {
                            ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                            titleView.setText(((ShopTabsChildBean) datas.getData().getList().get(index)).getName());
                            // Every title starts in the deselected grey. The selection callbacks
                            // below switch it to red or back.
                            titleView.setTextColor(getResources().getColor(R.color.col_666));
                            // The 15dp value, converted to pixels, pads the title on both sides.
                            int orange = UIUtil.dip2px(context, 15);
                            titleView.setPadding(orange, 0, orange, 0);
                            // A final reference lets the anonymous click and selection listeners
                            // reach this title view.
                            final ClipPagerTitleView finalClipPagerTitleView = titleView;
                            titleView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping a title moves the pager and also moves the grid
                                    // highlight to the same index.
                                    viewpager.setCurrentItem(index);
                                    adapter.changePos(index);
                                }
                            });


                            finalClipPagerTitleView.setmOnPagerTitleChangeListener(new ClipPagerTitleView.OnPagerTitleChangeListener() {
                                @Override
                                public void onSelected(int index, int totalCount) {
                                    // The selected title turns red and is enlarged to a
                                    // 16dp-derived size.
                                    finalClipPagerTitleView.setTextColor(Color.parseColor("#e1251b"));
                                    finalClipPagerTitleView.setTextSize(UIUtil.dip2px(context, 16));
                                }

                                @Override
                                public void onDeselected(int index, int totalCount) {
                                    // The deselected title goes back to grey at a 14dp-derived
                                    // size, and any background is removed.
                                    finalClipPagerTitleView.setTextColor(getResources().getColor(R.color.col_666));
                                    finalClipPagerTitleView.setTextSize(UIUtil.dip2px(context, 14));
                                    finalClipPagerTitleView.setBackgroundResource(0);
                                }

                                // Partial scroll progress is ignored, so titles change only when
                                // selection settles.
                                @Override
                                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                                }

                                @Override
                                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                                }
                            });
                            return finalClipPagerTitleView;
                        }

                        @Override
                        public IPagerIndicator getIndicator(Context context) {
                            LinePagerIndicator indicator = new LinePagerIndicator(context);
                            indicator.setMode(2);
                            // The line indicator is transparent, so selection shows only through
                            // title colour and size.
                            indicator.setColors(Color.TRANSPARENT);
                            return indicator;
                        }
                    });
                    tabBar.setNavigator(commonNavigator);
                    // Links the title strip to the pager's scroll and selection events, which
                    // drive onSelected and onDeselected above.
                    ViewPagerHelper.bind(tabBar, viewpager);
                    // Applies the starting index to both pager and grid once both have their data.
                    viewpager.setCurrentItem(current);
                    adapter.changePos(current);
                } else {
                    showToast(datas.getMsg());
                }
            }
        });
    }

    @Override
    protected void lazyload() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The activity touch listener stays registered and is
        // skipped by its null check from then on.
        unbinder.unbind();
    }
}
