/*
 * Shows three coupon lists in a ViewPager2 with swiping turned off, each page a CouponFragment
 * built with its own argument of 1, 2 or 3. The three tab clicks, bound as onClickBrand,
 * onClickGoods and onClickShare, each call setPage, which restyles the three labels, shows one
 * underline and jumps the pager to the matching page. initUI sets the layout and a white status
 * bar, binds the views and selects tab 0, and initData creates the fragments and the adapter.
 */
package com.zalmetor.app.activity;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.fragments.CouponFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {

    @BindView(com.zalmetor.app.R.id.bg_head)
    LinearLayout mHeaderLayout;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zalmetor.app.R.id.coupon_useful_text)
    TextView tvUseful;
    @BindView(com.zalmetor.app.R.id.coupon_used_text)
    TextView tvUsed;
    @BindView(com.zalmetor.app.R.id.coupon_useless_text)
    TextView tvUseless;
    @BindView(com.zalmetor.app.R.id.line_1)
    View line1;
    @BindView(com.zalmetor.app.R.id.line_2)
    View line2;
    @BindView(com.zalmetor.app.R.id.line_3)
    View line3;
    @BindView(com.zalmetor.app.R.id.coupon_view_pager)
    ViewPager2 mViewPager;

    /**
     * The coupon_useful, coupon_used and coupon_useless views select pages 0, 1 and 2.
     */
    @OnClick(com.zalmetor.app.R.id.coupon_useful)
    void onClickBrand() {
        setPage(0);
    }

    @OnClick(com.zalmetor.app.R.id.coupon_used)
    void onClickGoods() {
        setPage(1);
    }

    @OnClick(com.zalmetor.app.R.id.coupon_useless)
    void onClickShare() {
        setPage(2);
    }

    @Override
    protected void initUI() {
        setContentView(com.zalmetor.app.R.layout.activity_coupon);
        // The status bar is colored white through BaseActivity.setStatusBar before the views are
        // bound.
        setStatusBar(ContextCompat.getColor(this, com.zalmetor.app.R.color.white));
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("权益卡");
        // setElevation needs API 21; an elevation of zero removes the header shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mHeaderLayout.setElevation(0);
        }
        setPage(0);

    }

    @Override
    protected void initData() {
        final List<Fragment> fragmentList = new ArrayList<>();
        // The page index and the fragment argument differ by one: page 0 holds newInstance(1),
        // page 1 holds newInstance(2) and page 2 holds newInstance(3).
        fragmentList.add(CouponFragment.newInstance(1));
        fragmentList.add(CouponFragment.newInstance(2));
        fragmentList.add(CouponFragment.newInstance(3));
        // With swiping off, the pager and the tab styling change together, only through setPage.
        mViewPager.setUserInputEnabled(false);
        // All three pages are kept once they have been created.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance for the position rather than creating a new one.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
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

    /**
     * The chosen tab gets the selected color, 16 sp text and a visible underline; the others get
     * the plain color, 14 sp text and an INVISIBLE underline that still takes up space. Values
     * outside 0 to 2 leave everything unchanged, and the pager jumps without a smooth scroll.
     */
    private void setPage(int page) {
        if (page == 0) {
            tvUseful.setTextColor(0xffe1251b);
            tvUseful.setTextSize(16);
            tvUsed.setTextColor(0xff333333);
            tvUsed.setTextSize(14);
            tvUseless.setTextColor(0xff333333);
            tvUseless.setTextSize(14);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.INVISIBLE);
            mViewPager.setCurrentItem(0, false);
        } else if (page == 1) {
            tvUseful.setTextColor(0xff333333);
            tvUseful.setTextSize(14);
            tvUsed.setTextColor(0xffe1251b);
            tvUsed.setTextSize(16);
            tvUseless.setTextColor(0xff333333);
            tvUseless.setTextSize(14);
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.INVISIBLE);
            mViewPager.setCurrentItem(1, false);
        } else if (page == 2) {
            tvUseful.setTextColor(0xff333333);
            tvUseful.setTextSize(14);
            tvUsed.setTextColor(0xff333333);
            tvUsed.setTextSize(14);
            tvUseless.setTextColor(0xffe1251b);
            tvUseless.setTextSize(16);
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.VISIBLE);
            mViewPager.setCurrentItem(2, false);
        }
    }

}
