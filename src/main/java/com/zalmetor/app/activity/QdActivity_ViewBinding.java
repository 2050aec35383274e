/*
 * Binds QdActivity's txt_money TextView to its txtMoney field and routes clicks on btn_ok, through
 * a debouncing listener, to the activity's no-argument onViewClicked; unbind clears both again.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class QdActivity_ViewBinding implements Unbinder {
    private QdActivity target;
    private View view7f0900d1;

    public QdActivity_ViewBinding(QdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QdActivity_ViewBinding(final QdActivity target, View source) {
        this.target = target;

        View view;
        target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        view7f0900d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No View is passed because btn_ok is the only click source bound here, so there
                // is nothing to tell apart.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        QdActivity target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtMoney = null;

        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
    }
}
