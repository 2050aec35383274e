/*
 * Shows only a placeholder text for one distribution-order level, chosen from the "pid" string
 * argument; no list or request is made.
 */
package com.zalmetor.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalmetor.app.R;

/**
 * 分销订单列表：参数 pid 1 直推、2 间推、3 间间推。后台没有分销订单的列表接口，这里只显示该类的空状态
 */
public class MyOrderFxFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order_fx, container, false);
        String pid = getArguments() == null ? "1" : getArguments().getString("pid", "1");
        // Example: pid "2" gives the indirect text, "3" the third-level text, and "1", any other
        // value or a missing argument the direct text.
        String text = "2".equals(pid) ? "暂无间推订单" : "3".equals(pid) ? "暂无间间推订单" : "暂无直推订单";
        ((TextView) view.findViewById(R.id.fx_empty)).setText(text);
        return view;
    }
}
