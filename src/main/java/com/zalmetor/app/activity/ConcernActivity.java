/*
 * Hosts three followed-item lists, the brand, goods and share fragments, in a ViewPager2 with
 * swiping turned off, so pages change only through the three tab clicks. Each click handler calls
 * setPage, which restyles the three tab labels, shows the underline of the chosen tab and moves
 * the pager without animation. initUI binds the views and selects tab 0, and initData builds the
 * fragments and the pager adapter.
 */
package com.zalmetor.app.activity;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.fragments.BrandFragment;
import com.zalmetor.app.fragments.GoodsCollectFragment;
import com.zalmetor.app.fragments.ShareFragment;

import java.util.ArrayList;
import java.util.List;

public class ConcernActivity extends BaseActivity {

    @BindView(com.zalmetor.app.R.id.bg_head)
    LinearLayout mHeaderLayout;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zalmetor.app.R.id.concern_brand_text)
    TextView tvBrand;
    @BindView(com.zalmetor.app.R.id.concern_goods_text)
    TextView tvGoods;
    @BindView(com.zalmetor.app.R.id.concern_share_text)
    TextView tvShare;
    @BindView(com.zalmetor.app.R.id.line_1)
    View line1;
    @BindView(com.zalmetor.app.R.id.line_2)
    View line2;
    @BindView(com.zalmetor.app.R.id.line_3)
    View line3;
    @BindView(com.zalmetor.app.R.id.main_view_pager)
    ViewPager2 mViewPager;

    /**
     * Click handlers wired by ConcernActivity_ViewBinding; each one selects a fixed tab index.
     */
    @OnClick(com.zalmetor.app.R.id.concern_brand)
    void onClickBrand() {
        setPage(0);
    }

    @OnClick(com.zalmetor.app.R.id.concern_goods)
    void onClickGoods() {
        setPage(1);
    }

    @OnClick(com.zalmetor.app.R.id.concern_share)
    void onClickShare() {
        setPage(2);
    }

    @Override
    protected void initUI() {
        setContentView(com.zalmetor.app.R.layout.activity_concern);
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("我的关注");
        // setElevation exists only from API 21, hence the version check; an elevation of zero
        // removes the header's shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mHeaderLayout.setElevation(0);
        }
        // The first tab is selected when the screen opens.
        setPage(0);
    }


    @Override
    protected void initData() {
        // The three fragments are created once, in the order brand, goods, share, which matches
        // tab indexes 0 to 2; the adapter hands back these same instances by position.
        final List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new BrandFragment());
        fragmentList.add(new GoodsCollectFragment());
        fragmentList.add(new ShareFragment());
        // With swiping disabled, only setPage moves the pager, which keeps the tab styling in step
        // with the page shown.
        mViewPager.setUserInputEnabled(false);
        // A limit equal to the page count keeps all three pages once they have been created.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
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
     * The chosen tab gets the selected color, 16 sp text and a visible underline; the other two
     * get the plain color, 14 sp text and an INVISIBLE underline that still takes up space. Any
     * value other than 0, 1 or 2 changes nothing. Passing false to setCurrentItem jumps without a
     * smooth scroll.
     */
    private void setPage(int page) {
        if (page == 0) {
            tvBrand.setTextColor(0xffe1251b);
            tvBrand.setTextSize(16);
            tvGoods.setTextColor(0xff333333);
            tvGoods.setTextSize(14);
            tvShare.setTextColor(0xff333333);
            tvShare.setTextSize(14);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.INVISIBLE);
            mViewPager.setCurrentItem(0, false);
        } else if (page == 1) {
            tvBrand.setTextColor(0xff333333);
            tvBrand.setTextSize(14);
            tvGoods.setTextColor(0xffe1251b);
            tvGoods.setTextSize(16);
            tvShare.setTextColor(0xff333333);
            tvShare.setTextSize(14);
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.INVISIBLE);
            mViewPager.setCurrentItem(1, false);
        } else if (page == 2) {
            tvBrand.setTextColor(0xff333333);
            tvBrand.setTextSize(14);
            tvGoods.setTextColor(0xff333333);
            tvGoods.setTextSize(14);
            tvShare.setTextColor(0xffe1251b);
            tvShare.setTextSize(16);
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.VISIBLE);
            mViewPager.setCurrentItem(2, false);
        }
    }
}
