/*
 * Shows a paged list of messages from one category, chosen by the "type" string extra, and opens a
 * related screen when an item is tapped. initUI maps the extra to a title and a numeric type code,
 * builds the adapter over msgList and creates emptyView. initListener uses that adapter and
 * emptyView, so it depends on initUI having run. initData starts a refresh, and the refresh
 * listener resets paging and calls getList. getList posts the page request, appends the results
 * and advances page. Tapping an item first calls readMsg to mark it read, then picks a destination
 * screen from type and the item's fields.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.MsgListAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.MsgBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.modules.goods.GoodsDetailActivity;
import com.zalmetor.app.my.MyOrderActivity;
import com.zalmetor.app.my.MyShareUrlActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class MsgListActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresher;

    /**
     * The next page to request. Refresh resets it to 1. It advances after every successful
     * response except an empty first page, even when a later page comes back empty.
     */
    private int page = 1;
    private MsgListAdapter adapter;
    /**
     * Category code sent to the server, also used to choose the item layout and click target. It
     * is set from the extra: "haowu" gives "1", "fensi" "2", "xitong" "3", "chudan" "4". Any other
     * extra leaves it null.
     */
    private String type;
    /**
     * Backing list passed to the adapter. Item clicks index into it by position, so it has to stay
     * in step with the rows on screen.
     */
    private List<MsgBean.MsgItem> msgList = new ArrayList<>();
    private View emptyView;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_msg_list);
        ButterKnife.bind(this);
        // The intent must carry extras with a "type" string. A null value makes the string switch
        // below throw NullPointerException.
        String title = getIntent().getExtras().getString("type");
        tvLeft.setVisibility(View.VISIBLE);
        // Created once and reused as the adapter's empty view.
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.item_no_msg, null);
        }
        switch (title){
            case "chudan":
                tvTitle.setText("出单提醒");
                type = "4";
                break;
            case "fensi":
                tvTitle.setText("粉丝记录");
                type = "2";
                break;
            case "haowu":
                tvTitle.setText("好物精选");
                type = "1";
                break;
            case "xitong":
                tvTitle.setText("系统通知");
                type = "3";
                break;
        }
        // Types "2", "3" and "4" use the item_msg layout. "1" and a null type fall through to
        // item_hw.
        if ("3".equals(type) || "4".equals(type) || "2".equals(type)){
            adapter = new MsgListAdapter(R.layout.item_msg, msgList, type);
        }else {
            adapter = new MsgListAdapter(R.layout.item_hw, msgList, type);
        }
        LinearLayoutManager manager = new LinearLayoutManager(MsgListActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Starts the refresh listener registered in initListener, so the first page loads through
        // the same path as a pull-to-refresh.
        refresher.autoRefresh();
    }

    @Override
    protected void initListener() {
        emptyView.setOnClickListener(v -> {
            openActivity(MyShareUrlActivity.class);
        });
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            Bundle bundle = new Bundle();
            // Sends the read request before navigating. The row's view_is_new badge is hidden only
            // when that request succeeds, while the screen below opens at once.
            readMsg(msgList.get(position).getId() + "", view1.findViewById(R.id.view_is_new));
            switch (type){
                case "1":
                    Intent intent = new Intent(MsgListActivity.this, GoodsDetailActivity.class);
                    intent.putExtra("extra_goods_id", msgList.get(position).getGoods_id());
                    startActivity(intent);
                    break;
                case "2":
                    // A user_type of "2" opens MyMarketActivity with type "t1" and "3" with type
                    // "t2", both using the phone as the keyword. Any other value opens it with an
                    // empty type and no keyword.
                    String puser_type = msgList.get(position).getUser_type();
                    String phone = msgList.get(position).getPhone();
                    if ("2".equals(puser_type)){
                        bundle.putString("type", "t1");
                        bundle.putString("keyword", phone);
                        openActivity(MyMarketActivity.class, bundle);
                    }else if ("3".equals(puser_type)){
                        bundle.putString("type", "t2");
                        bundle.putString("keyword", phone);
                        openActivity(MyMarketActivity.class, bundle);
                    }else {
                        bundle.putString("type", "");
                        openActivity(MyMarketActivity.class, bundle);
                    }
                    break;
                case "3":
                    // A title containing 提现 opens CommissionActivity with type 2, and any other
                    // title with type 1. A thrown exception, such as from a null title, is
                    // swallowed and no screen opens.
                    try {
                        String msg = msgList.get(position).getTitle();
                        if (msg.contains("提现")) bundle.putInt("type", 2);
                        else bundle.putInt("type", 1);
                        openActivity(CommissionActivity.class, bundle);
                    } catch (Exception e) {
                    }
                    break;
                case "4":
                    /**
                     * 订单类型，设0淘宝查询详情，设1拼多多查询，设2为京东订单查询，设3 唯品会查询
                     */
                    String cps_type = msgList.get(position).getCps_type();
                    String user_type = msgList.get(position).getUser_type();
                    // Maps cps_type to order_type: "tb" and unrecognised values give 0, "pdd"
                    // gives 1, "jd" 2 and "vip" 3.
                    if ("tb".equals(cps_type)) {
                        bundle.putInt("order_type", 0);
                    } else if ("jd".equals(cps_type)) {
                        bundle.putInt("order_type", 2);
                    } else if ("pdd".equals(cps_type)) {
                        bundle.putInt("order_type", 1);
                    } else if ("vip".equals(cps_type)) {
                        bundle.putInt("order_type", 3);
                    } else {
                        bundle.putInt("order_type", 0);
                    }
                    // user_type must be a decimal integer string, or parseInt throws before
                    // MyOrderActivity opens.
                    bundle.putInt("user_type", Integer.parseInt(user_type));
                    bundle.putString("se", msgList.get(position).getOrder_id());
                    openActivity(MyOrderActivity.class, bundle);
                    break;
            }
        });
        refresher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page and empties the list before requesting, so old rows
                // disappear even if the request then fails.
                page = 1;
                msgList.clear();
                adapter.notifyDataSetChanged();
                getList();
            }
        });
        refresher.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests whatever page number the last successful getList left in page.
                getList();
            }
        });
    }

    @OnClick({com.tehuimai.tky.R.id.tv_left})
    public void ViewOnClicked(View view) {
        if (view.getId() == com.tehuimai.tky.R.id.tv_left) {
            finish();
        }
    }

    /**
     * Posts the stored token, page number p, a page size of 10 and the category type. The handler
     * parses the reply as Response<MsgBean>.
     */
    public void getList(){
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(MsgListActivity.this, "token", ""));
        params.put("p", page);
        params.put("per", "10");
        params.put("type", type);
        HttpUtils.post("https://api.shop.example/app.php?c=MessagePush&a=messagePushList", params, new onOKJsonHttpResponseHandler<MsgBean>(new TypeToken<Response<MsgBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<MsgBean> response) {
                if (response.isSuccess()) {
                    // An empty first page clears the shown rows and sets emptyView, for example a
                    // refresh with no messages. An empty later page goes to the else branch, adds
                    // nothing and still increments page.
                    if (response.getData().getList().size() <= 0 && page == 1) {
                        Log.i("MsgList", "successed");
                        adapter.getData().clear();
                        adapter.setEmptyView(emptyView);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Clearing again on page 1 keeps rows from doubling when a first page
                        // arrives without the refresh listener having emptied the list.
                        if (page == 1) msgList.clear();
                        msgList.addAll(response.getData().getList());
                        adapter.notifyDataSetChanged();
                        // Example: after pages 1 and 2 have loaded, page is 3, so the next
                        // load-more sends p=3.
                        page++;
                    }

                } else {
                    // A failure reported by the server shows its message and leaves page
                    // unchanged, so the same page is requested next time.
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                refresher.finishRefresh();
                refresher.finishLoadMore();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }

    /**
     * Same request as the two-argument readMsg, but it updates no view when the request completes.
     */
    public void readMsg(String msg_id){
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(MsgListActivity.this, "token", ""));
        params.put("id", msg_id);
        HttpUtils.post("https://api.shop.example/app.php?c=MessagePush&a=clickMessage", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * read_view is captured by the handler and hidden only on a successful response. On failure
     * the unread badge stays visible.
     */
    public void readMsg(String msg_id, View read_view){
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(MsgListActivity.this, "token", ""));
        params.put("id", msg_id);
        HttpUtils.post("https://api.shop.example/app.php?c=MessagePush&a=clickMessage", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                read_view.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }
}
