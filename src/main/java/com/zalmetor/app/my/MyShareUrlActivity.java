/*
 * Shows an invite screen that fetches the user's invite posters and download link, lists the
 * posters in a carousel and lets the user share the link or share or save the selected poster.
 * initUI binds the views and starts getBanner. getBanner fills mInviteUrl on success and passes
 * the poster URLs to initBanner, which keeps mInviteImg on the poster in view. Both fields start
 * empty, and each click action checks them first, so a tap made before the data arrives only shows
 * a wait message. The poster actions also need storage permission before Glide downloads the image
 * as a bitmap.
 */
package com.zalmetor.app.my;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.InviteBannerBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.DimenUtils;
import com.zalmetor.app.utils.ImgUtils;
import com.zalmetor.app.utils.ShareUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MyShareUrlActivity extends BaseActivity implements IUiListener {
    @BindView(R.id.invite_xbanner)
    XBanner invite_xbanner;

    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;

    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tv_left;


    /**
     * Empty until getBanner succeeds; the copy button treats empty as still loading.
     */
    private String mInviteUrl = "";
    /**
     * URL of the poster in view; it stays empty while no posters have loaded, and the poster
     * buttons then show a wait message.
     */
    private String mInviteImg = "";

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, or the annotated fields would have no
        // views to bind and the next lines would fail.
        setContentView(R.layout.ac_invite);
        ButterKnife.bind(this);
        tvTitle.setText("邀请好友");
        tv_left.setVisibility(View.VISIBLE);
        getBanner();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * Returning on an empty list leaves the carousel unset and mInviteImg empty, so both poster
     * buttons keep asking the user to wait.
     */
    private void initBanner(final List<String> list) {
        List<SimpleBannerInfo> bannerList = new ArrayList<>();
        if (list.isEmpty()) return;
        // Page 0 shows first, so the first poster is selected until a page change replaces it.
        mInviteImg = list.get(0);
        for (String url : list) {
            SimpleBannerInfo info = new SimpleBannerInfo() {
                @Override
                public Object getXBannerUrl() {
                    // Each item captures its own loop URL, and loadBanner later reads it back
                    // through getXBannerUrl.
                    return url;
                }
            };
            bannerList.add(info);
        }

        //设置轮播加载的布局和数据
        invite_xbanner.setBannerData(R.layout.invite_banner_item, bannerList);
        int screenWidth = DimenUtils.getScreenWidth(this);
        int itemWidth = DimenUtils.dip2px(this, 260f);
        int itemMargin = DimenUtils.dip2px(this, 30f);
        // The margin is half the space the 260dp item leaves on screen, plus 30dp. At density 3 on
        // a 1080px screen: item 780px, extra 90px, (1080 - 780) / 2 + 90 = 240px, turned back to
        // 80dp and passed as -80.
        int margin = (screenWidth - itemWidth) / 2 + itemMargin;
        invite_xbanner.setViewPagerMargin(-DimenUtils.px2dip(this, margin));
        //加载轮播数据到布局中
        invite_xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The cast holds because initBanner only ever passes SimpleBannerInfo items to
                // setBannerData.
                SimpleBannerInfo info = (SimpleBannerInfo) model;
                ImageView ivBanner = view.findViewById(R.id.banner_img_view);
                Glide.with(MyShareUrlActivity.this).load(info.getXBannerUrl()).placeholder(R.mipmap.placeholder_banner2).into(ivBanner);
            }
        });
        invite_xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // The index is used directly on the list given to initBanner, so this relies on
                // the carousel's page index matching that list's order.
                mInviteImg = list.get(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
    }

    private void getBanner() {
        RequestParams params = new RequestParams();
        // The saved token goes with the request; if none is saved, the default empty string is
        // sent.
        params.put("token", SPUtils.getStringData(this, "token", ""));
        HttpUtils.post("https://api.shop.example/app.php?c=User&a=invite", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                // A malformed body or a missing data object throws inside this block and is only
                // logged. In that case mInviteUrl and mInviteImg stay empty and the screen keeps
                // its wait messages.
                try {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    InviteBannerBean bannerBean = gson.fromJson(s, InviteBannerBean.class);
                    // A code other than 0 shows the server's message and leaves the screen without
                    // posters.
                    if (bannerBean.getCode() != 0) {
                        showToast(bannerBean.getMsg());
                    } else {
                        List<String> imgList = new ArrayList<>();
                        for (InviteBannerBean.DataBean.ListBean listBean : bannerBean.getData().getList()) {
                            imgList.add(listBean.getImg());
                        }
                        mInviteUrl = bannerBean.getData().getDown_url();
                        initBanner(imgList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({com.tehuimai.tky.R.id.tv_left, R.id.btn_copy, R.id.btn_invite, R.id.btn_invite_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            case R.id.btn_copy:
                // Until getBanner succeeds there is no link to hand to ShareUtils, so the tap only
                // shows a wait message.
                if (TextUtils.isEmpty(mInviteUrl)) {
                    ToastUtils.showShortToast(this, "链接生成中，请稍后");
                    return;
                }
               ShareUtils.open(this,mInviteUrl);
                break;
            case R.id.btn_invite:
                if (TextUtils.isEmpty(mInviteImg)) {
                    ToastUtils.showShortToast(this, "海报生成中，请稍后");
                    return;
                }
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // If either storage permission is missing, the request is made with code 1 and
                // this tap ends without sharing.
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    EasyPermissions.requestPermissions(
                            MyShareUrlActivity.this, "分享海报需要获得相册权限", 1, perms);

                    return;
                }
                // The dialog is shown before the download, and both Glide callbacks close it so it
                // never outlives the load.
                showLoadingDialog();
                Glide.with(this)
                        .load(mInviteImg)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                closeLoadingDialog();
                                // When the bitmap is null, the dialog is closed but no message is
                                // shown.
                                if (bitmap != null) {
                                    try {
                                        // The time in seconds becomes the gallery entry's
                                        // description; the title is a fixed text.
                                        long jpgTime = System.currentTimeMillis() / 1000;
                                        // The image is stored in the system gallery first so it
                                        // can be shared by a content URI. Any exception from
                                        // storing, parsing or sharing ends up in the catch below
                                        // and shows the share-failure toast.
                                        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "分享图片", String.valueOf(jpgTime));
                                        Uri uri = Uri.parse(url); // 解析图片地址并转换为uri进行分享
                                        ShareUtils.open(MyShareUrlActivity.this,uri);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        T.showShort(MyShareUrlActivity.this, "分享失败");
                                    }
                                }
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                closeLoadingDialog();
                                T.showShort(MyShareUrlActivity.this, "分享失败");
                            }
                        });
                break;
            case R.id.btn_invite_save:
                if (TextUtils.isEmpty(mInviteImg)) {
                    ToastUtils.showShortToast(this, "海报生成中，请稍后");
                    return;
                }
                // The same permission gate as sharing, written as varargs; a missing permission
                // stops this tap after the request.
                if (!EasyPermissions.hasPermissions(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    EasyPermissions.requestPermissions(MyShareUrlActivity.this, "保存图片需要获得相册权限", 1, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return;
                }
                showLoadingDialog();
                Glide.with(this)
                        .load(mInviteImg)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                closeLoadingDialog();
                                // The helper's boolean result alone chooses between the success
                                // and failure toasts.
                                boolean saveFile = ImgUtils.saveImageToGallery(MyShareUrlActivity.this, resource);
                                if (saveFile) {
                                    T.showShort(MyShareUrlActivity.this, "保存成功");
                                } else {
                                    T.showShort(MyShareUrlActivity.this, "保存失败");
                                }
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                closeLoadingDialog();
                                T.showShort(MyShareUrlActivity.this, "分享失败");
                            }
                        });
                break;
        }

    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }
}
