package com.zalmetor.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalmetor.app.R;

/**
 * 权益卡列表：type 1 未使用、2 已使用、3 已失效。后台没有权益卡的列表接口，这里只显示该类的空状态
 */
public class CouponFragment extends Fragment {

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
        int type = getArguments() == null ? 1 : getArguments().getInt("type", 1);
        String text = type == 1 ? "暂无可用的权益卡" : type == 2 ? "暂无已使用的权益卡" : "暂无已失效的权益卡";
        ((TextView) view.findViewById(R.id.coupon_empty)).setText(text);
        return view;
    }
}
