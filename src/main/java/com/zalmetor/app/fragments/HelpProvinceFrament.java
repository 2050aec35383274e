/*
 * Shows a paged list of articles from one category in a vertical list with pull-to-refresh and
 * load-more, eight per page. getXt posts the category, page and page size. Its callback either
 * replaces xtlist on page 1 or appends to it, then notifies the adapter built around that same
 * list. page is shared by the listeners and the callback; an empty later page steps it back
 * directly, and a failed request steps it back through finishWithError. Loading starts from
 * autoRefresh in init, and onDestroyView unbinds the views.
 */
package com.zalmetor.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.XtAdapter;
import com.zalmetor.app.base.BaseLazyFragment;
import com.zalmetor.app.bean.MessageCenterBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class HelpProvinceFrament extends BaseLazyFragment {

    @BindView(R.id.commuitity_list)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * Kept so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    private XtAdapter adapter;

    private int page = 1;

    /**
     * The adapter is given this list object in init, so getXt changes it in place and then calls
     * notifyDataSetChanged rather than assigning a new list.
     */
    private List<MessageCenterBean.MessageCenterChildBean> xtlist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.layout_shequ, container, false);
        unbinder = ButterKnife.bind(this, mRoot);
        init();
        addListener();

        return mRoot;
    }

    @Override
    protected void lazyload() {

    }

    private void addListener() {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; finishWithError or the empty-page check in the
                // callback undoes it.
                page++;
                getXt();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getXt();
            }
        });
    }

    private void getXt() {
        RequestParams params = new RequestParams();
        params.put("cat_id", Constants.college);
        params.put("p", page);
        params.put("per", 8);
        HttpUtils.post("http://api.shop.example/app.php?c=Article&a=getArticleList", params, new onOKJsonHttpResponseHandler<MessageCenterBean>(new TypeToken<Response<MessageCenterBean>>() {
        }) {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                showToast(throwable.getMessage());
                finishWithError();
            }

            @Override
            public void onSuccess(int i, Response<MessageCenterBean> response) {
                // After onDestroyView unbinds, the bound fields are null, so a late response
                // returns without touching the views.
                if (refresh_layout == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (page == 1) {
                        xtlist.clear();
                        xtlist.addAll(response.getData().getList());
                        refresh_layout.finishRefresh();
                    } else {
                        // An empty later page shows the all-loaded toast and steps page back. For
                        // example, an empty page 4 leaves page at 3, so the next pull asks for
                        // page 4 again.
                        if (response.getData().getList().size() <= 0) {
                            showToast("已加载全部");
                            page--;
                        }
                        xtlist.addAll(response.getData().getList());

                        refresh_layout.finishLoadMore();
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    showToast(response.getMsg());
                    finishWithError();
                }
            }
        });

    }

    /**
     * A page above 1 means the failed call was a load-more, so it is undone and the load-more
     * indicator is closed; otherwise the refresh indicator is closed.
     */
    private void finishWithError() {
        if (page > 1) {
            page--;
            if (refresh_layout != null) {
                refresh_layout.finishLoadMore();
            }
        } else if (refresh_layout != null) {
            refresh_layout.finishRefresh();
        }
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new XtAdapter(context, R.layout.item_xt, xtlist);
        recyclerView.setAdapter(adapter);

        // Starts the refresh. The first page-1 load comes from the onRefresh listener set in
        // addListener, not from a direct getXt call.
        refresh_layout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
