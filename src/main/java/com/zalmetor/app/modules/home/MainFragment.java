/*
 * Hosts the home screen as a fragment that shows a MainAdapter list inside a pull-to-refresh
 * layout and carries out the IMainView calls. onCreateView builds a MainPresenter, binds the
 * views, registers for EventBus messages and then wires up the list and its listeners. User
 * actions such as pull to refresh, menu picks and reaching the list end go to the presenter, which
 * answers through the IMainView methods below. The menu inside the list and the floating header
 * menu are kept in step: a pick in either one calls onMeunSelected and updates the other. The
 * floating menu and the back-to-top button appear only after showMeunView(true) has been called
 * and the list has scrolled to the adapter's floating position.
 */
package com.zalmetor.app.modules.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cundong.recyclerview.EndlessRecyclerOnScrollListener;
import com.cundong.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.DailyBonusActivity;
import com.zalmetor.app.activity.MessageActivity;
import com.zalmetor.app.base.BaseLazyFragment;
import com.zalmetor.app.bean.ClassBean;
import com.zalmetor.app.bean.HomeGoodsBean;
import com.zalmetor.app.bean.MessageEvent;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.modules.home.adapter.MainAdapter;
import com.zalmetor.app.modules.home.bean.MainItem;
import com.zalmetor.app.modules.search.SearchActivity;
import com.zalmetor.app.utils.DimenUtils;
import com.zalmetor.app.widget.HomeMenuTopView;
import com.zalmetor.app.widget.endlessrecyclerview.RecyclerViewLoadingFooter;
import com.zalmetor.app.widget.endlessrecyclerview.RecyclerViewStateUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainFragment extends BaseLazyFragment implements IMainView {

    @BindView(R.id.bg_head2)
    LinearLayout bgHead2;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.home_recyclerView)
    RecyclerView homeRecyclerView;

    @BindView(R.id.header_meun_scrollview)
    HorizontalScrollView mHeaderMeunTopView;

    @BindView(R.id.header_meun_view)
    HomeMenuTopView mHeaderMeunView;

    @BindView(R.id.iv_cart)
    RelativeLayout mTopIcon;

    /**
     * Created in onCreateView before init runs, because init needs its default data.
     */
    private MainPresenter mPresenter;
    /**
     * Set only by showMeunView. While it is false, the scroll listener keeps the floating menu
     * hidden.
     */
    private boolean canShowTopMenuView = false;
    /**
     * Created in the constructor and reused by every view the fragment builds. init wraps it for
     * header and footer support.
     */
    private MainAdapter mAdapter;

    /**
     * Back-to-top button. The null check skips the scroll once the bound view field has been
     * cleared.
     */
    @OnClick(R.id.iv_cart)
    void onClickTop() {
        if (homeRecyclerView != null) {
            homeRecyclerView.smoothScrollToPosition(0);
        }
    }

    public MainFragment() {
        mAdapter = new MainAdapter();
    }

    /**
     * Sets up the list and starts the first load. It reads bound views and mPresenter, so it must
     * run after ButterKnife.bind in onCreateView.
     */
    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        homeRecyclerView.setLayoutManager(layoutManager);
        homeRecyclerView.setItemViewCacheSize(10);
        // The list gets the wrapping adapter, so a footer can be attached for the paging states
        // set in setRecyclerViewState.
        HeaderAndFooterRecyclerViewAdapter adapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        homeRecyclerView.setAdapter(adapter);
        // Fills the list with the presenter's default items right away, so the list has content
        // before the refresh answers arrive.
        mAdapter.setItems(mPresenter.getDefaultData());

        homeRecyclerView.scrollTo(0, 0);
        // With no item animator, updateItem and goods changes redraw rows without change
        // animations.
        homeRecyclerView.setItemAnimator(null);

        // A menu tap inside the list goes to the presenter and is mirrored in the floating header
        // menu.
        mAdapter.setOnAdapterCallBack(new MainAdapter.OnAdapterCallBack() {
            @Override
            public void onMeunViewClicked(String cid) {
                mPresenter.onMeunSelected(cid);
                mHeaderMeunView.selectItemView(cid);
            }
        });

        // The dialog opened here is closed in onFinishRefresh.
        showLoading(true);
        mPresenter.onRefresh();
        // Both floating controls start hidden, and the scroll listener reveals them later.
        mTopIcon.setVisibility(View.GONE);
        mHeaderMeunTopView.setVisibility(View.GONE);
    }

    /**
     * Hooks up paging, floating-menu visibility, pull to refresh and the floating menu's
     * selection.
     */
    private void initListener() {
        homeRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // The footer state works as the paging lock. Loading means a page request is in
                // flight, so scrolling to the end again does nothing.
                RecyclerViewLoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(homeRecyclerView);
                if (state == RecyclerViewLoadingFooter.State.Loading) {
                    return;
                }
                // Only Normal starts a new page. TheEnd and NetWorkError fall through, so after
                // the last page or a failure, further scrolling loads nothing until the footer is
                // reset or its retry is tapped.
                if (state == RecyclerViewLoadingFooter.State.Normal) {
                    // The footer is set to Loading before the request, so fast scrolling cannot
                    // trigger a second fetch. setRecyclerViewState changes it again later.
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), homeRecyclerView, RecyclerViewLoadingFooter.State.Loading, null);
                    //加载下一页商品
                    mPresenter.increasePage();
                    mPresenter.getGoodsData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When showing is disabled, only the menu is hidden; mTopIcon keeps whatever
                // visibility it had.
                if (!canShowTopMenuView) {//不显示菜单栏
                    mHeaderMeunTopView.setVisibility(View.GONE);
                } else {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) homeRecyclerView.getLayoutManager());
                    int pos = layoutManager.findFirstVisibleItemPosition();
                    // Example: if getFloatingPos() returns 3, a first visible position of 2 keeps
                    // the floating menu and the back-to-top button hidden, while 3 or more shows
                    // both.
                    if (pos < mAdapter.getFloatingPos()) {
                        mHeaderMeunTopView.setVisibility(View.GONE);
                        mTopIcon.setVisibility(View.GONE);
                    } else {
                        mHeaderMeunTopView.setVisibility(View.VISIBLE);
                        mTopIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // 为SwipeRefreshLayout设置刷新时的颜色
        refreshLayout.setColorSchemeColors(Color.RED);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads through the presenter. The spinner stops in onFinishRefresh.
                mPresenter.onRefresh();
            }
        });
        mHeaderMeunView.setOnItemSelectListener(new HomeMenuTopView.onItemSelectListener() {
            @Override
            public void onSelected(ClassBean bean) {
                // A pick in the floating menu goes to the presenter and is mirrored in the in-list
                // menu through updateMenuView.
                mPresenter.onMeunSelected(bean.getCid());
                mAdapter.updateMenuView(bean.getCid());
                LinearLayoutManager layoutManager = ((LinearLayoutManager) homeRecyclerView.getLayoutManager());
                // Jumps to list position 3 with an offset of -10dp converted to pixels, so that
                // row sits 10dp above the top edge.
                layoutManager.scrollToPositionWithOffset(3, DimenUtils.dip2px(getContext(), -10f));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter must exist before init runs below.
        mPresenter = new MainPresenter(getContext(), this);
        // Inflate first, then bind the views, then register with EventBus. The registration is
        // undone in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        //视图初始化
        ButterKnife.bind(this, view);
        //注册
        EventBus.getDefault().register(this);

        int statusBarHeight1 = -1;
        // Looks up the platform status bar height by resource name. A result of 0 means it was not
        // found, and the header keeps its layout.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
            //PS：下面处理View的大小（是否需要调整View的大小具体的需求而定）
            FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Pushes the header down by the status bar height; for example, a 72px status bar
            // gives a 72px top margin.
            llp.setMargins(0, statusBarHeight1, 0, 0);
            bgHead2.setLayoutParams(llp);
        }

        // init runs before initListener, so the listeners attach after the first refresh has been
        // requested.
        init();
        initListener();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so a destroyed view stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("login")) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在这里进行UI操作，将结果显示到界面上
                    mPresenter.onRefresh();
                    homeRecyclerView.scrollToPosition(0);
                }
            });
        } else if (event.getMessage().equals("logout")) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在这里进行UI操作，将结果显示到界面上
                    mPresenter.onRefresh();
                    homeRecyclerView.scrollToPosition(0);
                }
            });
        }
    }


    @OnClick({R.id.tv_title_content2, R.id.tv_right2, R.id.img_head2})
    public void onHeaderClicked(View view) {
        // Without a stored token, any header tap except the search title opens login instead. For
        // example, tapping tv_right2 while logged out calls gotoLogin and never opens
        // MessageActivity.
        if (TextUtils.isEmpty(SPUtils.getStringData(context, "token", "")) && (view.getId() != R.id.tv_title_content2)) {
            ((MainActivity) getActivity()).gotoLogin();
        } else {
            switch (view.getId()) {
                case R.id.tv_title_content2:
                    openActivity(SearchActivity.class);
                    break;
                case R.id.tv_right2:
                    openActivity(MessageActivity.class);
                    break;
                case R.id.img_head2:
                    openActivity(DailyBonusActivity.class);
                    break;
            }
        }

    }


    @Override
    public void showLoading(boolean show) {
        if (show) {
            showLoadingDialog();
        } else {
            closeLoadingDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showMeunView(boolean show) {
        // Only stores the flag. The floating menu changes on the next scroll event.
        canShowTopMenuView = show;
    }

    @Override
    public void setMeunView(List<ClassBean> list, String selectedTab) {
        mHeaderMeunView.setDatas(list);
        mHeaderMeunView.selectItemView(selectedTab);
    }

    @Override
    public void updateItem(MainItem item) {
        mAdapter.updateItem(item);
    }

    @Override
    public void updateGoodsItem(boolean isAppend, List<HomeGoodsBean> goods) {
        if (isAppend) {
            mAdapter.addGoods(goods);
        } else {
            mAdapter.setGoods(goods);
        }

    }

    @Override
    public void onFinishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        closeLoadingDialog();
    }

    @Override
    public void setRecyclerViewState(int stateFlag) {
        if (stateFlag == 1) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), homeRecyclerView, RecyclerViewLoadingFooter.State.Loading, null);
        } else if (stateFlag == 2) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), homeRecyclerView, RecyclerViewLoadingFooter.State.Normal, null);
        } else if (stateFlag == 3) {
            // Tapping the error footer calls getGoodsData again without increasePage, so the same
            // page is requested again.
            RecyclerViewStateUtils.setFooterViewState(getActivity(), homeRecyclerView, RecyclerViewLoadingFooter.State.NetWorkError, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.getGoodsData();
                }
            });
        } else if (stateFlag == 4) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), homeRecyclerView, RecyclerViewLoadingFooter.State.TheEnd, null);
        }
    }

    @Override
    protected void lazyload() {

    }
}
