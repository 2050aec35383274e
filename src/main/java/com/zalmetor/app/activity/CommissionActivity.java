/*
 * Shows a paged, sectioned list of balance records whose kind comes from the launching intent's
 * "type" extra, fetched from a remote endpoint. initData reads the type and the cached token,
 * builds the adapter over dlist and starts a refresh. The refresh listener resets indexNum to 1
 * and calls getBalanceRecord, while load-more raises indexNum first. getBalanceRecord posts the
 * page request and, on success, appends header rows and record rows to dlist, the list the adapter
 * displays. indexNum, hasdata and prehader are shared by these callbacks and carry the paging and
 * section state from one response to the next.
 */
package com.zalmetor.app.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.adapter.BalanceRecordAdapter2;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.BalanceRecordListBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class CommissionActivity extends BaseActivity {

    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tv_left;

    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tv_title;


    @BindView(com.zalmetor.app.R.id.rv_list)
    RecyclerView rl_record;

    @BindView(com.zalmetor.app.R.id.refresh)
    SmartRefreshLayout refresh_layout;

    /**
     * Created in initData with dlist as its data; the response handler dereferences it, so
     * getBalanceRecord needs initData to have run first.
     */
    BalanceRecordAdapter2 adapter = null;

    private ACache mAcache;
    private List<BalanceRecordListBean.BalanceRecordListChildBean> dataList = new ArrayList();//列表信息
    /**
     * Page number sent to the server, starting at 1; onRefresh resets it, onLoadMore raises it
     * before requesting, and failed requests step it back.
     */
    private int indexNum = 1;

    /**
     * Set to false once a successful page comes back with no records; while false, load-more only
     * shows a toast instead of requesting. onRefresh sets it back to true.
     */
    private boolean hasdata = true;
    /**
     * 1 unless the intent extras carry another value; it is sent with each request, given to the
     * adapter and used to pick the title.
     */
    private int type=1;

    String token;
    //空的listview界面
    private View emptyView;

    private List<BalanceRecordListBean.BalanceRecordListChildGroupBean> groupList = new ArrayList<>();

    /**
     * The rows actually shown, with header groups placed between record groups; it grows across
     * pages and is cleared only when a page-1 response succeeds.
     */
    private List<BalanceRecordListBean.BalanceRecordListBeanGroup> dlist = new ArrayList<>();

    /**
     * Header text of the last header row added; a record carrying the same header gets no new
     * header row, so a section that continues onto the next page is not split. Reset to empty on
     * page 1.
     */
    private String prehader = "";

    @Override
    protected void initUI() {
        setContentView(com.zalmetor.app.R.layout.activity_commission);
        ButterKnife.bind(this);

        // Inflated once with no parent view, then handed to the adapter when the first page comes
        // back empty.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(CommissionActivity.this).inflate(com.zalmetor.app.R.layout.item_empty, null);
        }
    }

    @Override
    protected void initData() {
        // Bundle.getInt returns 0 for a missing key, so extras without "type" give type 0, which
        // then takes the non-1 title.
        Bundle extras=getIntent().getExtras();
        if (extras!=null){
            type=extras.getInt("type");
        }
        mAcache = ACache.get(this);
        token = mAcache.getAsString("token");

        tv_left.setVisibility(View.VISIBLE);
        // Type 1 gets the reward-income title; every other value, including 0, gets the withdrawal
        // title.
        tv_title.setText(type==1?"奖收入明细":"提现明细");


        adapter = new BalanceRecordAdapter2(com.zalmetor.app.R.layout.item_balance_record, com.zalmetor.app.R.layout.item_balance_header, dlist);
        adapter.setType(type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommissionActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rl_record.setLayoutManager(linearLayoutManager);
        rl_record.setAdapter(adapter);

        // Starts a refresh from code; the refresh it triggers runs onRefresh and so fetches page
        // 1.
        refresh_layout.autoRefresh();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2 has loaded, indexNum becomes 3 and page 3 is requested;
                // once hasdata is false, no request is sent and the footer is closed at once.
                if (hasdata) {
                    indexNum++;
                    getBalanceRecord();
                } else {
                    showToast("没有更多数据了");
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 with paging re-enabled; dlist is cleared only when the page-1
                // response succeeds, so the old rows stay visible while loading.
                indexNum = 1;
                hasdata = true;
                getBalanceRecord();
            }
        });

    }


    /**
     * 查询余额记录
     */
    private void getBalanceRecord() {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("page", indexNum);
        // Ten records per page.
        params.put("per", 10);//每页十个
        params.put("type", type);//查账类型

        HttpUtils.post("https://api.shop.example/app.php?c=UserBalanceRecord&a=getBalanceRecord2android", params, new onOKJsonHttpResponseHandler<BalanceRecordListBean>(new TypeToken<Response<BalanceRecordListBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
                showToast(errorResponse);
                // Undoes the increment from onLoadMore so that the next load-more asks for the
                // same page again: a failed page 3 leaves indexNum at 2, and the next attempt
                // raises it back to 3. Page 1 is never stepped below 1.
                if (indexNum > 1) {
                    indexNum--;
                }
                // Both finish calls are made because the failed request may have come from either
                // a refresh or a load-more; the null check covers the binding having been cleared
                // before the response arrives.
                if (null != refresh_layout) {
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(int statusCode, Response<BalanceRecordListBean> responses) {
                if (responses.isSuccess()) {

                    // This page's records, passed through BalanceRecordListBean.groupList before
                    // any rows are built.
                    List<BalanceRecordListBean.BalanceRecordListChildBean> list = BalanceRecordListBean.groupList(responses.getData().getList());

                    // A successful page 1 replaces everything, dropping the old rows and the
                    // remembered header. If it holds no records, the empty view is set and the
                    // method returns early.
                    if (indexNum == 1) {//刷新操作的時候
                        dlist.clear();
                        prehader = "";
                        if (list.size() <= 0) {//为空时
                            adapter.setEmptyView(emptyView);
                            adapter.notifyDataSetChanged();
                            refresh_layout.finishRefresh();
                            return;
                        }
                    }

                    for (BalanceRecordListBean.BalanceRecordListChildBean child : list) {
                        // A header row is added only for a header-marked record whose header
                        // differs from the previous one, and every record then gets its own row.
                        // Example: header-marked records with headers A, A, B give the rows header
                        // A, record, record, header B, record.
                        if (child.is_header && !prehader.equals(child.header)) {
                            BalanceRecordListBean.BalanceRecordListBeanGroup group = new BalanceRecordListBean.BalanceRecordListBeanGroup(child.is_header, child.header);
                            dlist.add(group);
                            prehader = child.header;
                        }
                        BalanceRecordListBean.BalanceRecordListBeanGroup group = new BalanceRecordListBean.BalanceRecordListBeanGroup(child);
                        dlist.add(group);
                    }
                    LogUtils.e("section", dlist.toString() + dlist.size());
                    // dlist was appended to in place and is handed over whole, so the adapter
                    // shows everything gathered across the pages.
                    adapter.setNewData(dlist);

                    // An empty page after page 1 marks the end of the data; from then on,
                    // load-more stops at the toast.
                    if (list.size() <= 0) {
                        hasdata = false;
                    }

                } else {
                    showToast(responses.getMsg());
                    // The same step-back of the page number as in onFailure.
                    if (indexNum > 1) {
                        indexNum--;
                    }
                    // This one server message closes the screen immediately and returns before the
                    // finish calls below.
                    if ("用户不存在".equals(responses.getMsg())){
                        finish();
                        return;
                    }

                }

                if (indexNum == 1) {
                    if (null != refresh_layout) {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    }
                } else {
                    if (null != refresh_layout) {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    }
                }


            }
        });
    }
}
