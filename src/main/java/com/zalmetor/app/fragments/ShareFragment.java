/*
 * Inflates the share layout and nothing else: no list, adapter or request, so the screen always
 * shows what the layout holds.
 */
package com.zalmetor.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalmetor.app.R;

/**
 * 我的关注 - 分享。后台没有关注分享的列表接口，这里只显示空状态
 */
public class ShareFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share, container, false);
    }
}
