/*
 * Lists the user's sign-in rewards in pages, grouped under headers taken from
 * PointRecordList.groupList. SmartRefreshLayout drives the paging: refresh resets the page number,
 * the list and the last header, load-more advances the page, and both then call getRecord.
 * getRecord asks for 10 point records per page and keeps only those whose action is sign. It
 * appends them to plist through ScoreActivity's PointRecordAdapter, inside the activity_score
 * layout.
 */
package com.zalmetor.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.PointRecordList;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到记录：积分明细里的签到奖励，按月分组
 */
public class AttendRecordActivity extends BaseActivity {
    private RecyclerView rvList;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private ScoreActivity.PointRecordAdapter adapter;
    /**
     * Grows across pages and is cleared only by refresh.
     */
    private List<PointRecordList.PointRecordGroup> plist = new ArrayList<>();
    /**
     * The last header added to plist. It is kept across pages so a group that spans two pages gets
     * one header, and it is reset on refresh.
     */
    private String preheader = "";
    private int page = 1;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_score);
        TextView tvLeft = findViewById(com.tehuimai.tky.R.id.tv_left);
        TextView tvTitle = findViewById(com.tehuimai.tky.R.id.tv_title);
        rvList = findViewById(R.id.rv_list);
        refreshLayout = findViewById(R.id.refresh);
        tvTitle.setText("签到记录");
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Inflated once without a parent and handed to the adapter when nothing has been
        // collected.
        emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null, false);
    }

    @Override
    protected void initData() {
        adapter = new ScoreActivity.PointRecordAdapter(R.layout.item_balance_record, R.layout.item_balance_header, plist);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // autoRefresh triggers onRefresh, so the first page loads by the same path as a pull-down.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getRecord();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The list is cleared and the adapter notified before the request, so stale rows
                // do not stay on screen while the first page loads.
                plist.clear();
                adapter.notifyDataSetChanged();
                preheader = "";
                getRecord();
            }
        });
    }

    private void getRecord() {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("per", 10);
        // The request carries no action filter; sign-in rows are picked out below, so a page can
        // show fewer than 10 rows.
        HttpUtils.post("https://api.shop.example/app.php?c=UserPointRecord&a=getPointRecordAndroid", params, new onOKJsonHttpResponseHandler<PointRecordList>(new TypeToken<Response<PointRecordList>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, Response<PointRecordList> response) {
                // On an error reply the message is shown, both indicators stop and plist is left
                // as it was.
                if (!response.isSuccess()) {
                    showToast(response.getMsg());
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                List<PointRecordList.PointRecordBean> records = response.getData().getList();
                List<PointRecordList.PointRecordBean> signs = new ArrayList<>();
                for (PointRecordList.PointRecordBean bean : records) {
                    if ("sign".equals(bean.getAction())) {
                        signs.add(bean);
                    }
                }
                // A header row is added only when the header differs from the last one added, even
                // across pages; each bean is then added as a row as well.
                for (PointRecordList.PointRecordBean bean : PointRecordList.groupList(signs)) {
                    if (bean.is_header && !preheader.equals(bean.header)) {
                        plist.add(new PointRecordList.PointRecordGroup(true, bean.header));
                        preheader = bean.header;
                    }
                    plist.add(new PointRecordList.PointRecordGroup(bean));
                }
                // 这一页没有签到记录但还有更多记录：接着取下一页
                if (signs.isEmpty() && !records.isEmpty()) {
                    // This returns before the indicators are finished, so they keep running until
                    // a page with sign records or an empty page arrives. For example, if page 1
                    // has 10 other records and page 2 has 3 sign records, page ends at 2 and only
                    // the second reply updates the adapter.
                    page++;
                    getRecord();
                    return;
                }
                // The empty view is set only when no page so far has produced a row.
                if (plist.isEmpty()) {
                    adapter.setEmptyView(emptyView);
                }
                adapter.setNewData(plist);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
