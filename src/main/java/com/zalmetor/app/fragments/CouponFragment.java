/*
 * Shows the user's benefit cards of one type, taken from the "type" argument that newInstance
 * stores. onCreateView picks the empty-state text from that type, sets up the list and posts the
 * same type to the coupon list API. The callback fills the adapter and shows the empty view when
 * no cards come back, and a network failure shows a toast.
 */
package com.zalmetor.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.CouponAdapter;
import com.zalmetor.app.bean.CouponBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * 权益卡列表：type 1 未使用、2 已使用、3 已失效。加载登录用户该类的权益卡，没有时显示该类的空状态
 */
public class CouponFragment extends Fragment {

    private final CouponAdapter adapter = new CouponAdapter();

    /**
     * The type travels in the arguments Bundle, so a fragment recreated by the system still knows
     * which list to load.
     */
    public static CouponFragment newInstance(int type) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        // No arguments or no "type" key both fall back to 1, the unused-cards list.
        int type = getArguments() == null ? 1 : getArguments().getInt("type", 1);
        // Example: type 2 gives the used-cards text, 1 gives the unused text, and any other value,
        // including 3, gives the expired text.
        String text = type == 1 ? "暂无可用的权益卡" : type == 2 ? "暂无已使用的权益卡" : "暂无已失效的权益卡";
        final TextView emptyView = view.findViewById(R.id.coupon_empty);
        emptyView.setText(text);
        RecyclerView recyclerView = view.findViewById(R.id.coupon_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        RequestParams params = new RequestParams();
        // The same type variable picks both the empty text and the server-side list, so the two
        // always describe the same category.
        params.put("type", type);
        HttpUtils.post("http://api.shop.example/app.php?c=UserCoupon&a=getCouponList", params, new onOKJsonHttpResponseHandler<List<CouponBean>>(new TypeToken<Response<List<CouponBean>>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                T.showShort(getContext(), "网络连接失败，请检查网络配置");
            }

            @Override
            public void onSuccess(int statusCode, Response<List<CouponBean>> response) {
                // A failure flag or null data shows msg and keeps whatever list the adapter
                // already holds.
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
