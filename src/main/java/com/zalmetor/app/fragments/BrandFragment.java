/*
 * Shows the brands the current user follows in a vertical RecyclerView. onCreateView inflates the
 * layout, attaches the adapter and posts the list request. The success callback fills the adapter
 * and shows the empty view only when the list is empty, and a network failure shows a toast.
 */
package com.zalmetor.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.BrandAdapter;
import com.zalmetor.app.bean.BrandBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * 我的关注 - 品牌：登录用户关注的品牌，没有时显示空状态
 */
public class BrandFragment extends Fragment {

    /**
     * Created with the fragment rather than with its view, so the same adapter and its items are
     * reattached when the view is recreated.
     */
    private final BrandAdapter adapter = new BrandAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand, container, false);
        final View emptyView = view.findViewById(R.id.brand_empty);
        RecyclerView recyclerView = view.findViewById(R.id.brand_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // A new request goes out each time the view is created; the empty RequestParams carry no
        // page or filter, so one call returns the whole list.
        HttpUtils.post("http://api.shop.example/app.php?c=BrandCollect&a=getCollectList", new RequestParams(), new onOKJsonHttpResponseHandler<List<BrandBean.DataBean>>(new TypeToken<Response<List<BrandBean.DataBean>>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The callback can arrive after the fragment has left its activity, when
                // getContext is null; returning then avoids building a Toast without a context.
                if (getContext() == null) {
                    return;
                }
                T.showShort(getContext(), "网络连接失败，请检查网络配置");
            }

            @Override
            public void onSuccess(int statusCode, Response<List<BrandBean.DataBean>> response) {
                if (getContext() == null) {
                    return;
                }
                // A failure flag or missing data shows the server's msg and leaves the adapter and
                // the empty view as they were.
                if (!response.isSuccess() || response.getData() == null) {
                    T.showShort(getContext(), response.getMsg());
                    return;
                }
                adapter.setItems(response.getData());
                emptyView.setVisibility(response.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        return view;
    }
}
