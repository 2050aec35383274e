/*
 * Shows a page-by-page list of video lessons with pull-to-refresh, where each row plays its video
 * in a JCVideoPlayerStandard. initUI sets the layout and binds the views, and initData then needs
 * those views to set the title, attach the adapter to the shared list and request the first page.
 * initListener makes refresh reset page and load-more advance it, and both call getArticle again.
 * getArticle's callbacks replace or extend the list, move page back when a request fails or
 * returns nothing, and refresh the adapter. Video playback is released on pause, and a back press
 * goes to the player before the activity.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.MessageCenterBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import cz.msebera.android.httpclient.Header;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

/*
 * 功能：新人课堂
 * */
public class NewClassActivity extends BaseActivity {

    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zalmetor.app.R.id.recyclerView)
    RecyclerView recyclerView;
    private MyAdapter myAdapter;
    @BindView(com.zalmetor.app.R.id.bg_head)
    LinearLayout bg_head;
    /**
     * Backing data for myAdapter; getArticle only clears and appends to this same instance before
     * notifying the adapter, so the adapter sees the changes.
     */
    private List<MessageCenterBean.MessageCenterChildBean> list = new ArrayList<>();
    /**
     * The current page, starting at 1. It is advanced before a load-more request, reset on
     * refresh, and stepped back when a request fails or returns an empty page beyond the first.
     */
    private int page = 1;
    @BindView(com.zalmetor.app.R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @OnClick(com.tehuimai.tky.R.id.tv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video player when the activity is paused.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press itself, and in that case the
        // activity stays open.
        if (JCVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initUI() {
        setContentView(com.zalmetor.app.R.layout.activity_newclass);
        // Binding here fills tvLeft, tvTitle and the other fields that initData and initListener
        // dereference, so initUI has to run before them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("新人课堂");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given the same list object that getArticle fills later.
        myAdapter = new MyAdapter(NewClassActivity.this, com.zalmetor.app.R.layout.item_class, list);
        recyclerView.setAdapter(myAdapter);
        getArticle();
        // The dialog is closed by whichever getArticle callback runs.
        showLoadingDialog();
    }

    /**
     * Binds one MessageCenterChildBean per item_class row: the publish time and title as text, the
     * href as the video source and the img path as the cover.
     */
    class MyAdapter extends CommonAdapter<MessageCenterBean.MessageCenterChildBean> {

        public MyAdapter(Context context, int layoutId, List<MessageCenterBean.MessageCenterChildBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, MessageCenterBean.MessageCenterChildBean messageCenterChildBean, int position) {
            holder.setText(com.zalmetor.app.R.id.txt_time, messageCenterChildBean.getPubtime());
            JCVideoPlayerStandard videoView = holder.getView(com.zalmetor.app.R.id.videoView);
            holder.setText(com.zalmetor.app.R.id.txt_content, messageCenterChildBean.getTitle());
            // The href becomes the video source, and the title is passed to the player as well.
            videoView.setUp(messageCenterChildBean.getHref(), 0,
                    messageCenterChildBean.getTitle());
            // All spaces are removed from the image path before it is appended to the fixed host,
            // and the bitmap goes into the player's thumbnail view rather than a separate
            // ImageView.
            Glide.with(NewClassActivity.this)
                    .load("http://api.shop.example" + messageCenterChildBean.getImg().replace(" ", ""))
                    .asBitmap().into(
                    new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super
                                Bitmap> glideAnimation) {
                            //展示封面图
                            videoView.thumbImageView.setImageBitmap(resource);
                        }
                    });
            JCVideoPlayer.setJcUserAction(new MyUserActionStandard());
        }
    }

    class MyUserActionStandard implements JCUserAction {
        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
        }
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page advances before the request; onFailure and any empty or unsuccessful reply
                // step it back.
                page++;
                getArticle();
                // The load-more indicator is closed right away instead of after the response;
                // onSuccess closes it again when a later page succeeds.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, so onSuccess clears the list before adding the
                // reply.
                page = 1;
                getArticle();
                refreshlayout.finishRefresh();
            }
        });
    }

    //获取列表
    private void getArticle() {
        RequestParams params = new RequestParams();
        // cat_id picks the article category, p is the 1-based page and per asks for 6 items per
        // page.
        params.put("cat_id", Constants.novice_tutorial);
        params.put("p", page);
        params.put("per", 6);
        // The anonymous TypeToken subclass keeps the full generic type
        // Response<MessageCenterBean>, so it survives erasure and reaches the handler.
        HttpUtils.post("http://api.shop.example/app.php?c=Article&a=getArticleList", params, new onOKJsonHttpResponseHandler<MessageCenterBean>(new TypeToken<Response<MessageCenterBean>>() {
                }) {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // On failure the response text is shown and page is stepped back, so the
                        // next load-more asks for the same page again; page 1 is never
                        // decremented.
                        showToast(responseString);
                        closeLoadingDialog();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, Response<MessageCenterBean> response) {
                        closeLoadingDialog();
                        if (response.isSuccess()) {
                            // Page 1 means a first load or a refresh, so the old rows are dropped
                            // instead of being appended to.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(response.getData().getList());
                            // The refreshLayout field is checked for null first, and page decides
                            // which indicator is closed.
                            if (NewClassActivity.this.refreshLayout != null) {
                                if (page == 1) {
                                    NewClassActivity.this.refreshLayout.finishRefresh();
                                } else {
                                    NewClassActivity.this.refreshLayout.finishLoadMore();
                                }
                            }
                            // Example: if page 3 comes back empty, page returns to 2, so the next
                            // load-more requests page 3 again; an empty page 1 leaves page at 1.
                            if (response.getData().getList().size() <= 0 && page > 1) {
                                page--;
                            }
                        } else {
                            // A reply not marked successful shows its message and rolls page back
                            // in the same way as a network failure.
                            showToast(response.getMsg());
                            if (page > 1) {
                                page--;
                            }
                        }
                        // Runs for both successful and unsuccessful replies and redraws the list
                        // from its current contents.
                        myAdapter.notifyDataSetChanged();
                    }
                }
        );
    }
}
