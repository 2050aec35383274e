/*
 * Shares a set of remote images, along with text placed on the clipboard, to one of four external
 * apps chosen by button. onCreate reads the image URLs and optional text from the intent and
 * starts Glide loads that fill imgList as each bitmap arrives. A button click checks that the
 * target package is installed, then calls share. share writes the bitmaps to storage with
 * saveImgs, then on a background thread builds an intent aimed at a fixed component for that share
 * type. It copies the text to the clipboard, launches the intent and closes this activity.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.common.T;
import com.zalmetor.app.utils.ImgUtils;
import com.zalmetor.app.utils.RouterUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtilsActivity extends Activity {
    /**
     * Directory under external storage; share puts it in front of each saved file name to build
     * the file paths.
     */
    String storePath = "";
    List<String> urlList = new ArrayList<>();
    List<Bitmap> imgList = new ArrayList<>();
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Touches outside the window close the activity, and the next line sizes the window to
        // fill the screen.
        setFinishOnTouchOutside(true);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);
        storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "tkysave/";
        // The URLs come from the string list "urls" inside the bundle extra "bitmap", so that
        // bundle is required.
        urlList = getIntent().getBundleExtra("bitmap").getStringArrayList("urls");
        try {
            // The text is optional: if the extras are missing, the exception is ignored and
            // content stays the empty string.
            content = getIntent().getExtras().getString("content");
        } catch (Exception e) {

        }

        // Returns at once with a list that the Glide callbacks fill later. imgList therefore holds
        // only the bitmaps that have loaded by the time a button is pressed.
        imgList = getBitmap();
    }

    @OnClick({R.id.copy_friends_cicle_zone, R.id.copy_friends_cicle_btn, R.id.copy_friends_qq, R.id.copy_friends_btn, R.id.share_box})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case com.tehuimai.tky.R.id.tv_left:
            case R.id.share_box:
                finish();
                break;
            case R.id.copy_friends_btn:
                // Share type 0, run after checking that the package it targets is installed.
                if (!RouterUtils.isAppInstalled(this, "com.tencent.mm")) {
                    T.showShort(this, "请安装微信客户端");
                    return;
                }
                share(0, imgList);
                break;
            case R.id.copy_friends_cicle_btn:
                if (!RouterUtils.isAppInstalled(this, "com.tencent.mm")) {
                    T.showShort(this, "请安装微信客户端");
                    return;
                }

                // Type 1 goes through a confirmation dialog, and share runs only from its positive
                // button.
                CustomWxDialog.Builder builder = new CustomWxDialog.Builder(this);

                //设置标题
                builder.setMessage("");
                builder.setTitle("");

                //设置确定按钮
                builder.setPositiveButton("打开微信", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        share(1, imgList);
                    }
                });

                //设置取消按钮
                builder.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                //生成dialog
                builder.create().show();
                // Returns instead of breaking, which has the same effect in this switch.
                return;
            // Types 2 and 3 each check their own target package before calling share.
            case R.id.copy_friends_qq:
                if (!RouterUtils.isAppInstalled(this, "com.tencent.mobileqq")) {
                    T.showShort(this, "请安装QQ客户端");
                    return;
                }
                share(2, imgList);
                break;
            case R.id.copy_friends_cicle_zone:
                if (!RouterUtils.isAppInstalled(this, "com.qzone")) {
                    T.showShort(this, "请安装QQ空间客户端");
                    return;
                }
                share(3, imgList);
                break;
            default:

                break;
        }
    }

    /**
     * type selects the target: 0 and 1 go to two activities of one package, while 2 and 3 each go
     * to a different package. Any other value leaves the component null.
     */
    private void share(final int type, final List<Bitmap> images) {
        if (images.size() <= 0) {
            T.showShort(this, "未选择分享图片");
            return;
        }
        // Saving runs on the calling thread before the worker starts. Only names that saved
        // successfully come back, so urls can be shorter than images.
        final List<String> urls = saveImgs(images);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent shareIntent = new Intent();
                ComponentName comp = null;
                if (type == 2 || type == 3) {
                    if (type == 2) {
                        comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                    } else {
                        comp = new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                    }
                } else if (type == 0 || type == 1) {
                    if (type == 0) {
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    } else {
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                    }
                }
                shareIntent.setType("image/*");
                ArrayList list = new ArrayList();
                for (int i = 0; i < urls.size(); i++) {

                    // Types 0 and 1 use content URIs from NewShareActivity.getImageContentUri;
                    // types 2 and 3 parse the raw file path into a Uri.
                    if (type == 0 || type == 1) {
                        list.add(NewShareActivity.getImageContentUri(getApplicationContext(), new File(storePath + urls.get(i))));
                    } else {
                        list.add(Uri.parse(storePath + urls.get(i)));
                    }
                }

                // For type 1 with two or more files, the intent targets a launcher component with
                // FLAG_ACTIVITY_NEW_TASK and carries no streams. With one file, it sends the list
                // the same way as the other types.
                if (type == 1) {

                    if (urls.size() > 1) {
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
                    }
                } else {
                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
                }

                shareIntent.setComponent(comp);


                shareIntent.putExtra("Kdescription", "");
                // The text goes to the clipboard and to CaiNiaoApplication.saveClipboardTbkToken
                // before the target activity is started.
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setPrimaryClip(ClipData.newPlainText("Label", content));
                CaiNiaoApplication.saveClipboardTbkToken(content);
                startActivity(shareIntent);
                // Both the launch and finish run on the worker thread.
                finish();
            }
        }).start();
    }

    private List<String> saveImgs(List<Bitmap> bitmaps) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bitmaps.size(); i++) {
            // The numbers are added before the string is joined: with currentTimeMillis at 1000
            // and i at 2, the name is 1002.jpg, so names within one call differ.
            String picname = System.currentTimeMillis() + i + ".jpg";
            boolean bool = ImgUtils.saveImageToGallery2(this, bitmaps.get(i), picname);
            if (bool) {
                list.add(picname);
            }
        }
        return list;
    }

    /**
     * Starts one asynchronous load per URL and returns the list immediately. Bitmaps are appended
     * in the order they finish loading, not in URL order.
     */
    private List<Bitmap> getBitmap() {
        final List<Bitmap> list = new ArrayList<>();
        for (int i = 0; i < urlList.size(); i++) {
            Glide.with(this).load(urlList.get(i)).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    list.add(resource);

                }
            });
        }
        return list;
    }

}
