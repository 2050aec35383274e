/*
 * Shows a clear icon in the right compound-drawable slot while the field has focus and text, and
 * empties the field when a touch is released over that slot. Both focus changes and text changes
 * recompute visibility, so clearing the text also hides the icon.
 */
package com.zalmetor.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框：有内容且获得焦点时右侧显示清除图标，点一下清空内容
 */
public class AutoClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;

    public AutoClearEditText(Context context) {
        this(context, null);
    }

    public AutoClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AutoClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable: one set in XML is kept, otherwise a system close icon is
        // used.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        int size = (int) getTextSize();
        // setCompoundDrawables needs bounds already set; a square as large as the text size keeps
        // the icon in line with the text.
        mClearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        // The view is its own focus listener, and View keeps only one, so a listener set later
        // replaces it and the icon stops following focus.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Only x is checked, across the right padding area where the icon is drawn.
            int left = getWidth() - getTotalPaddingRight();
            int right = getWidth() - getPaddingRight();
            if (event.getX() >= left && event.getX() <= right) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && length() > 0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // This signature also overrides TextView's own onTextChanged, so it runs from the view and
        // from the watcher; both calls set the same state.
        setClearIconVisible(hasFocus() && s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
