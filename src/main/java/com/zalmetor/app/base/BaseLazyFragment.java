/*
 * Calls lazyload once per instance, the first time the fragment is both resumed and not hidden.
 * onResume covers pages that a pager resumes only when they are current. onHiddenChanged covers
 * fragments switched with show and hide after they were already resumed.
 */
package com.zalmetor.app.base;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zalmetor.app.widget.LoadingDialog;

/**
 * 懒加载的 Fragment：第一次显示给用户时调用 lazyload
 */
public abstract class BaseLazyFragment extends Fragment {
    protected Context context;
    /**
     * Set to true before lazyload runs, so the two entry points can never both fire it.
     */
    private boolean loaded;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for subclasses from attach onward, ahead of any view or lazyload work.
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded && !isHidden()) {
            loaded = true;
            lazyload();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !loaded && isResumed()) {
            loaded = true;
            lazyload();
        }
    }

    protected abstract void lazyload();

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        // Returns without a dialog while the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.createDialog(getActivity());
        }
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
