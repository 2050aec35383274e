/*
 * Binds SetActivity's screen. It assigns five view fields and attaches debounced click listeners
 * to thirteen views. Twelve of them forward the clicked view to onViewClicked, and one,
 * check_push, calls onCheckPush. Each clickable view is also kept in a field of this binder so
 * unbind can remove its listener, so the constructor and unbind must stay in step whenever a view
 * is added or removed. The tv_left and tv_title ids come from the imported R class, and all others
 * from com.zalmetor.app.R.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

/**
 * Holds the target activity until unbind, plus one reference to each view that received a
 * listener.
 */
public class SetActivity_ViewBinding implements Unbinder {
    private SetActivity target;
    /**
     * These references exist only to detach listeners in unbind. The eleven views from tv_address
     * onward have no activity field and can be reached only through them.
     */
    private View viewTvLeft;
    private View viewCheckPush;
    private View viewTvAddress;
    private View viewTvSeven;
    private View viewTvEight;
    private View viewTvNine;
    private View viewTvTen;
    private View viewTvPhone;
    private View viewTvZfb;
    private View viewTvBindWx;
    private View viewTvXy;
    private View viewTvZc;
    private View viewTvYqm;

    /**
     * Roots the lookups at the decor view, so setContentView must have run first.
     */
    public SetActivity_ViewBinding(SetActivity setActivity) {
        this(setActivity, setActivity.getWindow().getDecorView());
    }

