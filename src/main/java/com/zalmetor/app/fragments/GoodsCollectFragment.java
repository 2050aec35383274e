/*
 * Shows the user's collected goods in a two-column grid with four source tabs, loading six items
 * per page. The radio group sets curType, and refresh, load-more and tab changes set curPage and
 * call httpRequest, which sends the request for that type. Types 1 and 3 get their goods in one
 * request. Types 2 and 4 first get a collect list holding a goods_allid id string, then pass it to
 * getJDGoods or getVIPGoods for the goods themselves. Parsed goods go through GoodsConvertUtils
 * into BaseGoodsBean items that replace the adapter contents on page 1 or are appended on later
 * pages, and failures roll curPage back.
 */
package com.zalmetor.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.BaseGoodsAdapter;
import com.zalmetor.app.base.BaseLazyFragment;
import com.zalmetor.app.bean.BaseGoodsBean;
import com.zalmetor.app.bean.GoodsJDBean;
import com.zalmetor.app.bean.GoodsPDDBean;
import com.zalmetor.app.bean.GoodsTaoBaoBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.VIPBean;
import com.zalmetor.app.config.Stringserializer;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.utils.GoodsConvertUtils;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的收藏商品列表
 */

public class GoodsCollectFragment extends BaseLazyFragment {

    /**
     * ButterKnife.bind in onCreateView fills these view fields; they stay null until then, so
     * initView may only run after binding.
     */
    @BindView(R.id.home_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Scroll-to-top button, bound to the iv_cart view; initView hides it and the scroll listener
     * toggles it.
     */
    @BindView(R.id.iv_cart)
    RelativeLayout toTopIcon;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    /**
     * Page number sent as p. It is reset to 1 on refresh and on tab change, incremented on
     * load-more, and decremented again when a request for a later page fails.
     */
    private int curPage = 1;
    /**
     * Selects what httpRequest sends: values 1 to 4 match the four radio buttons, and any other
     * value makes httpRequest send nothing.
     */
    private int curType = 1;//默认淘宝
    /**
     * Created in the constructor rather than in onCreateView, so the same adapter object is reused
     * whenever the view is inflated again for this fragment instance.
     */
    private BaseGoodsAdapter mAdapter;
    public GoodsCollectFragment() {
        mAdapter = new BaseGoodsAdapter();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id bound above, because the generated binding requires
        // each view and throws if one is missing.
        View view = inflater.inflate(R.layout.fragment_my_goods, container, false);
        ButterKnife.bind(this, view);
        // initView reads the bound fields and starts the first request, so it must follow bind.
        this.initView();
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyload() {

    }

    /**
     * Wires every listener, then loads page 1 for the current type and shows the loading dialog,
     * which the response callbacks close.
     */
    private void initView() {
        toTopIcon.setVisibility(View.GONE);
        toTopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        // Two columns, so a page of 6 items fills three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because the layout manager set above is a GridLayoutManager.
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();
                // Position counts items, not rows. With two columns, a first visible item of 6
                // means the fourth row is at the top and the button appears; at item 4 or 5 it
                // hides again.
                if (position > 5) {
                    toTopIcon.setVisibility(View.VISIBLE);
                } else {
                    toTopIcon.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh always asks for page 1, which the success paths treat as a
                // full replacement of the adapter items.
                curPage = 1;
                httpRequest();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. The failure callbacks undo it, so a failed page
                // 3 leaves curPage at 2 and the next pull asks for page 3 again.
                curPage++;
                httpRequest();
            }
        });
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stops any refresh or load-more animation still running for the previous tab
                // before the new tab's first page is requested.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                curPage = 1;
                // An id not listed here leaves curType unchanged, so the request goes out for the
                // previously selected type.
                switch (checkedId) {
                    case R.id.rb_taobao:
                        curType = 1;
                        break;
                    case R.id.rb_jd:
                        curType = 2;
                        break;
                    case R.id.rb_pdd:
                        curType = 3;
                        break;
                    case R.id.rb_vip:
                        curType = 4;
                        break;
                    default:
                }
                showLoadingDialog();
                httpRequest();
            }
        });
        // The error panel's button reopens MainActivity. CLEAR_TOP with SINGLE_TOP reuses an
        // existing instance and removes the activities above it instead of stacking a new one.
        errorLayout.findViewById(R.id.error_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);


            }
        });
        // Initial page-1 load for the default type, followed by the loading dialog that the
        // response callbacks close.
        this.curPage = 1;
        this.httpRequest();
        this.showLoadingDialog();

    }

    /**
     * Each request method reads curPage itself, so callers set curPage before calling this.
     */
    private void httpRequest() {
        if (this.curType == 1) {
            this.httpTaoBaoRequest();
        } else if (this.curType == 2) {
            this.httpJDRequest();
        } else if (this.curType == 3) {
            this.httpPDDRequest();
        } else if (this.curType == 4) {
            this.httpVIPRequest();
        }
    }

    /**
     * Single-step load: posts p and per=6 to the collect-list endpoint and parses the reply
     * directly into GoodsTaoBaoBean.
     */
    private void httpTaoBaoRequest() {
        RequestParams params = new RequestParams();
        params.put("p", curPage);
        params.put("per", 6);
        HttpUtils.post("http://api.shop.example/app.php?c=TbGoodsCollect&a=getCollectList", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                closeLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Rolls back the load-more increment. Page 1 is never decremented, so curPage
                // stays at least 1.
                if (curPage > 1) {
                    curPage--;
                }
                showErrorLayout();
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                closeLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    // Gson is built with Stringserializer registered for String values. Any
                    // exception while parsing or converting lands in the catch and shows the error
                    // layout.
                    Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new Stringserializer()).create();
                    GoodsTaoBaoBean goodsBean = gson.fromJson(s, GoodsTaoBaoBean.class);
                    if (goodsBean.getCode() == 0 && goodsBean.getData() != null) {
                        List<BaseGoodsBean> list = GoodsConvertUtils.getTaoBaoList(goodsBean.getData().getList());
                        // Page 1 replaces the grid contents, and an empty first page shows the
                        // error layout instead. Later pages append, and an empty later page only
                        // adds the all-loaded toast.
                        if (curPage == 1) {
                            if (list.size() > 0) {
                                mAdapter.setItems(list);
                                hideErrorLayout();
                            } else {
                                showErrorLayout();
                            }
                        } else {
                            if (list.size() <= 0) {
                                showToast("已加载全部");
                            }
                            mAdapter.addItems(list);
                        }
                    }else {
                        showErrorLayout();
                    }
                } catch (Exception ex) {
                    showErrorLayout();
                }

            }
        });
    }

    /**
     * First of two steps for type 2. The collect-list reply carries only a goods_allid string in
     * data, which is forwarded to getJDGoods. The loading dialog and refresh indicators stay up
     * until that second request answers.
     */
    private void httpJDRequest() {

        RequestParams params = new RequestParams();
        params.put("p", curPage);
        params.put("per", 6);
        HttpUtils.post("http://api.shop.example/app.php?c=JingdongCollect&a=getCollectList", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                closeLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (curPage > 1) {
                    curPage--;
                }
                showErrorLayout();
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                try {
                    JSONObject obj = new JSONObject(s);
                    // optInt returns 0 when code is absent, so a reply without a code passes the
                    // check below as long as it has ids.
                    int code = obj.optInt("code");
                    obj.optString("msg");
                    JSONObject data = obj.optJSONObject("data");
                    // If data is absent, optJSONObject returns null and this call throws; the
                    // catch then closes the indicators and shows the error layout.
                    String goodsIds = data.optString("goods_allid");
                    // optString gives an empty string for a missing key, so no ids ends the chain
                    // here: the error layout on page 1, or the all-loaded toast on later pages.
                    if (code==0&&!TextUtils.isEmpty(goodsIds)){
                        getJDGoods(goodsIds);
                    }else {
                        closeLoadingDialog();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        if (curPage == 1) {
                            showErrorLayout();
                        } else {
                            showToast("已加载全部");
                        }

                    }
                }catch (Exception ex){
                    closeLoadingDialog();
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    showErrorLayout();
                }
            }
        });
    }

    /**
     * Second step for type 2: posts the id string as skuIds and reads the goods from the nested
     * jd_union_open_goods_query_response.result object.
     */
    private void getJDGoods(String goodsIds){
        RequestParams params = new RequestParams();
        params.put("skuIds", goodsIds);
        HttpUtils.post("http://api.shop.example/app.php?c=Jingdong&a=getGoodsList", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                closeLoadingDialog();
                if (curPage > 1) {
                    curPage--;
                }
                showErrorLayout();
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                closeLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    JSONObject obj = new JSONObject(s);
                    JSONObject jd_union_open_goods_query_response = obj.optJSONObject("jd_union_open_goods_query_response");
                    JSONObject result = jd_union_open_goods_query_response.optJSONObject("result");
                    // The result object is turned back into a string so Gson can map it onto
                    // GoodsJDBean. A missing wrapper or result makes the chain throw into the
                    // catch.
                    String js = result.toString();
                    Gson gsonq = new GsonBuilder().serializeNulls().create();
                    GoodsJDBean bean = gsonq.fromJson(js, GoodsJDBean.class);
                    // The whole getData() value goes to the converter, whereas the other types
                    // pass getData().getList().
                    if (bean.getCode() == 0 && bean.getData() != null) {
                        List<BaseGoodsBean> list = GoodsConvertUtils.getJDList(bean.getData());
                        if (curPage == 1) {
                            if (list.size() > 0) {
                                mAdapter.setItems(list);
                                hideErrorLayout();
                            } else {
                                showErrorLayout();
                            }
                        } else {
                            if (list.size() <= 0) {
                                showToast("已加载全部");
                            }
                            mAdapter.addItems(list);
                        }
                    }else {
                        showErrorLayout();
                    }
                } catch (Exception ex) {
                    showErrorLayout();
                }
            }
        });
    }
    /**
     * Second step for type 4: posts the id string as goods_id, and onOKJsonHttpResponseHandler
     * parses the reply into Response<VIPBean> through the TypeToken.
     */
    private void getVIPGoods(String goodsIds){
        RequestParams params = new RequestParams();
        params.put("goods_id", goodsIds);
        HttpUtils.post("http://api.shop.example/app.php?c=Vip&a=getGoodsDetail", params, new onOKJsonHttpResponseHandler<VIPBean>(new TypeToken<Response<VIPBean>>() {
        }) {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                closeLoadingDialog();
                if (curPage > 1) {
                    curPage--;
                }
                showErrorLayout();
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int i, Response<VIPBean> response) {
                closeLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Success needs both isSuccess and a non-null list; otherwise the error layout and
                // the server's message are shown.
                if (response.isSuccess() && response.getData().getList() != null) {
                    List<BaseGoodsBean> list = GoodsConvertUtils.getVIPList(response.getData().getList());
                    if (curPage == 1) {
                        if (list.size() > 0) {
                            mAdapter.setItems(list);
                            hideErrorLayout();
                        } else {
                            showErrorLayout();
                        }
                    } else {
                        if (list.size() <= 0) {
                            showToast("已加载全部");
                        }
                        mAdapter.addItems(list);
                    }
                } else {
                    showErrorLayout();
                    showToast(response.getMsg());

                }
            }
        });
    }

    /**
     * Single-step load like httpTaoBaoRequest, but parsed into GoodsPDDBean with a Gson built with
     * serializeNulls.
     */
    private void httpPDDRequest(){
        RequestParams params = new RequestParams();
        params.put("p", curPage);
        params.put("per", 6);
        HttpUtils.post("http://api.shop.example/app.php?c=PddCollect&a=getCollectList", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                closeLoadingDialog();
                if (curPage > 1) {
                    curPage--;
                }
                showErrorLayout();
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                closeLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    GoodsPDDBean goodsBean = gson.fromJson(s, GoodsPDDBean.class);
                    if (goodsBean.getCode() == 0 && goodsBean.getData() != null) {
                        List<BaseGoodsBean> list = GoodsConvertUtils.getPDDList(goodsBean.getData().getList());
                        if (curPage == 1) {
                            if (list.size() > 0) {
                                mAdapter.setItems(list);
                                hideErrorLayout();
                            } else {
                                showErrorLayout();
                            }
                        } else {
                            if (list.size() <= 0) {
                                showToast("已加载全部");
                            }
                            mAdapter.addItems(list);
                        }
                    }else {
                        // On a later page, a non-zero code or missing data counts as the end of
                        // the list and only shows the toast; on page 1 it shows the error layout.
                        if (curPage == 1) {
                            showErrorLayout();
                        } else {
                            showToast("已加载全部");
                        }
                    }
                } catch (Exception ex) {
                    showErrorLayout();
                }

            }
        });
    }
    /**
     * First step for type 4, mirroring httpJDRequest. The goods_allid string goes to getVIPGoods,
     * which closes the dialog and indicators when it answers.
     */
    private void httpVIPRequest(){
        RequestParams params = new RequestParams();
        params.put("p", curPage);
        params.put("per", 6);
        HttpUtils.post("http://api.shop.example/app.php?c=VipCollect&a=getCollectList", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                closeLoadingDialog();
                if (curPage > 1) {
                    curPage--;
                }
                showErrorLayout();
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                try {
                    JSONObject obj = new JSONObject(s);
                    int code = obj.optInt("code");
                    obj.optString("msg");
                    JSONObject data = obj.optJSONObject("data");
                    String goodsIds = data.optString("goods_allid");
                    if (code==0&&!TextUtils.isEmpty(goodsIds)){
                        getVIPGoods(goodsIds);
                    }else {
                        closeLoadingDialog();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        if (curPage == 1) {
                            showErrorLayout();
                        } else {
                            showToast("已加载全部");
                        }

                    }
                }catch (Exception ex){
                    closeLoadingDialog();
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    showErrorLayout();
                }
            }
        });
    }
    /**
     * Shows the error/empty panel. hideErrorLayout runs only after a page-1 load that returned
     * items, so appending later pages leaves the panel as it was.
     */
    private void showErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    private void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
    }
}
