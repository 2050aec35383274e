/*
 * Shows all categories in a grid. initUI creates the adapter over the list field, then initData
 * posts one request and refills that same list from the response. Because the adapter keeps the
 * list reference, updates change the list in place and then notify the adapter. Failed requests
 * and responses that are not a success show a toast.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.DouKindAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.ShopTabsBean;
import com.zalmetor.app.bean.ShopTabsChildBean;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 抖券全部分类
 */
public class DouKindActivity extends BaseActivity {
    TextView tvLeft;
    TextView tvTitle;
    GridView gridView;

    /**
     * Shared with the adapter; assigning a new list here instead of changing this one's contents
     * would leave the grid showing the old one.
     */
    private List<ShopTabsChildBean> list = new ArrayList<>();
    private DouKindAdapter adapter;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_dou_kind);
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("全部分类");
        adapter = new DouKindAdapter(this, R.layout.item_dou_kind, list);
        gridView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The request carries no parameters; the TypeToken supplies the generic type
        // Response<ShopTabsBean> that the handler produces for onSuccess.
        HttpUtils.post("http://api.backend.example/app.php?c=Haodanku&a=getDouHuoCat", new RequestParams(), new onOKJsonHttpResponseHandler<ShopTabsBean>(new TypeToken<Response<ShopTabsBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<ShopTabsBean> response) {
                if (response.isSuccess()) {
                    // Clearing before addAll makes a repeated load replace the categories instead
                    // of appending a second copy.
                    list.clear();
                    list.addAll(response.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }
        });
    }

    @Override
    protected void initListener() {
    }

    void onViewClicked() {
        finish();
    }
}
