/*
 * Shows the user's browsing footprint as a two-column goods grid, split into four mall tabs whose
 * radio buttons set curType to 1 to 4. Each refresh, load-more or tab change resets or moves
 * curPage and calls httpRequest, which sends a paged request of 6 items for the current tab. The
 * Taobao and PDD tabs parse goods straight from that reply. The JD and VIP tabs first read an id
 * string from it and then send a second request for the goods. Every response handler drops its
 * result when curType has changed since it was sent, so a slow reply for an old tab cannot
 * overwrite the shown list. A confirm dialog can clear all footprints on the server and then
 * reload page 1.
 */
package com.zalmetor.app.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.zalmetor.app.activity.CustomDialog;
import com.zalmetor.app.adapter.BaseGoodsAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.BaseGoodsBean;
import com.zalmetor.app.bean.GoodsJDBean;
import com.zalmetor.app.bean.GoodsPDDBean;
import com.zalmetor.app.bean.GoodsTaoBaoBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.VIPBean;
import com.zalmetor.app.common.MallType;
import com.zalmetor.app.config.Stringserializer;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.modules.mall.MallActivity;
import com.zalmetor.app.utils.GoodsConvertUtils;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife in initUI, so none of the fields below may be touched before that
 * call.
 */
public class MyFootPrintActivity extends BaseActivity {
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_cart)
    RelativeLayout toTopIcon;
    @BindView(R.id.rg_type)
    RadioGroup rgType;

    @BindView(R.id.error_layout)
    LinearLayout errorLayout;

    /**
     * One-based page number of the current tab. Load-more raises it before the request, and every
     * failure handler lowers it again, so a failed page 3 leaves it at 2 and the next load-more
     * asks for page 3 again.
     */
    private int curPage = 1;
    /**
     * Tab code: 1 Taobao, 2 JD, 3 PDD, 4 VIP. It is read by httpRequest, by the error button and
     * by each response handler's stale-reply check.
     */
    private int curType = 1;


    /**
     * One adapter serves all four tabs: a page-1 result replaces its items and any later page
     * appends to them.
     */
    private BaseGoodsAdapter mAdapter = new BaseGoodsAdapter();

    /**
     * Runs when the clear button is tapped. Footprints are deleted only through the positive
     * button; the negative button only closes the dialog.
     */
    @OnClick(R.id.tv_clear)
    void onDeleteAll(){
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("确认清空所有足迹？");
        builder.setTitle("");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.dismiss();
                // The dialog is dismissed first so it is not left on screen behind the loading
                // dialog that the delete request shows.
                httpRequestDeleteAll();
            }
        });
        builder.setNegativeButton("我再想想",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_my_foot_print);
        // Binding has to happen right after setContentView and before initView, which sets
        // listeners on the bound views.
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("我的足迹");
        initView();
    }

    @Override
    protected void initData() {
        // Starts from page 1 of the default tab (curType 1, Taobao) on first load.
        curPage = 1;
        httpRequest();
        // The request only completes later on the main thread, so the loading dialog is already
        // showing when the first callback closes it.
        showLoadingDialog();
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        // Two spans per row, so adapter positions 0 and 1 form the first row, 2 and 3 the second,
        // and so on.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int currentFirst = layoutManager.findFirstVisibleItemPosition();
                // The back-to-top button appears once the first visible position passes 5. With
                // two columns that means the first three rows (positions 0 to 5) are fully
                // scrolled away. For example, position 6 shows it and position 4 hides it.
                if (currentFirst > 5) {
                    toTopIcon.setVisibility(View.VISIBLE);
                } else {
                    toTopIcon.setVisibility(View.GONE);
                }

            }
        });

        // Hidden until the scroll listener first sees enough scrolling.
        toTopIcon.setVisibility(View.GONE);

        toTopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always reloads page 1, and the page-1 result replaces the
                // adapter contents.
                curPage = 1;
                httpRequest();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request so the request sends the new page.
                // Failure handlers undo the increase.
                curPage++;
                httpRequest();
            }
        });


        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any running refresh or load-more animation is stopped because that request's
                // reply will now be dropped by the curType check in its handler.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                curPage = 1;

                // An id not listed here leaves curType as it was, so the same tab is simply
                // reloaded from page 1.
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
                }

                showLoadingDialog();
                httpRequest();
            }
        });

        errorLayout.findViewById(R.id.error_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The empty-state button opens the matching mall for tabs 1 to 3. For tab 4, and
                // for any other value, it returns to the main screen.
                switch (curType){
                    case 1:
                        MallActivity.start(MyFootPrintActivity.this, MallType.TB);
                        break;
                    case 2:
                        MallActivity.start(MyFootPrintActivity.this, MallType.JD);
                        break;
                    case 3:
                        MallActivity.start(MyFootPrintActivity.this, MallType.PDD);
                        break;
                    default:
                        Intent intent = new Intent(MyFootPrintActivity.this, MainActivity.class);
                        // CLEAR_TOP with SINGLE_TOP brings an existing main screen forward and
                        // closes the activities above it, including this one, instead of stacking
                        // a new copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                }

            }
        });



    }

    /**
     * Routes to the request for the current tab. A curType outside 1 to 4 sends nothing, so the
     * loading indicators would stay up.
     */
    private void httpRequest() {
        if (curType == 1){
            httpTaoBaoRequest();
        }else if (curType == 2){
            httpJDRequest();
        }else if (curType == 3){
            httpPDDRequest();
        } else if (curType == 4){
            httpVIPRequest();
        }
    }

    private void httpTaoBaoRequest() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("p", curPage);
        // Page size is 6 for all four footprint list requests.
        requestParams.put("per", 6);
        requestParams.put("goods_method", "tb");

        HttpUtils.post("http://api.mall.example/app.php?c=UserFootprint&a=getFootprintList", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A reply for a tab the user has already left is ignored, including its page
                // rollback, because curPage now belongs to the new tab.
                if (curType != 1) return;
                finishLoading();
                // Page 1 is never lowered, so curPage stays one-based after a failed first load.
                if (curPage > 1) curPage--;
                showErrorLayout();
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if (curType != 1) return;
                closeLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    // The app's Stringserializer is registered as the adapter for every String
                    // field of the parsed bean.
                    Gson gson = new GsonBuilder().registerTypeAdapter(String.class
                            , new Stringserializer()).create();
                    GoodsTaoBaoBean bean = gson.fromJson(responseString, GoodsTaoBaoBean.class);
                    // A non-zero code or a missing data object is shown as the empty state on any
                    // page. An empty reply body makes Gson return null, and the resulting
                    // exception is handled by the catch below.
                    if (bean.getCode() == 0 && bean.getData() != null) {
                        List<BaseGoodsBean> datas = GoodsConvertUtils.getTaoBaoList(bean.getData().getList());
                        // On page 1 an empty list shows the empty-state layout instead of an empty
                        // grid. On later pages an empty list only raises the end-of-list toast and
                        // appends nothing.
                        if (curPage == 1) {
                            // 设置数据
                            if (datas.size() > 0) {
                                mAdapter.setItems(datas);
                                hideErrorLayout();
                            } else {
                                showErrorLayout();
                            }
                        } else {
                            if (datas.size() <= 0) {
                                showToast("已加载全部");
                            }
                            mAdapter.addItems(datas);
                        }
                    } else {
                        showErrorLayout();
                    }
                } catch (Exception e) {
                    showErrorLayout();
                }

            }
        });

    }

    /**
     * The first step of the JD tab. The footprint list reply only carries an id string, and the
     * goods themselves come from getJDGoods.
     */
    private void httpJDRequest() {
        RequestParams params = new RequestParams();
        params.put("p", curPage);
        params.put("per", 6);
        params.put("goods_method", "jd");
        HttpUtils.post("http://api.mall.example/app.php?c=UserFootprint&a=getFootprintList", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (curType != 2) return;
                finishLoading();
                if (curPage > 1) curPage--;
                showErrorLayout();
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Unlike the Taobao and PDD handlers, the loading dialog and refresh state are
                // left open here when ids are found, because getJDGoods closes them when the
                // second request completes.
                if (curType != 2) return;
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int resCode = jsonObject.optInt("code");
                    String resMsg = jsonObject.optString("msg");
                    // If the reply has no data object, optJSONObject returns null and the next
                    // line throws. The catch then clears the loading state and shows the empty
                    // state.
                    JSONObject hotSortObj = jsonObject.optJSONObject("data");
                    String skuIds = hotSortObj.optString("goods_allid");
                    // A zero code with an empty id string is treated like the end of the list: the
                    // empty state on page 1, or only a toast on later pages.
                    if (resCode == 0 && !TextUtils.isEmpty(skuIds)) {
                        getJDGoods(skuIds);
                    } else {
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
                } catch (Exception e) {
                    finishLoading();
                    showErrorLayout();
                }
            }
        });
    }

    /**
     * 查询京东商品信息
     *
     * @param skuIds 商品id编号
     */
    private void getJDGoods(String skuIds) {
        // The id string from the footprint reply is forwarded unchanged. This request has no page
        // parameters, so the paging for the JD tab comes entirely from the first step.
        RequestParams requestParams = new RequestParams();
        requestParams.put("skuIds", skuIds);
        HttpUtils.post("http://api.mall.example/app.php?c=Jingdong&a=getGoodsList", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (curType != 2) return;
                finishLoading();
                if (curPage > 1) curPage--;
                showErrorLayout();
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Checks the tab again because the user may have switched away between the two JD
                // requests.
                if (curType != 2) return;
                closeLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // The goods are read from the result object nested in the query response
                    // wrapper. If either object is missing, the chained call throws and the catch
                    // shows the empty state.
                    JSONObject jsonObjectResponse = jsonObject.optJSONObject("jd_union_open_goods_query_response");
                    String result = jsonObjectResponse.optJSONObject("result").toString();
                    // The result object is converted back to a string with toString and parsed
                    // again by Gson into the JD bean.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    GoodsJDBean bean = gson.fromJson(result, GoodsJDBean.class);
                    if (bean.getCode() == 0 && bean.getData() != null) {
                        List<BaseGoodsBean> data = GoodsConvertUtils.getJDList(bean.getData());
                        if (curPage == 1) {
                            if (data.size() > 0) {
                                mAdapter.setItems(data);
                                hideErrorLayout();
                            } else {
                                showErrorLayout();
                            }
                        } else {
                            if (data.size() <= 0) {
                                showToast("已加载全部");
                            }
                            mAdapter.addItems(data);
                        }
                    } else {
                        showErrorLayout();
                    }
                } catch (Exception e) {
                    showErrorLayout();
                }

            }
        });
    }

    /**
     * 获取唯品会商品信息
     *
     * @param goodsId 商品id编号
     */
    private void getVIPGoods(String goodsId) {
        // The second step of the VIP tab. It gets the id string taken from the footprint list in
        // httpVIPRequest.
        RequestParams params = new RequestParams();
        params.put("goods_id", goodsId);
        // The typed handler parses the body into Response<VIPBean> before onSuccess runs. The
        // anonymous TypeToken subclass keeps that generic type available at runtime.
        HttpUtils.post("http://api.mall.example/app.php?c=Vip&a=getGoodsDetail", params, new onOKJsonHttpResponseHandler<VIPBean>(new TypeToken<Response<VIPBean>>() {

        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (curType != 4) return;
                finishLoading();
                if (curPage > 1) curPage--;
                showErrorLayout();
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, Response<VIPBean> response) {
                if (curType != 4) return;
                closeLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // When the request does not succeed or the list is null, the empty state is shown
                // on any page, together with the server's message.
                if (response.isSuccess() && response.getData().getList() != null) {
                    List<BaseGoodsBean> datas = GoodsConvertUtils.getVIPList(response.getData().getList());
                    if (curPage == 1) {
                        // 设置数据
                        if (datas.size() > 0) {
                            mAdapter.setItems(datas);
                            hideErrorLayout();
                        } else {
                            showErrorLayout();
                        }
                    } else {
                        if (datas.size() <= 0) {
                            showToast("已加载全部");
                        }
                        mAdapter.addItems(datas);
                    }
                } else {
                    showErrorLayout();
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Same paging flow as the Taobao tab, but parsed with a plain Gson that serializes nulls and
     * has no custom String adapter.
     */
    private void httpPDDRequest() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("p", curPage);
        requestParams.put("per", 6);
        requestParams.put("goods_method", "pdd");
        HttpUtils.post("http://api.mall.example/app.php?c=UserFootprint&a=getFootprintList", requestParams, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (curType != 3) return;
                finishLoading();
                if (curPage > 1) curPage--;
                showErrorLayout();
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if (curType != 3) return;
                closeLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    GoodsPDDBean bean = gson.fromJson(responseString, GoodsPDDBean.class);
                    if (bean.getCode() == 0 && bean.getData() != null) {
                        List<BaseGoodsBean> datas = GoodsConvertUtils.getPDDList(bean.getData().getList());
                        if (curPage == 1) {
                            // 设置数据
                            if (datas.size() > 0) {
                                mAdapter.setItems(datas);
                                hideErrorLayout();
                            } else {
                                showErrorLayout();
                            }
                        } else {
                            if (datas.size() <= 0) {
                                showToast("已加载全部");
                            }
                            mAdapter.addItems(datas);
                        }

                    } else {
                        // Unlike the Taobao handler, a non-zero code on a later page keeps the
                        // current list and only shows the end-of-list toast.
                        if (curPage == 1) {
                            showErrorLayout();
                        } else {
                            showToast("已加载全部");
                        }
                    }

                } catch (Exception e) {
                    showErrorLayout();
                }

            }
        });
    }


    /**
     * The first step of the VIP tab, built like httpJDRequest. A non-empty id string is passed to
     * getVIPGoods, which closes the loading state.
     */
    private void httpVIPRequest() {

        RequestParams requestParams = new RequestParams();
        requestParams.put("p", curPage);
        requestParams.put("per", 6);
        requestParams.put("goods_method", "vip");
        HttpUtils.post("http://api.mall.example/app.php?c=UserFootprint&a=getFootprintList", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (curType != 4) return;
                finishLoading();
                if (curPage > 1) curPage--;
                showErrorLayout();
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if (curType != 4) return;
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int resCode = jsonObject.optInt("code");
                    String resMsg = jsonObject.optString("msg");
                    JSONObject hotSortObj = jsonObject.optJSONObject("data");
                    String skuIds = hotSortObj.optString("goods_allid");
                    // A zero code with an empty id string is treated as the end of the list: the
                    // empty state on page 1, or only a toast on later pages.
                    if (resCode == 0 && !TextUtils.isEmpty(skuIds)) {
                        getVIPGoods(skuIds);
                    } else {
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
                } catch (Exception e) {
                    // Reached when the reply is not JSON or has no data object. Without this call
                    // the loading dialog and the refresh animation would stay up.
                    finishLoading();
                    showErrorLayout();
                }
            }
        });
    }

    /**
     * The empty-state layout stays visible until a page-1 load returns a non-empty list. A
     * later-page load never hides it.
     */
    private void showErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    private void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Closes the loading dialog and stops both pull animations. Used on failure paths where no
     * other code will close them.
     */
    private void finishLoading() {
        closeLoadingDialog();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Sends the delete request with no parameters. On success it reloads page 1 of whichever tab
     * is selected, so the grid and the empty state reflect the cleared footprints.
     */
    private void httpRequestDeleteAll(){
        RequestParams params = new RequestParams();
        String priUrl="http://api.mall.example/app.php?c=UserFootprint&a=deleteAllFootprint";
        HttpUtils.post(priUrl, params, new TextHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                // Shows the loading dialog when the request starts. The onFinish handler below
                // closes it.
                showLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject obj = new JSONObject(responseString);
                    int resCode = obj.optInt("code");
                    String resMsg = obj.optString("msg");
                    // Only code 0 counts as cleared. Any other code keeps the current list and
                    // shows the server message. A body that is not JSON is only logged.
                    if (resCode == 0){
                        showLoadingDialog();
                        curPage = 1;
                        httpRequest();
                    } else {
                        showToast(resMsg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Shows the raw response body as the toast text instead of the exception message
                // used by the list requests.
                showToast(responseString);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
