/*
 * Shows goods matched to a photo. navigate starts the screen with a file path, then initData
 * uploads that file and fills a two-column grid with the returned HomeGoodsBean items. The screen
 * switches among three views: a loading bar shown while the upload runs, the grid, and an empty
 * view that replaces the grid when the upload fails, the server returns a non-zero code or the
 * reply cannot be parsed. The status bar is made transparent and the layout is drawn beneath it.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.HomeGoodsAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.HomeGoodsBean;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaiLiTaoActivity extends BaseActivity {
    /**
     * Intent key for the path of the image to upload; navigate writes it and initData reads it.
     */
    public static final String EXTRA_FILE_PATH = "extra_file_path";

    @BindView(R.id.pailitao_recyclerview) RecyclerView mRecyclerview;
    @BindView(R.id.pailitao_empty) LinearLayout mEmptyView;
    @BindView(R.id.progressBar) ContentLoadingProgressBar mLoadingView;

    /**
     * Created with the activity so initData can attach it to the grid before any results arrive;
     * setItems fills it later.
     */
    private HomeGoodsAdapter homeGoodsAdapter = new HomeGoodsAdapter();

    @OnClick(R.id.pailitao_close) void onClose() {
        onBackPressed();
    }

    public static void navigate(Activity from, String filePath) {
        Intent intent = new Intent(from, PaiLiTaoActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_pai_li_tao);
        // Must follow setContentView because translucentStatusBar reads the first child of the
        // content frame. Binding and showEmpty come after, once the fields can be set.
        translucentStatusBar(this, true);
        ButterKnife.bind(this);
        // Starts with the grid visible and the empty view hidden; the loading bar keeps its layout
        // state until the upload begins.
        showEmpty(false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The upload runs asynchronously and its callbacks come back on the main thread, so the
        // layout manager and adapter set on the next lines are in place before any result is
        // handled.
        paiLiTao(new File(getIntent().getStringExtra(EXTRA_FILE_PATH)));
        mRecyclerview.setLayoutManager(new GridLayoutManager(mRecyclerview.getContext(), 2));
        mRecyclerview.setAdapter(homeGoodsAdapter);
    }

    /**
     * 使状态栏透明
     *
     * @param activity 需要设置的activity
     */
    private void translucentStatusBar(Activity activity, boolean isToggle) {
        Window window = activity.getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to have any effect, so
        // it is set in both branches.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (isToggle) {
            // Clearing the translucent flag lets the transparent color apply. The two layout flags
            // let content start at the top of the screen while the bar stays visible.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The false branch resets the system UI flags to their defaults and leaves the status
            // bar translucent.
            window.getDecorView().setSystemUiVisibility(0);
        }
        // 让内容布局延伸到状态栏下
        View rootView = ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
        // The content frame may have no child yet; in that case the insets are left alone.
        if (rootView != null) {
            rootView.setFitsSystemWindows(false);
            // Asks for insets again so the changed fitsSystemWindows takes effect right away.
            ViewCompat.requestApplyInsets(rootView);
        }
    }

    private void paiLiTao(File gphoto) {
        try {
            RequestParams params = new RequestParams();
            // The file is sent as a multipart part named gphone. RequestParams.put with a File
            // throws FileNotFoundException when the file does not exist, and the outer catch turns
            // that into the empty view.
            params.put("gphone", gphoto); // 图片参数
            HttpUtils.postUpload("https://api.app-backend.example/app.php?c=UnionGoods&a=getPhotoGoodsList", params, new TextHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoading(true);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // A failed request hides the loading bar and shows the empty view; the adapter
                    // keeps whatever items it held before.
                    showLoading(false);
                    showEmpty(true);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    showLoading(false);
                    try {
                        JSONObject object = new JSONObject(responseString);
                        // optInt returns 0 when code is missing, so a reply with no code counts as
                        // success as long as data is present.
                        int code = object.optInt("code");
                        JSONArray arrays = object.optJSONArray("data");
                        // A reply with no data array leaves arrays null, so toString throws here
                        // and the catch below shows the empty view, even when code is 0.
                        String data = arrays.toString();

                        if (code == 0) {
                            showEmpty(false);
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            // Arrays.asList wraps the parsed array in a fixed-size list, so
                            // calling add or remove on it throws.
                            List<HomeGoodsBean> homeGoodsBean = Arrays.asList(gson.fromJson(data, HomeGoodsBean[].class));
                            homeGoodsAdapter.setItems(homeGoodsBean);
                        } else {
                            showEmpty(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showEmpty(true);
                    }
                }
            });
        } catch (Exception e) {
            showEmpty(true);
            e.printStackTrace();
        }
    }

    /**
     * The grid and the empty view are always switched together, so after any call exactly one of
     * them is visible.
     */
    private void showEmpty(boolean show) {
        if (show) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerview.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    private void showLoading(boolean showLoading) {
        if (showLoading) {
            mLoadingView.setVisibility(View.VISIBLE);
        } else {
            mLoadingView.setVisibility(View.GONE);
        }
    }
}
