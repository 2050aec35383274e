/*
 * Hosts four bottom-tab pages in one container. It switches between them by hiding and showing
 * fragments rather than replacing them, so each page keeps its state. initUI collects the tab
 * views, and initData shows the page from EXTRA_PAGE (default 0). Tab clicks and onNewIntent both
 * call showPage, and dispatchTouchEvent hands every touch to the registered listeners before the
 * normal dispatch.
 */
package com.zalmetor.app;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.fragments.DouquanFragment;
import com.zalmetor.app.modules.home.MainFragment;
import com.zalmetor.app.modules.promosale.PromoSaleFragment;
import com.zalmetor.app.modules.tabmall.TabMallFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：底部四个标签（首页、特价、商城、抖券），EXTRA_PAGE 指定打开哪一个
 */
public class MainActivity extends BaseActivity {
    public static final String EXTRA_PAGE = "extra_page";

    private final List<MyTouchListener> touchListeners = new ArrayList<>();
    /**
     * Indexed by page number 0 to 3; a null slot means that page has not been created or recovered
     * yet.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * Stays -1 until the first showPage, and that -1 is what makes showPage look up restored
     * fragments.
     */
    private int current = -1;

    public interface MyTouchListener {
        void onTouchEvent(MotionEvent event);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_promo),
                findViewById(R.id.tab_mall), findViewById(R.id.tab_quan)};
    }

    @Override
    protected void initData() {
        showPage(getIntent().getIntExtra(EXTRA_PAGE, 0));
    }

    @Override
    protected void initListener() {
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setOnClickListener(v -> showPage(page));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Defaulting to current makes an intent without EXTRA_PAGE a no-op, because showPage
        // returns when page equals current.
        showPage(intent.getIntExtra(EXTRA_PAGE, current));
    }

    private Fragment createPage(int page) {
        switch (page) {
            case 0:
                return new MainFragment();
            case 1:
                return new PromoSaleFragment();
            case 2:
                return new TabMallFragment();
            case 3:
                return new DouquanFragment();
            // Not reached from showPage, whose bounds check only lets 0 to 3 through.
            default:
                return new Fragment();
        }
    }

    public void showPage(int page) {
        if (page < 0 || page >= fragments.length || page == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        } else {
            // On the first call only, fragments restored by the FragmentManager are found by their
            // page_i tag and every one except the target is hidden. This stops the target from
            // being added twice and keeps old pages from staying visible.
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("page_" + i);
                if (fragments[i] != null && i != page) {
                    transaction.hide(fragments[i]);
                }
            }
        }
        if (fragments[page] == null) {
            fragments[page] = createPage(page);
            transaction.add(R.id.main_container, fragments[page], "page_" + page);
        } else {
            transaction.show(fragments[page]);
        }
        // commitNow applies the change synchronously, so fragments[page] is attached before
        // current moves on.
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == page);
        }
        current = page;
    }

    public void registerMyTouchListener(MyTouchListener listener) {
        touchListeners.add(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyTouchListener listener : touchListeners) {
            listener.onTouchEvent(ev);
        }
        // Listeners only observe the event; the return value comes from the normal dispatch, so
        // they cannot consume it.
        return super.dispatchTouchEvent(ev);
    }
}
