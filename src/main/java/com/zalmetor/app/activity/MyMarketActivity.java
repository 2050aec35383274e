/*
 * Shows the user's friend counts and a paged, searchable friend list whose kind is chosen by
 * type1. initData sets up the list adapter and fires two POST requests. getTeamMsg fills the
 * counters and the referrer card. getTeamList fetches one page of the chosen list into teamlists,
 * which the adapter shares by reference. The search button, the pull-to-refresh listener and the
 * tab taps change the shared fields page, type1 and keyword before they fetch. Each response
 * handler shows a loading dialog on start and, on finish, ends the refresh or the load-more
 * animation depending on page.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundLinearLayout;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.adapter.MyMarketAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.TeamListBean;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.my.MyShareUrlActivity;
import com.zalmetor.app.utils.UIUtils;
import com.zalmetor.app.widget.AutoClearEditText;
import com.zalmetor.app.widget.CircleImageView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class MyMarketActivity extends BaseActivity {

    @BindView(com.zalmetor.app.R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(com.zalmetor.app.R.id.num_tv)
    TextView numTv;
    @BindView(com.zalmetor.app.R.id.one_person_tv)
    TextView onePersonTv;
    @BindView(com.zalmetor.app.R.id.two_person_tv)
    TextView twoPersonTv;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;

    @BindView(com.zalmetor.app.R.id.fans_num_today)
    TextView fans_num_today;
    @BindView(com.zalmetor.app.R.id.fans_num_yesterday)
    TextView fans_num_yesterday;
    @BindView(com.zalmetor.app.R.id.mListView)
    ListView mListView;

    @BindView(com.zalmetor.app.R.id.tv_keyword)
    AutoClearEditText tv_keyword;

    @BindView(com.zalmetor.app.R.id.tv_search)
    TextView tv_search;

    /**
     * 1-based page number sent as "p". When it is 1, the next successful fetch replaces the list
     * instead of appending to it.
     */
    private int page = 1;
    /**
     * List kind sent as "type". The values set here are "t1", "t2", "today" and "yesterday", and
     * the same value picks which array of the response is appended.
     */
    private String type1 = "t1";
    private String keyword = "";
    /**
     * Checked before each load-more; while it is true, every pull-up asks for the next page.
     */
    private boolean hasdata = true;

    private MyMarketAdapter myMarketAdapter;

    /**
     * Backing list handed to MyMarketAdapter. It is cleared and appended in place, so the adapter
     * sees the changes once notifyDataSetChanged runs.
     */
    private List<TeamListBean.Teamlist> teamlists = new ArrayList<>();
    private int select = 1;
    @BindView(com.zalmetor.app.R.id.fans_listlayout)
    RoundLinearLayout fansLayout;
    @BindView(com.zalmetor.app.R.id.fans_invite_layout)
    RoundLinearLayout inviteLayout;

    @BindView(com.zalmetor.app.R.id.daoshi)
    View daoshi;
    @BindView(com.zalmetor.app.R.id.referrer_avatar)
    CircleImageView referrer_avatar;
    @BindView(com.zalmetor.app.R.id.referrer_nickname)
    TextView referrer_nickname;
    @BindView(com.zalmetor.app.R.id.referrer_phone)
    TextView referrer_phone;

    @OnClick(com.zalmetor.app.R.id.fans_invite_button)
    void onClickInviteFans() {
        startActivity(new Intent(this, MyShareUrlActivity.class));
    }

    @Override
    protected void initUI() {
        setContentView(com.zalmetor.app.R.layout.activity_my_market);
        ButterKnife.bind(this);
        // When no "type" extra is passed this is null, and the request falls back to sending "t1".
        type1 = getIntent().getStringExtra("type");
        // A keyword passed in is shown in the box and also used as the search filter for the first
        // fetch in initData.
        if (getIntent().hasExtra("keyword")) {
            tv_keyword.setText(getIntent().getStringExtra("keyword"));
            keyword = getIntent().getStringExtra("keyword");
        }
        tv_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // The IME action only hides the keyboard and stores the trimmed keyword, so no
                // request is made here. Returning false leaves the default action handling in
                // place.
                if (!TextUtils.isEmpty(tv_keyword.getText().toString().trim())) {
                    InputMethodManager imm = (InputMethodManager) tv_keyword.getContext().getSystemService(MyMarketActivity.this.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getComeActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = tv_keyword.getText().toString().trim();
                } else {
                    showToast("请输入搜索内容");
                }
                return false;
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search button restarts from page 1 so the filtered results replace the
                // current list.
                if (!TextUtils.isEmpty(tv_keyword.getText().toString().trim())) {
                    page = 1;
                    InputMethodManager imm = (InputMethodManager) tv_keyword.getContext().getSystemService(MyMarketActivity.this.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getComeActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = tv_keyword.getText().toString().trim();
                    getTeamList();
                } else {
                    showToast("请输入搜索内容");
                }
            }
        });
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("我的好友");
        myMarketAdapter = new MyMarketAdapter(getComeActivity(), com.zalmetor.app.R.layout.my_marke_item, teamlists);
        mListView.setAdapter(myMarketAdapter);
        // The two requests are sent one after the other without waiting, and each handler opens
        // and closes the loading dialog on its own.
        getTeamList();
        getTeamMsg();

    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page and appends. When hasdata is false, the
                // animation is ended after 1000 ms and no request is made.
                if (hasdata) {
                    page++;
                    getTeamList();
                } else {
                    refreshLayout.finishLoadMore(1000);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which makes the success handler clear
                // teamlists before adding rows.
                page = 1;
                hasdata = true;
                getTeamList();
            }
        });

    }

    private void getTeamMsg() {
        RequestParams params = new RequestParams();
        // Sends no parameters, and the response fills the summary counters rather than the list.
        HttpUtils.post("http://api.shop.example/app.php?c=User&a=getTeamMsg_new", params, new onOKJsonHttpResponseHandler<TeamListBean>(new TypeToken<Response<TeamListBean>>() {
        }) {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
                if (refreshLayout != null) {
                    // This reads the shared page value, so if getTeamList has already moved to
                    // page 2, this handler ends the load-more animation instead of the refresh
                    // one.
                    if (page == 1) refreshLayout.finishRefresh();
                    else refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(int statusCode, Response<TeamListBean> response) {
                if (response.isSuccess()) {
                    TeamListBean bean = response.getData();
                    if (bean != null) {
                        numTv.setText(bean.fans_num);
                        onePersonTv.setText(bean.getTeam1_num());
                        twoPersonTv.setText(bean.getTeam2_num());
                        fans_num_today.setText(bean.fans_num_today);
                        fans_num_yesterday.setText(bean.fans_num_yesterday);
                        // The referrer card stays hidden unless is_referrer is exactly "Y", and
                        // nothing here hides it again once it is shown.
                        if("Y".equals(bean.is_referrer)){
                            daoshi.setVisibility(View.VISIBLE);
                            Glide.with(MyMarketActivity.this).load(bean.referrer_avatar).dontAnimate().placeholder(null).into(referrer_avatar);
                            referrer_nickname.setText(bean.referrer_nickname);
                            referrer_phone.setText(bean.referrer_phone);
                        }
                    }
                } else showToast(response.getMsg());
                // Refreshes the list even though this response does not change teamlists.
                myMarketAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }


    private void getTeamList() {
        RequestParams params = new RequestParams();
        final int reqPage = page;
        final String reqType = type1 == null ? "t1" : type1;
        params.put("p", page + "");
        // The page size sent to the server is 6 rows.
        params.put("per", 6);
        params.put("type", reqType); //t1 为1级好友, t2 为 2级好友
        params.put("search", keyword);
        Log.d("asdhashdahs", "getTeamList: " + page);
        HttpUtils.post("http://api.shop.example/app.php?c=User&a=getTeamList_new", params, new onOKJsonHttpResponseHandler<TeamListBean>(new TypeToken<Response<TeamListBean>>() {
        }) {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
                if (refreshLayout != null) {
                    if (page == 1) refreshLayout.finishRefresh();
                    else refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(int statusCode, Response<TeamListBean> response) {
                if (reqPage != page || !reqType.equals(type1 == null ? "t1" : type1)) return;
                if (response.isSuccess()) {
                    TeamListBean bean = response.getData();
                    if (bean != null) {

                        // Only page 1 clears the list and later pages append, so if pages 1 and 2
                        // each return six rows, teamlists holds 12.
                        if (reqPage == 1) {
                            teamlists.clear();
                        }

                        // Only the array that matches type1 is appended, and the other arrays in
                        // the same response are ignored.
                        if (reqType.equals("today") && bean.getTeam_list_today().size() > 0) {
                            teamlists.addAll(bean.getTeam_list_today());
                        }
                        if (reqType.equals("yesterday") && bean.getTeam_list_yesterday().size() > 0) {
                            teamlists.addAll(bean.getTeam_list_yesterday());
                        }


                        if (reqType.equals("t1") && bean.getTeamlist1().size() > 0) {
                            teamlists.addAll(bean.getTeamlist1());
                            Log.i("请求", teamlists.toString());
                        }
                        if (reqType.equals("t2") && bean.getTeamlist2().size() > 0) {
                            teamlists.addAll(bean.getTeamlist2());
                        }

                        // If a successful fetch leaves the list empty, the list block is swapped
                        // for the invite block; any rows bring the list block back.
                        if (teamlists.size() <= 0) {
                            inviteLayout.setVisibility(View.VISIBLE);
                            fansLayout.setVisibility(View.GONE);
                        } else {
                            inviteLayout.setVisibility(View.GONE);
                            fansLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else showToast(response.getMsg());
                myMarketAdapter.notifyDataSetChanged();
                // Resizes the list after every response, successful or not, using the adapter's
                // current count.
                setListvHeight();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (reqPage > 1 && reqPage == page) page--;
                showToast("加载失败");
            }
        });

    }


    /**
     * Every tap clears the search box first, including a tap on the back label.
     */
    @OnClick({com.tehuimai.tky.R.id.tv_left, com.zalmetor.app.R.id.one_person_tv, com.zalmetor.app.R.id.two_person_tv, com.zalmetor.app.R.id.lv_1, com.zalmetor.app.R.id.lv_2, com.zalmetor.app.R.id.lv_3, com.zalmetor.app.R.id.lv_4})
    public void onViewClicked(View view) {
        tv_keyword.setText("");
        // one_person_tv and lv_3 both select "t1", and two_person_tv and lv_4 both select "t2",
        // while lv_1 and lv_2 select "today" and "yesterday". Each tab resets keyword and page,
        // then selectView starts the refresh that fetches the new list.
        switch (view.getId()) {
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            case com.zalmetor.app.R.id.one_person_tv:
                type1 = "t1";
                keyword = "";
                page = 1;
                selectView(0);
                break;
            case com.zalmetor.app.R.id.two_person_tv:
                type1 = "t2";
                keyword = "";
                page = 1;
                selectView(1);
                break;
            case com.zalmetor.app.R.id.lv_1:
                type1 = "today";
                keyword = "";
                page = 1;
                selectView(0);
                break;
            case com.zalmetor.app.R.id.lv_2:
                type1 = "yesterday";
                keyword = "";
                page = 1;
                selectView(1);
                break;
            case com.zalmetor.app.R.id.lv_3:
                type1 = "t1";
                keyword = "";
                page = 1;
                selectView(0);
                break;
            case com.zalmetor.app.R.id.lv_4:
                type1 = "t2";
                keyword = "";
                page = 1;
                selectView(1);
                break;
        }
    }

    private void selectView(int i) {
        // Scrolls the refresh layout back to the top before autoRefresh, which runs the onRefresh
        // callback and so refetches page 1 with the new type1.
        refreshLayout.scrollTo(0, 0);
        refreshLayout.autoRefresh();
        // select becomes 1 or 2 for tab index 0 or 1.
        select = i + 1;
    }

    /**
     * Sizes the list from the item count alone and treats every row as 130 dp tall. At density 3 a
     * row is 390 px, so 6 rows with a 1 px divider give 6 * 390 + 5 * 1 = 2345 px. The height is
     * written into the existing LayoutParams object without calling setLayoutParams or
     * requestLayout.
     */
    public void setListvHeight() {


        int totalHeight = myMarketAdapter.getCount();
        int itemH = UIUtils.dp2px(130);
        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        params.height = (itemH * totalHeight) + (mListView.getDividerHeight() * (myMarketAdapter.getCount() - 1));
    }

    /**
     * Builds each row through the adapter and measures it with an unspecified size. It then sums
     * the measured heights, adds one divider between each pair of rows, applies the height and
     * requests a new layout.
     */
    public void setHeightofListView() {

        // Returns before measuring if the adapter has not been created yet.
        if (myMarketAdapter == null) return;

        int totalHeight = 0;

        for (int i = 0; i < myMarketAdapter.getCount(); i++) {
            View listItem = myMarketAdapter.getView(i, null, mListView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight(); // 计算子项View 的宽高
        }

        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        params.height = totalHeight + (mListView.getDividerHeight() * (myMarketAdapter.getCount() - 1));
        // params.height最后得到整个ListView完整显示需要的高度

        mListView.setLayoutParams(params);
        mListView.requestLayout();
    }

}
