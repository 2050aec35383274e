/*
 * Shows one goods category as a two-column grid with pull-to-refresh and load-more. catId comes
 * from the "id" argument; lazyload starts a refresh, and onRefresh and onLoadMore set page before
 * calling getGoods. getGoods posts the category and page, then replaces or appends the adapter's
 * items, stepping page back when a later page fails or comes back empty. onFinish stops both
 * spinners after every request.
 */
package com.zalmetor.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.HomeGoodsAdapter;
import com.zalmetor.app.base.BaseLazyFragment;
import com.zalmetor.app.bean.HomeGoodsBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * 抖券的一个分类页：参数 "id" 是分类 cat_id，第一次显示时加载该分类的商品，下拉刷新、上拉加载下一页
 */
public class QuanFragment extends BaseLazyFragment {

    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    private final HomeGoodsAdapter adapter = new HomeGoodsAdapter();
    private String catId;
    /**
     * One-based number of the page last requested; it changes before each request and is undone
     * when that request brings nothing new.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quan, container, false);
        catId = getArguments() == null ? "" : getArguments().getString("id", "");
        refreshLayout = view.findViewById(R.id.refresh_layout);
        emptyView = view.findViewById(R.id.quan_empty);
        RecyclerView recyclerView = view.findViewById(R.id.quan_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        // Refresh resets to page 1 and load-more advances first, so getGoods reads the page it
        // must ask for straight from the field.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoods();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getGoods();
            }
        });
        return view;
    }

    @Override
    protected void lazyload() {
        // autoRefresh shows the refresh header and fires onRefresh above, which loads page 1.
        refreshLayout.autoRefresh();
    }

    private void getGoods() {
        RequestParams params = new RequestParams();
        params.put("cid", catId);
        params.put("page_no", String.valueOf(page));
        params.put("page_size", "20");
        HttpUtils.post("https://api.mall-backend.example/app.php?c=UnionGoods&a=getGoodsList", params, new onOKJsonHttpResponseHandler<List<HomeGoodsBean>>(new TypeToken<Response<List<HomeGoodsBean>>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Example: a load-more raised page to 3 and failed, so page returns to 2 and the
                // next load-more asks for 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                showToast("网络连接失败，请检查网络配置");
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and failure; calling both finish methods stops
                // whichever spinner was active.
                super.onFinish();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, Response<List<HomeGoodsBean>> response) {
                if (!response.isSuccess() || response.getData() == null) {
                    if (page > 1) {
                        page--;
                    }
                    showToast(response.getMsg());
                    return;
                }
                List<HomeGoodsBean> list = response.getData();
                // Only page 1 replaces the list and decides the empty view; later pages append.
                if (page == 1) {
                    adapter.setItems(list);
                    emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                } else if (list.isEmpty()) {
                    // An empty later page means the end; page steps back so another load-more asks
                    // for the same page again.
                    page--;
                    showToast("已加载全部");
                } else {
                    adapter.addItems(list);
                }
            }
        });
    }
}
