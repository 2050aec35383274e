/*
 * Shows the message centre: one row for official announcements and four rows for pushed message
 * types, each with its latest time, and the pushed rows also show an unread count. A refresh calls
 * getData, which clears the shared unreadIds list and sends five independent requests. Their
 * callbacks fill the rows and append the ids of unread messages. A refresh comes from autoRefresh
 * in initData, from a pull, or from a later onResume. The right header button copies unreadIds,
 * posts one mark-read request per id, and refreshes once every request has finished.
 */
package com.zalmetor.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心：官方公告、系统通知、好物精选、出单提醒、粉丝记录，各显示最新时间和未读条数
 */
public class MessageActivity extends BaseActivity {
    SmartRefreshLayout refresher;
    TextView tvLeft;
    TextView tvTitle;
    TextView tvTitle1;
    TextView tvTime1;
    TextView tvCount1;
    TextView tvTitle2;
    TextView tvTime2;
    TextView tvCount2;
    TextView tvTitle3;
    TextView tvTime3;
    TextView tvCount3;
    TextView tvTitle4;
    TextView tvTime4;
    TextView tvCount4;
    TextView tvTitle5;
    TextView tvTime5;
    TextView tvCount5;
    TextView tvRight;

    /**
     * 未读消息的 id（全部已读时逐条标记）
     */
    private List<String> unreadIds = new ArrayList<>();
    /**
     * The first onResume only sets this flag, so just later resumes refetch. The first load comes
     * from autoRefresh in initData.
     */
    private boolean isInit = false;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("消息中心");
        // Only pull-to-refresh is used, so the load-more footer is turned off.
        refresher.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        // Shows the refresh header and fires the OnRefreshListener registered in initListener,
        // which calls getData.
        refresher.autoRefresh();
    }

    @Override
    protected void initListener() {
        refresher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从消息列表回来时刷新未读数
        if (isInit) {
            getData();
        }
        isInit = true;
    }

    private void getData() {
        // Cleared before the requests because each getMsg callback appends to it. Without this,
        // ids from earlier refreshes would pile up and readAll would mark them again.
        unreadIds.clear();
        getNotice();
        // Type "3" fills row 2, "1" row 3, "4" row 4 and "2" row 5. Row 1 comes from getNotice.
        getMsg("3", tvTime2, tvCount2);
        getMsg("1", tvTime3, tvCount3);
        getMsg("4", tvTime4, tvCount4);
        getMsg("2", tvTime5, tvCount5);
    }

    /**
     * 官方公告：最新一条的发布时间
     */
    private void getNotice() {
        RequestParams params = new RequestParams();
        // Page 1 with one item per page, so only the newest announcement comes back.
        params.put("cat_id", Constants.official_announcement);
        params.put("p", 1);
        params.put("per", "1");
        HttpUtils.post("http://api.shop.example/app.php?c=Article&a=getArticleList", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    // A non-zero code leaves the old time in place. An empty list clears it.
                    if (object.optInt("code") == 0) {
                        JSONArray list = object.getJSONObject("data").getJSONArray("list");
                        tvTime1.setText(list.length() > 0 ? list.getJSONObject(0).optString("pubtime") : "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only the announcement request ends the refresh animation. It runs after success
                // or failure alike, so the spinner can stop while the four pushed-message requests
                // are still pending.
                refresher.finishRefresh();
            }
        });
    }

    /**
     * 推送消息：最新一条的时间和未读条数
     */
    private void getMsg(String type, TextView tvTime, TextView tvCount) {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        params.put("p", 1);
        // Only the first 100 messages are fetched, so the unread count tops out at 100. For
        // example, 130 unread messages show as 100.
        params.put("per", "100");
        params.put("type", type);
        HttpUtils.post("https://api.shop.example/app.php?c=MessagePush&a=messagePushList", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    // On a non-zero code the row keeps whatever it showed before.
                    if (object.optInt("code") != 0) {
                        return;
                    }
                    JSONArray list = object.getJSONObject("data").getJSONArray("list");
                    int unread = 0;
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject item = list.getJSONObject(i);
                        // Only an exact "N" counts as unread. Any other value, including a missing
                        // field that optString returns as "", is treated as read.
                        if ("N".equals(item.optString("is_read"))) {
                            unread++;
                            unreadIds.add(item.optString("id"));
                        }
                    }
                    // The first list item's create_time is shown as the row's latest time.
                    tvTime.setText(list.length() > 0 ? list.getJSONObject(0).optString("create_time") : "");
                    tvCount.setText(unread > 0 ? String.valueOf(unread) : "");
                    // INVISIBLE rather than GONE keeps the badge's space in the layout when there
                    // are no unread messages.
                    tvCount.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * 全部已读：逐条标记未读消息，然后刷新
     */
    private void readAll() {
        // Copying fixes the id set and its size for the counter below, even if a refresh clears
        // and refills unreadIds while the requests are in flight.
        final List<String> ids = new ArrayList<>(unreadIds);
        if (ids.isEmpty()) {
            return;
        }
        // A one-element array so the anonymous callbacks can change the shared count.
        final int[] done = {0};
        for (String id : ids) {
            RequestParams params = new RequestParams();
            params.put("token", SPUtils.getStringData(this, "token", ""));
            params.put("id", id);
            HttpUtils.post("https://api.shop.example/app.php?c=MessagePush&a=clickMessage", params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Counted in onFinish, so failed requests count too. For 3 ids, getData runs
                    // once, after the third request finishes, whatever the outcomes.
                    done[0]++;
                    if (done[0] == ids.size()) {
                        getData();
                    }
                }
            });
        }
    }

    /**
     * Dispatches header and row taps. The four pushed-message rows open MsgListActivity with a
     * "type" string in the bundle, and the announcement row opens ComMsgActivity without one.
     */
    void onViewCliecked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // This id comes from com.tehuimai.tky.R, while the other cases use this package's R.
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                readAll();
                break;
            case R.id.guangfang:
                openActivity(ComMsgActivity.class);
                break;
            case R.id.xitong:
                bundle.putString("type", "xitong");
                openActivity(MsgListActivity.class, bundle);
                break;
            case R.id.haowu:
                bundle.putString("type", "haowu");
                openActivity(MsgListActivity.class, bundle);
                break;
            case R.id.chudan:
                bundle.putString("type", "chudan");
                openActivity(MsgListActivity.class, bundle);
                break;
            case R.id.fensi:
                bundle.putString("type", "fensi");
                openActivity(MsgListActivity.class, bundle);
                break;
        }
    }
}
