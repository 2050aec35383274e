/*
 * Base popup that dims the host activity's window while it is shown and restores it when
 * dismissed, with fixed touch, focus and animation defaults. Subclasses pass the activity and an
 * inflated content view, then call showAtBottom or showAtCenter. Each show method calls initShadow
 * before the window appears, and dismiss calls removeShadow only when the popup was actually
 * showing. Both methods change the same activity window attributes, so the dim state lives on the
 * activity's window rather than on the popup.
 */
package com.zalmetor.app.widget.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalmetor.app.R;

public class BasePopupWindow extends PopupWindow {

    protected Activity mActivity;
    protected View mContentView;

    public BasePopupWindow(final Activity activity, View contentView,
                           int width, int height) {
        super(contentView, width, height);

        mActivity = activity;
        mContentView = contentView;

        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // A non-null background is what lets outside touches and the back key dismiss the popup on
        // older platform versions; setCanClickOutSide swaps it for null to turn that off.
        setBackgroundDrawable(new BitmapDrawable());

        // Default fade animation; showAtBottom replaces it with the slide style, and that
        // replacement stays for any later show.
        setAnimationStyle(R.style.PopupFadeAnimationStyle);
    }

    public void showAtBottom() {
        initShadow();
        setAnimationStyle(R.style.SlideAnimationStyle);
        // Gravity.BOTTOM with zero offsets places the popup flush with the bottom edge of the
        // screen.
        showAtLocation(new View(mActivity), Gravity.BOTTOM, 0, 0);
    }

    public void showAtCenter() {
        initShadow();
        // Below N, Gravity.CENTER is used; on N and later the top-left corner is computed from the
        // screen size and the content's measured size.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            showAtLocation(new View(mActivity), Gravity.CENTER, 0, 0);
        } else {

            DisplayMetrics dm = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenHeight = dm.heightPixels;
            int screenWidth = dm.widthPixels;
            // 测量contentView的高宽
            mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            // popWidth holds the measured height and popHeight the measured width, and they are
            // used that way below. With a 1080x1920 screen and 800x400 content: x = 540 - 400 =
            // 140 and y = 960 - 200 = 760.
            int popWidth = mContentView.getMeasuredHeight();
            int popHeight = mContentView.getMeasuredWidth();

            int location_x = screenWidth / 2 - popHeight / 2;

            int location_y = screenHeight / 2 - popWidth / 2;
            showAtLocation(new View(mActivity), Gravity.NO_GRAVITY, location_x, location_y);
        }
        // update() pushes the popup's current settings to the window that is now on screen.
        update();
    }

    @Override
    public void dismiss() {
        // Without this guard, dismissing a hidden popup would still reset the activity window's
        // alpha and flags.
        if (isShowing()) {
            super.dismiss();
            removeShadow();
        }
    }

    /**
     * 是否可以点外区取消
     */
    public void setCanClickOutSide(boolean isCanClick) {
        if (isCanClick) {
            setOutsideTouchable(true);
            setBackgroundDrawable(new BitmapDrawable());
        } else {
            setOutsideTouchable(false);
            // The interceptor forwards every touch to the content view itself. It consumes the
            // event while the popup is focusable and not outside-touchable, so outside taps do not
            // close it.
            setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (!isOutsideTouchable()) {
                        View contentView = getContentView();
                        if (contentView != null) {
                            contentView.dispatchTouchEvent(event);
                        }
                    }

                    return isFocusable() && !isOutsideTouchable();
                }
            });
            setBackgroundDrawable(null);
        }
    }

    //-------------------private
    private void initShadow() {
        final WindowManager.LayoutParams lp = mActivity.getWindow()
                .getAttributes();
        // The activity window is drawn at 35% opacity while the popup is up; removeShadow sets it
        // back to 1.
        lp.alpha = 0.35f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

    private void removeShadow() {
        final WindowManager.LayoutParams lp = mActivity.getWindow()
                .getAttributes();
        lp.alpha = 1.f;
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

}
