/*
 * Shows the user's points history as a paged, sectioned list with pull-to-refresh and load-more.
 * initData reads the cached token, attaches a PointRecordAdapter backed by the shared plist, and
 * calls autoRefresh, which fires the listener set in initListener. Both listener callbacks set
 * page and then call getPointRecord. Each successful response is grouped by
 * PointRecordList.groupList and appended to plist, with a section header added only when the
 * header text changes. preheader is carried across pages, so a section split between two pages
 * keeps a single header.
 */
package com.zalmetor.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.PointRecordList;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.utils.DateUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class ScoreActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rlRecView;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number sent to the server. It is reset to 1 on refresh and incremented before
     * each load-more request.
     */
    private int page = 1;
    private boolean hasdata = true;
    private View emptyView;
    String token;
    private ACache mAcache;
    private PointRecordAdapter adapter;
    /**
     * Text of the last section header added to plist. It is cleared only when a page-1 response
     * arrives, so headers are compared across page boundaries.
     */
    private String preheader = "";
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    /**
     * Backing list owned by this activity and shared with the adapter; every successful response
     * changes it in place.
     */
    private List<PointRecordList.PointRecordGroup> plist = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_score);
        ButterKnife.bind(this);
        tvTitle.setText("积分明细");
        tvLeft.setVisibility(View.VISIBLE);
        // Inflated once, without a parent, so it can be handed to the adapter as its empty view.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null, false);
        }
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        // Token stored in the cache under "token"; it is read once here and sent with every
        // request.
        token = mAcache.getAsString("token");
        adapter = new PointRecordAdapter(R.layout.item_balance_record, R.layout.item_balance_header, plist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rlRecView.setLayoutManager(layoutManager);
        rlRecView.setAdapter(adapter);
        // Triggers the refresh callback, so the first page is loaded through onRefresh without
        // user input.
        refreshLayout.autoRefresh();
    }


    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page before the request. The response handler uses page to choose
                // between replacing and appending, and between finishRefresh and finishLoadMore.
                page++;
                getPointRecord();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getPointRecord();
            }
        });
    }

    private void getPointRecord() {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("page", page);
        // Ten records are requested per page.
        params.put("per", 10);
        HttpUtils.post("https://api.shop.example/app.php?c=UserPointRecord&a=getPointRecordAndroid", params, new onOKJsonHttpResponseHandler<PointRecordList>(new TypeToken<Response<PointRecordList>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
                showToast(s);
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                    page--;
                }
            }


            @Override
            public void onSuccess(int statusCode, Response<PointRecordList> response) {
                if (response.isSuccess()) {
                    // Beans returned by groupList are walked in order; those with is_header set
                    // carry their section text in header.
                    List<PointRecordList.PointRecordBean> plist_temp = PointRecordList.groupList(response.getData().getList());
                    if (page == 1) {
                        plist.clear();
                        preheader = "";
                        // An empty first page shows the empty view and ends the refresh here,
                        // leaving plist empty.
                        if (plist_temp.size() <= 0) {
                            adapter.setEmptyView(emptyView);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                            return;
                        }
                    }

                    for (PointRecordList.PointRecordBean pointRecordBean : plist_temp) {
                        if (pointRecordBean.is_header) {
                            // Example: page 1 ends under header A, and page 2 starts with a bean
                            // whose header is A. preheader is still A, so no second header row is
                            // added. A later bean with header B adds a header row and moves
                            // preheader to B.
                            if (!preheader.equals(pointRecordBean.header)) {
                                PointRecordList.PointRecordGroup pointRecordGroup1 = new PointRecordList.PointRecordGroup(pointRecordBean.is_header, pointRecordBean.header);
                                plist.add(pointRecordGroup1);
                                preheader = pointRecordBean.header;
                            }
                        }
                        // Every bean, whether or not it is flagged as a header, also gets its own
                        // row through the single-argument constructor.
                        PointRecordList.PointRecordGroup pointRecordGroup = new PointRecordList.PointRecordGroup(pointRecordBean);
                        plist.add(pointRecordGroup);
                    }

                    // The same mutated list instance is passed back to the adapter.
                    adapter.setNewData(plist);
                    if (plist_temp.size() <= 0) {
                        hasdata = false;
                    }
                } else {
                    showToast(response.getMsg());
                    // This one server message, meaning the user does not exist, closes the screen
                    // and returns before any refresh or load-more indicator is finished.
                    if ("用户不存在".equals(response.getMsg())) {
                        finish();
                        return;
                    }
                }
                // Ends whichever indicator started this request, chosen by the same page value.
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }


    /**
     * The only bound id is the back control, and it closes the activity.
     */
    @OnClick(com.tehuimai.tky.R.id.tv_left)
    public void OnClicked(View view) {
        switch (view.getId()) {
            case com.tehuimai.tky.R.id.tv_left:
                this.finish();
                break;
        }
    }

    /**
     * Renders plist. Header groups go through convertHead into the section-head layout, and record
     * groups go through convert into the item layout, both passed in by initData.
     */
    public static class PointRecordAdapter extends BaseSectionQuickAdapter<PointRecordList.PointRecordGroup, BaseViewHolder> {

        public PointRecordAdapter(int layoutResId, int sectionHeadResId, List<PointRecordList.PointRecordGroup> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, PointRecordList.PointRecordGroup item) {
            helper.setText(R.id.tv_header, item.header);
        }

        @Override
        protected void convert(BaseViewHolder helper, PointRecordList.PointRecordGroup item) {
            PointRecordList.PointRecordBean pointRecordBean = item.t;
            helper.setText(R.id.tv_one, pointRecordBean.getAction_zh());
            // Puts the record's symbol string in front of the point amount, so a symbol of + with
            // 5 points shows +5.
            helper.setText(R.id.tv_two, pointRecordBean.getAction_symbol() + pointRecordBean.getPoint());
            helper.setText(R.id.tv_three, DateUtils.format_yyyy_MMstr(pointRecordBean.getCreate_time()));
            // The last line shows the record's total points after a fixed label.
            helper.setText(R.id.tv_four, "积分：" + pointRecordBean.getAll_point());
        }
    }
}
