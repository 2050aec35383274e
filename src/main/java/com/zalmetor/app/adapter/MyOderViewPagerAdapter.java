/*
 * Supplies a ViewPager from a fixed list owned by the caller: page i is fragments.get(i), and the
 * page count is the list size.
 */
package com.zalmetor.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的分页：第 i 页是列表里的第 i 个 Fragment，只有当前页进入 resumed（懒加载由它触发）
 */
public class MyOderViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MyOderViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps pages that are not on screen below RESUMED,
        // so work started from onResume runs only once a page is shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
