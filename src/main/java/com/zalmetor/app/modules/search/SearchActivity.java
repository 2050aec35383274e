/*
 * Runs the search landing screen: a query box with live suggestions, a history tag cloud saved in
 * the cache under HISTORICAL_RECORDS, a hot-search tag cloud and a banner carousel. initUI sets
 * the layout, binds the views and configures the banner. initData styles the box and starts the
 * hot-search and banner requests. initListener wires the input and list handlers, and onResume
 * reloads the history from the cache each time the screen returns. Every search path (keyboard
 * action, search button, suggestion, hot tag, history tag) opens SearchResultActivity with the
 * query text, and all of them except the history tag first append the text to historyBeans and
 * write the list back to the cache.
 */
package com.zalmetor.app.modules.search;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.CustomDialog;
import com.zalmetor.app.activity.HighSearchActivity;
import com.zalmetor.app.activity.WebViewActivity;
import com.zalmetor.app.adapter.SearchHistoryNewAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.BannerBean;
import com.zalmetor.app.bean.HotSearchBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.SearchHistoryBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.modules.search.result.SearchResultActivity;
import com.zalmetor.app.utils.RouterUtils;
import com.zalmetor.app.utils.StringUtils;
import com.zalmetor.app.widget.AutoClearEditText;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import cz.msebera.android.httpclient.Header;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity {

    /**
     * Created in initData. Every history write, read and clear in this class uses the single key
     * HISTORICAL_RECORDS, so that key must stay the same across all of them.
     */
    private ACache aCache;
    private SearchHistoryNewAdapter searchHistoryAdapter;
    /**
     * Working copy of the history in insertion order. onResume refills this same instance from the
     * cache, each new search is appended at the end, and the whole list is written back after each
     * append.
     */
    List<SearchHistoryBean> historyBeans = new ArrayList<>();
    @BindView(R.id.bg_head)
    LinearLayout bg_head;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    AutoClearEditText tvTitle;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tv_left;
    /**
     * scroll_view and searchLvTips are shown alternately by the text watcher: the suggestion list
     * while the box has text, the scroll view when it is empty.
     */
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.grid_view)
    TagFlowLayout gridView;
    @BindView(R.id.fy_hot)
    TagFlowLayout fy_hot;
    @BindView(R.id.tv_senior)
    TextView tv_senior;
    @BindView(R.id.search_lv_tips)
    ListView searchLvTips;
    @BindView(R.id.search_raiders)
    View searchRaiders;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Backed directly by searchTips, so getTip only has to refill that list and call
     * notifyDataSetChanged for the rows to change.
     */
    private ArrayAdapter searchAdapter;
    private List<String> searchTips = new ArrayList<>();

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it.
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide refuses loads for a destroyed activity, so loads that arrive after the
                // screen is gone are skipped. The cast assumes the banner's context is an
                // Activity.
                if (context != null && !((Activity) context).isDestroyed()) {
                    // Rounds the corners to 5dp, converted to pixels by DensityUtil, and shows
                    // placeholder_banner3 until the bitmap is ready.
                    Glide.with(context).load(path).asBitmap()
                            .transform(new RoundedCornersTransformation(context, DensityUtil.dp2px(5), 0))
                            .dontAnimate()
                            .placeholder(R.mipmap.placeholder_banner3)
                            .into(imageView);
                }
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes images, which loadBanner fills in the same order as the URL
                // list it passes to banner.update, so each click maps to the entry of the image
                // shown.
                BannerBean bannerBean = images.get(position);
                RouterUtils.navigateFromBanner(
                        SearchActivity.this,
                        bannerBean.getType(),
                        bannerBean.getTitle(),
                        bannerBean.getHref(),
                        bannerBean.getType_value()
                );
            }
        });

        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
    }

    @Override
    protected void initData() {
        tvTitle.setBackground(getResources().getDrawable(R.drawable.bg_round_gray));
        tvTitle.setTextColor(getResources().getColor(R.color.col_333));
        tv_left.setVisibility(View.VISIBLE);
        // The cache must exist before any history write. The history list is still empty here, and
        // onResume fills it afterwards.
        aCache = ACache.get(getComeActivity());
        searchHistoryAdapter = new SearchHistoryNewAdapter(this);
        setHoistorySearch(historyBeans);
        getHotSearch();
        loadBanner();
    }

    @Override
    protected void initListener() {


        //省钱攻略
        searchRaiders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchActivity.this, WebViewActivity.class);
                intent.putExtra("title", "省钱攻略");
                intent.putExtra("url", "http://api.shop.example/Public/h5app/search.html");
                startActivity(intent);
            }
        });


        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_senior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HighSearchActivity.class);
            }
        });


        tvTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, including Enter, starts a search when the box has text. Empty
                // input only shows a toast.
                if (!TextUtils.isEmpty(StringUtils.doViewToString(tvTitle))) {
                    InputMethodManager imm = (InputMethodManager) tvTitle.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    /*隐藏软键盘*/
                    imm.hideSoftInputFromWindow(getComeActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    Log.d("asdasd5454555", StringUtils.doViewToString(tvTitle));
                    SearchHistoryBean hoistorySearchBean = new SearchHistoryBean();
                    hoistorySearchBean.setContent(StringUtils.doViewToString(tvTitle));
                    // The duplicate check uses SearchHistoryBean.equals. A query that is already
                    // present is neither added again nor moved, but the search still runs.
                    if (!historyBeans.contains(hoistorySearchBean)) {
                        historyBeans.add(hoistorySearchBean);
                        // The whole list is rewritten under the key after each addition, so the
                        // cache matches historyBeans after every add.
                        aCache.put("HISTORICAL_RECORDS", (Serializable) historyBeans);
                        setHoistorySearch(historyBeans);
                        // onResume or delAll may have hidden the history cloud when it was empty,
                        // so it is shown again once it has an entry.
                        gridView.setVisibility(View.VISIBLE);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("content", StringUtils.doViewToString(tvTitle));
                    bundle.putInt("type", 0);
                    SearchResultActivity.start(SearchActivity.this, StringUtils.doViewToString(tvTitle));
                } else {
                    showToast("你未输入搜索内容");
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        tvTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box brings back the default panel. Any other text swaps in the
                // suggestion list and sends a new suggestion request, one request for each edit.
                if (s.toString().equals("")) {
                    searchLvTips.setVisibility(View.GONE);
                    scroll_view.setVisibility(View.VISIBLE);
                } else {
                    searchLvTips.setVisibility(View.VISIBLE);
                    scroll_view.setVisibility(View.GONE);
                    getTip();
                }
            }
        });
        searchAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, searchTips);
        searchLvTips.setAdapter(searchAdapter);
        // Tapping a suggestion records it and searches for it, like a typed search, but it does
        // not hide the keyboard or re-show the history cloud.
        searchLvTips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchHistoryBean hoistorySearchBean = new SearchHistoryBean();
                hoistorySearchBean.setContent(searchTips.get(position));
                if (!historyBeans.contains(hoistorySearchBean)) {
                    historyBeans.add(hoistorySearchBean);
                    aCache.put("HISTORICAL_RECORDS", (Serializable) historyBeans);
                    setHoistorySearch(historyBeans);
                }
                Bundle bundle = new Bundle();
                bundle.putString("content", searchTips.get(position));
                bundle.putInt("type", 0);
                SearchResultActivity.start(SearchActivity.this, searchTips.get(position));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the list matches the cache. The cast is unchecked, so the
        // key must only ever hold the list this class writes. A missing or empty entry hides the
        // cloud rather than showing it empty.
        List<SearchHistoryBean> hoistorySearch = (List<SearchHistoryBean>) aCache.getAsObject("HISTORICAL_RECORDS");
        if (hoistorySearch != null && hoistorySearch.size() > 0) {
            // clear followed by addAll keeps the same list instance, which setHoistorySearch's
            // click listener holds onto for its position lookups.
            historyBeans.clear();
            historyBeans.addAll(hoistorySearch);
            setHoistorySearch(historyBeans);
            gridView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation first. Only the positive button clears the history, in both the cache
     * and memory, and hides the cloud. The negative button only closes the dialog.
     */
    public void delAll() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("确认清空所有搜索记录？");
        builder.setTitle("");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Removing the key means the next onResume finds nothing and keeps the history
                // cloud hidden.
                aCache.remove("HISTORICAL_RECORDS");
                historyBeans.clear();
                List<SearchHistoryBean> hoistorySearch = (List<SearchHistoryBean>) aCache.getAsObject("HISTORICAL_RECORDS");
                if (hoistorySearch != null && hoistorySearch.size() > 0) {
                    historyBeans.addAll(hoistorySearch);
                    searchHistoryAdapter.notifyDataSetChanged();
                }
                searchHistoryAdapter.notifyDataSetChanged();
                gridView.setVisibility(View.GONE);
            }
        });
        builder.setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * Receives the two clicks wired by the view binding. delete_icon opens the clear dialog.
     * tv_search runs the same record-and-search path as the keyboard action, but does not hide the
     * keyboard or re-show the history cloud.
     */
    @OnClick({R.id.delete_icon, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_icon:
                delAll();
                break;
            case R.id.tv_search:
                if (!TextUtils.isEmpty(StringUtils.doViewToString(tvTitle))) {
                    SearchHistoryBean hoistorySearchBean = new SearchHistoryBean();
                    hoistorySearchBean.setContent(StringUtils.doViewToString(tvTitle));
                    if (!historyBeans.contains(hoistorySearchBean)) {
                        historyBeans.add(hoistorySearchBean);
                        aCache.put("HISTORICAL_RECORDS", (Serializable) historyBeans);
                        setHoistorySearch(historyBeans);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("content", StringUtils.doViewToString(tvTitle));
                    bundle.putInt("type", 0);
                    SearchResultActivity.start(this, StringUtils.doViewToString(tvTitle));
                } else {
                    showToast("你未输入搜索内容");
                }
                break;
        }
    }

    /**
     * Fetches suggestions for the current box text from a public JSONP suggestion endpoint and
     * refills searchTips. The list and panel it updates are the ones the text watcher has just
     * made visible.
     */
    private void getTip() {


        RequestParams requestParams = new RequestParams();
        String netTmp = null;
        try {
            // Encoding keeps spaces and non-ASCII text from breaking the query string; for
            // example, "red shoe" is sent as red+shoe.
            netTmp = URLEncoder.encode(tvTitle.getText().toString(), "UTF-8");
        } catch (Exception e) {

        }
        HttpUtils.post("https://suggest.taobao.com/sug?&code=utf-8&q=" + netTmp + "&callback=jQuery22408778692875219454_1542943610945&_=1542943610950&qq-pf-to=pcqq.group", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.d("dsfasd", responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The body is JSONP. Removing the callback name and its opening parenthesis, then
                // cutting the last character, leaves plain JSON; for example,
                // name({"result":[["a","1"]]}) becomes {"result":[["a","1"]]}.
                String responseStringTmp = responseString.replace("jQuery22408778692875219454_1542943610945(", "");
                responseStringTmp = responseStringTmp.substring(0, responseStringTmp.length() - 1);
                try {
                    // Each entry of result is itself an array whose first element is the
                    // suggestion text. Any other elements are ignored.
                    JSONArray jsonArray = new JSONObject(responseStringTmp).getJSONArray("result");
                    // Cleared only after the outer object parses. If parsing fails before this
                    // point, the old tips stay in the list, and the catch hides the list either
                    // way.
                    searchTips.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONArray tmp = jsonArray.getJSONArray(i);
                        searchTips.add(tmp.getString(0));
                    }
                    searchAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    searchLvTips.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Asks for 10 hot terms through num and passes the returned list to setHotSearch. The loading
     * dialog is opened in onStart and closed in onFinish, so it covers both success and failure.
     */
    private void getHotSearch() {
        RequestParams params = new RequestParams();
        params.put("num", 10);
        HttpUtils.post("http://api.shop.example/app.php?c=Tbk&a=getHotSearch", params, new onOKJsonHttpResponseHandler<HotSearchBean>(new TypeToken<Response<HotSearchBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Response<HotSearchBean> response) {
                // A reply that parses but is marked unsuccessful shows the server's message
                // instead of filling the cloud.
                if (response.isSuccess()) {
                    List<HotSearchBean.HotSearchChildBean> list = response.getData().getList();
                    setHotSearch(list);
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Builds a new adapter over list on each call. Each tag is inflated from tv1 with gray text
     * and the hot-search background, and it is tagged with the term's id. A tag click records the
     * term and opens the results screen. It does not rebuild the history cloud; onResume does that
     * later from the cache.
     */
    private void setHotSearch(final List<HotSearchBean.HotSearchChildBean> list) {
        TagAdapter adapter = new TagAdapter<HotSearchBean.HotSearchChildBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, HotSearchBean.HotSearchChildBean hotSearchChildBean) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv1, fy_hot, false);
                tv.setTextColor(getResources().getColor(R.color.gray));
                tv.setBackground(getResources().getDrawable(R.drawable.bg_hot_search));
                tv.setText(hotSearchChildBean.getSearch());
                tv.setTag(hotSearchChildBean.getId());
                tv.setPadding(20, 0, 20, 0);
                return tv;
            }
        };
        fy_hot.setAdapter(adapter);
        fy_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                SearchHistoryBean hoistorySearchBean = new SearchHistoryBean();
                hoistorySearchBean.setContent(list.get(position).getSearch());
                if (!historyBeans.contains(hoistorySearchBean)) {
                    historyBeans.add(hoistorySearchBean);
                    aCache.put("HISTORICAL_RECORDS", (Serializable) historyBeans);
                }
                Bundle bundle = new Bundle();
                bundle.putString("content", list.get(position).getSearch());
                bundle.putInt("type", 0);
                SearchResultActivity.start(SearchActivity.this, list.get(position).getSearch());
                // Returning true marks the tag click as consumed.
                return true;
            }
        });
    }

    /**
     * Rebinds the history cloud with a new adapter over list. Callers always pass historyBeans,
     * and the click listener captures that instance, so a tapped position indexes the live list.
     */
    private void setHoistorySearch(final List<SearchHistoryBean> list) {
        TagAdapter adapter = new TagAdapter<SearchHistoryBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHistoryBean o) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv1, fy_hot, false);
                tv.setTextColor(getResources().getColor(R.color.gray));
                tv.setBackground(getResources().getDrawable(R.drawable.bg_hot_search));
                tv.setText(o.getContent());
                tv.setPadding(20, 0, 20, 0);
                return tv;
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                SearchHistoryBean hoistorySearchBean = list.get(position);
                // Opens the results screen for the tapped entry without recording it again.
                if (hoistorySearchBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("content", hoistorySearchBean.getContent());
                    bundle.putInt("type", 0);
                    SearchResultActivity.start(SearchActivity.this, hoistorySearchBean.getContent());
                }
                return true;
            }
        });
    }

    /**
     * Fetches banners for cat_id 29 and keeps only the entries whose is_show is "Y". The banner is
     * hidden when the request starts and is shown only if at least one entry survives the filter,
     * so a failure or an empty result leaves it hidden.
     */
    private void loadBanner() {
        RequestParams params = new RequestParams();
        params.put("cat_id", 29);
        String url = "http://api.shop.example/app.php?c=Banner&a=getBannerList";
        HttpUtils.post(url, params, new onOKJsonHttpResponseHandler<BannerBean>(new TypeToken<Response<BannerBean>>() {
        }) {
            @Override
            public void onStart() {
                banner.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.d("SearchActivity", "failed to load banner");
            }

            @Override
            public void onSuccess(int statusCode, Response<BannerBean> response) {
                if (response.isSuccess()) {
                    // images and imgUrls are filled together in the same order so OnBannerClick's
                    // position matches the image shown. For example, entries marked Y, N, Y give
                    // two images, and tapping the second opens the third entry.
                    images.clear();
                    List<String> imgUrls = new ArrayList<>();
                    for (int i = 0; i < response.getData().getList().size(); i++) {
                        BannerBean bannerBean = response.getData().getList().get(i);
                        if (bannerBean.getIs_show().equals("Y")) {
                            imgUrls.add(bannerBean.getImg_url());
                            images.add(bannerBean);
                        }
                    }

                    if (!imgUrls.isEmpty()) {
                        banner.setVisibility(View.VISIBLE);
                        //设置轮播时间
                        banner.isAutoPlay(true);
                        // Each slide stays up for 5000 ms.
                        banner.setDelayTime(5000);
                        banner.update(imgUrls);
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    //轮播图数据
    private final List<BannerBean> images = new ArrayList<>();
}
