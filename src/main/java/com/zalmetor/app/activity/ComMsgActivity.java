/*
 * Shows a paged, pull-to-refresh list of articles from the category
 * Constants.official_announcement under the title 官方公告. initUI binds the views and attaches an
 * adapter that shares the articles list. initData fetches the first page, and initListener lets
 * refresh and load-more change page before fetching again. Each response either replaces the list
 * (page 1) or appends to it, then tells the adapter to redraw. Tapping tv_left closes the screen.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.adapter.ComMsgAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.MessageCenterBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class ComMsgActivity extends BaseActivity {


    /**
     * The list and refresh layout use com.zalmetor.app.R ids, while the title-bar views use
     * com.tehuimai.tky.R ids.
     */
    @BindView(com.zalmetor.app.R.id.rv_list)
    RecyclerView rvList;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.zalmetor.app.R.id.refresh)
    SmartRefreshLayout refresher;

    /**
     * Built over the same articles list object, so getList changes that list in place and calls
     * notifyDataSetChanged instead of giving the adapter a new list.
     */
    private ComMsgAdapter adapter;
    /**
     * The next page to request, starting at 1; after two load-mores it is 3 and the request sends
     * p=3 with per=10.
     */
    private int page = 1;
    private List<MessageCenterBean.MessageCenterChildBean> articles = new ArrayList<>();


    @Override
    protected void initUI() {
        setContentView(com.zalmetor.app.R.layout.activity_gonggao);
        ButterKnife.bind(this);

        adapter = new ComMsgAdapter(this, articles);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(adapter);

        tvTitle.setText("官方公告");
        tvLeft.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {
        getList();
    }

    @Override
    protected void initListener() {
        refresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before fetching, so the response is appended after
                // the existing items.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1, and the success path clears the list only when page is
                // 1.
                page = 1;
                getList();
            }
        });
    }

    private void getList() {
        RequestParams params = new RequestParams();
        params.put("cat_id", Constants.official_announcement);
        params.put("p", page);
        // Page size is fixed at ten items per request.
        params.put("per", "10");
        HttpUtils.post("http://api.shop.example/app.php?c=Article&a=getArticleList", params, new onOKJsonHttpResponseHandler<MessageCenterBean>(new TypeToken<Response<MessageCenterBean>>() {

        }) {

            // Runs after both success and failure, so the refresh and load-more spinners stop
            // whichever one started the request.
            @Override
            public void onFinish() {
                super.onFinish();
                refresher.finishRefresh();
                refresher.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, Response<MessageCenterBean> response) {
                if (response.isSuccess()) {
                    // An empty page returns before any clearing, so the items already shown stay
                    // in place.
                    if (response.getData().getList().size()<=0){
                        return;
                    }
                    // Clearing happens only after a non-empty page-1 response arrives, so the old
                    // items remain visible until the new ones are ready.
                    if (page == 1) {
                        articles.clear();
                    }
                    articles.addAll(response.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    // A server-side failure shows the response's message as a toast and leaves the
                    // list unchanged.
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @OnClick(com.tehuimai.tky.R.id.tv_left)
    public void ViewOnClicked(View view){
        // The id check repeats what the binding already guarantees, because only tv_left is wired
        // to this method.
        if (view.getId()== com.tehuimai.tky.R.id.tv_left ){
            finish();
        }
    }


}
