/*
 * Connects MainFragment's @BindView fields and @OnClick methods to the views of an inflated
 * layout. The constructor looks up each view by id, stores it in the fragment and attaches
 * debouncing click listeners that call onClickTop or onHeaderClicked. The clickable views are also
 * kept here, so unbind can detach their listeners. unbind may be called only once: it clears the
 * stored target first, so a second call throws.
 */
package com.zalmetor.app.modules.home;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;
import com.zalmetor.app.widget.HomeMenuTopView;

public class MainFragment_ViewBinding  implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private MainFragment target;

    /**
     * Views that hold click listeners, kept so unbind can remove them.
     */
    private View view7f090296;
    private View view7f090540;
    private View view7f09051b;
    private View view7f090252;

    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description if the id is missing from
        // source or the view has another type, so a layout mismatch shows up at bind time.
        target.bgHead2 = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'bgHead2'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerView, "field 'homeRecyclerView'", RecyclerView.class);
        target.mHeaderMeunTopView = Utils.findRequiredViewAsType(source, R.id.header_meun_scrollview, "field 'mHeaderMeunTopView'", HorizontalScrollView.class);
        target.mHeaderMeunView = Utils.findRequiredViewAsType(source, R.id.header_meun_view, "field 'mHeaderMeunView'", HomeMenuTopView.class);
        View view;
        // iv_cart is both a bound field and a click target, so it is found once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mTopIcon' and method 'onClickTop'");
        target.mTopIcon = Utils.castView(view, R.id.iv_cart, "field 'mTopIcon'", RelativeLayout.class);
        view7f090296 = view;
        // The debouncing listener drops rapid repeat taps, so onClickTop does not run several
        // times for one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTop();
            }
        });
        
        // The three header views share onHeaderClicked, which tells them apart by the id of the
        // view passed in.
        view = Utils.findRequiredView(source, R.id.tv_title_content2, "method 'onHeaderClicked'");
        view7f090540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHeaderClicked(p0);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.tv_right2, "method 'onHeaderClicked'");
        view7f09051b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHeaderClicked(p0);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.img_head2, "method 'onHeaderClicked'");
        view7f090252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHeaderClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind call throw above.
        this.target = null;

        target.bgHead2 = null;
        target.refreshLayout = null;
        target.homeRecyclerView = null;
        target.mHeaderMeunTopView = null;
        target.mHeaderMeunView = null;
        target.mTopIcon = null;

        // Detaching the listeners stops a released view from calling into the fragment.
        view7f090296.setOnClickListener(null);
        view7f090296 = null;
        view7f090540.setOnClickListener(null);
        view7f090540 = null;
        view7f09051b.setOnClickListener(null);
        view7f09051b = null;
        view7f090252.setOnClickListener(null);
        view7f090252 = null;
    }
}