    public SetActivity_ViewBinding(final SetActivity setActivity, View view) {
        this.target = setActivity;
        // This is a required lookup: a missing id throws with this description, which names both
        // the field and the handler that use the view.
        View view_TvLeft = Utils.findRequiredView(view, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        setActivity.tvLeft = (TextView) Utils.castView(view_TvLeft, R.id.tv_left, "field 'tvLeft'", TextView.class);
        this.viewTvLeft = view_TvLeft;
        view_TvLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                setActivity.onViewClicked(clickedView);
            }
        });
        // tv_title is bound as a field only, with no listener.
        setActivity.tvTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);

        // tv_yqm_box is assigned as a plain View, with no cast and no listener.
        setActivity.tv_yqm_box = Utils.findRequiredView(view, com.zalmetor.app.R.id.tv_yqm_box, "field 'tv_yqm_box'");
        // wx_layout is checked to be a FrameLayout before assignment and gets no listener.
        setActivity.wx_layout = Utils.findRequiredViewAsType(view, com.zalmetor.app.R.id.tv_bind_wx_layout, "field 'wx_layout'", FrameLayout.class);
        View check_push = Utils.findRequiredView(view, com.zalmetor.app.R.id.check_push,
                "field 'check_push' and method 'onCheckPush'");
        setActivity.check_push = Utils.castView(check_push,
                com.zalmetor.app.R.id.check_push, "field 'check_push'", CheckedTextView.class);
        this.viewCheckPush = check_push;
        // This listener ignores the clicked view and calls onCheckPush with no arguments.
        check_push.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                setActivity.onCheckPush();
            }
        });


        // From here on, every view is bound for clicks only. Each one passes the clicked view to
        // the shared onViewClicked, so the handler receives the view that fired.
        View view_tv_address = Utils.findRequiredView(view, com.zalmetor.app.R.id.tv_address, "method 'onViewClicked'");
        viewTvAddress = view_tv_address;
        view_tv_address.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                setActivity.onViewClicked(clickedView);
            }
        });

        View view_tv_seven = Utils.findRequiredView(view, com.zalmetor.app.R.id.tv_seven, "method 'onViewClicked'");
        viewTvSeven = view_tv_seven;
        view_tv_seven.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                setActivity.onViewClicked(clickedView);
            }
        });

        View view_tv_eight = Utils.findRequiredView(view, com.zalmetor.app.R.id.tv_eight, "method 'onViewClicked'");
        viewTvEight = view_tv_eight;
        view_tv_eight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                setActivity.onViewClicked(clickedView);
            }
        });

        View view_tv_nine = Utils.findRequiredView(view, com.zalmetor.app.R.id.tv_nine, "method 'onViewClicked'");
        viewTvNine = view_tv_nine;
        view_tv_nine.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                setActivity.onViewClicked(clickedView);
            }
        });
        View view_tv_ten = Utils.findRequiredView(view, com.zalmetor.app.R.id.tv_ten, "method 'onViewClicked'");
        viewTvTen = view_tv_ten;
        view_tv_ten.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                setActivity.onViewClicked(clickedView);
            }
        });

        View view_tv_phone = Utils.findRequiredView(view, com.zalmetor.app.R.id.tv_phone, "method 'onViewClicked'");
        viewTvPhone = view_tv_phone;
        view_tv_phone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                setActivity.onViewClicked(clickedView);
            }
        });

        View view_tv_zfb = Utils.findRequiredView(view, com.zalmetor.app.R.id.tv_zfb, "method 'onViewClicked'");
        viewTvZfb = view_tv_zfb;
        view_tv_zfb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                setActivity.onViewClicked(clickedView);
            }
        });

        // tv_bind_wx is the clickable view; the wx_layout frame bound above is a separate id.
        View view_tv_bind_wx = Utils.findRequiredView(view, com.zalmetor.app.R.id.tv_bind_wx, "method 'onViewClicked'");
        viewTvBindWx = view_tv_bind_wx;
        view_tv_bind_wx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                setActivity.onViewClicked(clickedView);
            }
        });

        View view_tv_xy = Utils.findRequiredView(view, com.zalmetor.app.R.id.tv_xy, "method 'onViewClicked'");
        viewTvXy = view_tv_xy;
        view_tv_xy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                setActivity.onViewClicked(clickedView);
            }
        });

        View view_tv_zc = Utils.findRequiredView(view, com.zalmetor.app.R.id.tv_zc, "method 'onViewClicked'");
        viewTvZc = view_tv_zc;
        view_tv_zc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                setActivity.onViewClicked(clickedView);
            }
        });

        // tv_yqm is clickable, while tv_yqm_box above is only a field.
        View view_tv_yqm = Utils.findRequiredView(view, com.zalmetor.app.R.id.tv_yqm, "method 'onViewClicked'");
        viewTvYqm = view_tv_yqm;
        view_tv_yqm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                setActivity.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SetActivity setActivity = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (setActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Only the five assigned fields are nulled here; the click-only views are released
            // through their stored references below.
            setActivity.tvLeft = null;
            setActivity.tvTitle = null;
            setActivity.tv_yqm_box = null;
            setActivity.wx_layout = null;
            setActivity.check_push = null;
            // Each listener is removed before its reference is dropped, so the view no longer
            // holds the activity through the anonymous listener.
            this.viewTvLeft.setOnClickListener(null);
            this.viewTvLeft = null;


            this.viewCheckPush.setOnClickListener(null);
            this.viewCheckPush = null;

            this.viewTvAddress.setOnClickListener(null);
            this.viewTvAddress = null;
            this.viewTvSeven.setOnClickListener(null);
            this.viewTvSeven = null;
            this.viewTvEight.setOnClickListener(null);
            this.viewTvEight = null;
            this.viewTvNine.setOnClickListener(null);
            this.viewTvNine = null;
            this.viewTvTen.setOnClickListener(null);
            this.viewTvTen = null;
            this.viewTvPhone.setOnClickListener(null);
            this.viewTvPhone = null;
            this.viewTvZfb.setOnClickListener(null);
            this.viewTvZfb = null;
            this.viewTvBindWx.setOnClickListener(null);
            this.viewTvBindWx = null;
            this.viewTvXy.setOnClickListener(null);
            this.viewTvXy = null;
            this.viewTvZc.setOnClickListener(null);
            this.viewTvZc = null;
            // This is the last stored view, so every listener set in the constructor has now been
            // cleared.
            this.viewTvYqm.setOnClickListener(null);
            this.viewTvYqm = null;
        }
    }
}
