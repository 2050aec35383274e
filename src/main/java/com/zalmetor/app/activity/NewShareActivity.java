/*
 * Builds a share screen from intent extras. Goods name, prices, order link and kouling become
 * lines of a text block, and a list of images follows: a poster file already on disk first, then
 * remote goods images fetched with Glide. The ShareImg list is shared by the grid adapter, the
 * header "select all" checkbox and saveImgs. Each row checkbox edits its own entry, and the header
 * checkbox shows whether all are checked. Copy puts the text block on the clipboard. Save writes
 * checked images that have no file yet. Share saves first, copies the text, then sends every saved
 * file to a fixed WeChat, QQ or Qzone activity.
 */
package com.zalmetor.app.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.flyco.roundview.RoundRelativeLayout;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.T;
import com.zalmetor.app.utils.ImgUtils;
import com.zalmetor.app.utils.RouterUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 创建分享（TaoBaoUtils.goNewShare 打开）：分享文案、海报和商品图片，
 * 复制文案，把勾选的图片分享到微信、朋友圈、QQ、QQ空间或保存到相册
 */
public class NewShareActivity extends BaseActivity {
    TextView tvLeft;
    TextView tvTitle;
    TextView txtShouyi;
    TextView txtGoodsName;
    TextView txtOnPrice;
    TextView txtAfterPrice;
    TextView txtLastShouyi;
    TextView txtLastTkp;
    CheckBox checks;
    RecyclerView imgGrid;
    LinearLayout bottom;
    View viewZz;
    LinearLayout llShare;
    ImageView iv;
    FrameLayout share_fl;
    TextView title_share_tv;
    TextView tv_for_share;
    TextView after_coupon_share_tv;
    ImageView erweima_tv;
    TextView hh2;
    RoundRelativeLayout showyiLayout;
    TextView shareTitle;
    TextView copyBtn;

    /**
     * 一张可分享的图片：海报是已存好的文件，商品图先下载成 Bitmap
     */
    static class ShareImg {
        /**
         * For the poster this is a local file path, and for goods images a full http(s) URL.
         */
        String url;
        /**
         * Non-null once the image exists as a file under storePath. saveImgs and the adapter both
         * rely on this.
         */
        String fileName;
        /**
         * Stays null for a goods image until Glide delivers it, and for a poster whose file could
         * not be decoded.
         */
        Bitmap bitmap;
        /**
         * Every image starts checked, which matches the header checkbox being set checked in
         * initData.
         */
        boolean checked = true;
    }

    /**
     * Order here is the grid order: the poster, if any, then goods images in the order of the
     * "urls" list.
     */
    private final List<ShareImg> imgs = new ArrayList<>();
    private String storePath = "";
    private String content = "";

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_new_share);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("创建分享");
        // Ends with a slash so that stored file names can be appended directly.
        storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "tkysave/";

        String shouyi = getIntent().getStringExtra("shouyi");
        String name = getIntent().getStringExtra("name");
        String price = getIntent().getStringExtra("price");
        String afterPrice = getIntent().getStringExtra("after_price");
        String kouling = getIntent().getStringExtra("kouling");
        String link = getIntent().getStringExtra("link");

        // With no earnings value the whole earnings block is hidden instead of showing an empty
        // amount.
        if (TextUtils.isEmpty(shouyi)) {
            showyiLayout.setVisibility(View.GONE);
        } else {
            txtShouyi.setText("分享预估收益：¥" + shouyi);
        }
        txtGoodsName.setText(name);
        txtOnPrice.setText("【原价】¥" + price);
        txtAfterPrice.setText("【券后价】¥" + afterPrice);
        // Missing link or kouling leave these lines empty, and the join below skips empty lines.
        txtLastShouyi.setText(TextUtils.isEmpty(link) ? "" : "【下单链接】" + link);
        txtLastTkp.setText(TextUtils.isEmpty(kouling) ? "" : "复制这条信息，" + kouling + "，打开【手机淘宝】即可查看");
        // Joins the non-empty lines with newlines and no leading newline. For example, name "A",
        // price 10, after_price 8 and no link or kouling give "A\n【原价】¥10\n【券后价】¥8".
        StringBuilder sb = new StringBuilder();
        for (TextView line : new TextView[]{txtGoodsName, txtOnPrice, txtAfterPrice, txtLastShouyi, txtLastTkp}) {
            if (line.getText().length() > 0) {
                sb.append(sb.length() > 0 ? "\n" : "").append(line.getText());
            }
        }
        content = sb.toString();

        // 海报（goNewShare 存好的文件）在前，商品图在后
        String imgurl = getIntent().getStringExtra("imgurl");
        if (!TextUtils.isEmpty(imgurl)) {
            ShareImg poster = new ShareImg();
            // The poster is read from storePath. Because fileName is set, it counts as already
            // saved and is never written again.
            poster.url = storePath + imgurl;
            poster.fileName = imgurl;
            poster.bitmap = BitmapFactory.decodeFile(poster.url);
            imgs.add(poster);
        }
        // Goods image URLs arrive as a string list "urls" inside a bundle extra named "bitmap".
        if (getIntent().getBundleExtra("bitmap") != null) {
            ArrayList<String> urls = getIntent().getBundleExtra("bitmap").getStringArrayList("urls");
            if (urls != null) {
                for (String url : urls) {
                    final ShareImg img = new ShareImg();
                    img.url = url.startsWith("//") ? "http:" + url : url;
                    // Added before its download finishes. Until onResourceReady runs, bitmap is
                    // null and saveImgs skips this image.
                    imgs.add(img);
                    Glide.with(this).load(img.url).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            img.bitmap = resource;
                        }
                    });
                }
            }
        }
        // Three images per row.
        imgGrid.setLayoutManager(new GridLayoutManager(this, 3));
        imgGrid.setAdapter(new ImgAdapter());
        checks.setChecked(true);
    }

    @Override
    protected void initListener() {
        // Uses a click listener rather than a checked-change listener, so the adapter's setChecked
        // on this box does not fire it and reset every image.
        checks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ShareImg img : imgs) {
                    img.checked = checks.isChecked();
                }
                // Rebinds all rows so their checkboxes match the new state.
                imgGrid.getAdapter().notifyDataSetChanged();
            }
        });
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            // Tapping the dim overlay hides it together with the share panel.
            case R.id.view_zz:
                viewZz.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                break;
            case R.id.btn_copy:
                copyContent();
                T.showShort(this, "复制成功");
                break;
            case R.id.btn_invite:
                viewZz.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.VISIBLE);
                break;
            // This button saves the checked images and reports the result.
            case R.id.copy_taobao_btn:
                List<String> saved = saveImgs();
                // null means nothing was checked, and saveImgs has already shown a message.
                if (saved == null) {
                    return;
                }
                // An empty list means no checked image had a file or a downloaded bitmap.
                T.showShort(this, saved.isEmpty() ? "保存失败" : "保存成功");
                break;
            case R.id.copy_friends_btn:
                // Each target checks its own app package before share is called, and stops with a
                // message if that package is not installed.
                if (!RouterUtils.isAppInstalled(this, "com.tencent.mm")) {
                    T.showShort(this, "请安装微信客户端");
                    return;
                }
                share(0);
                break;
            case R.id.copy_friends_cicle_btn:
                if (!RouterUtils.isAppInstalled(this, "com.tencent.mm")) {
                    T.showShort(this, "请安装微信客户端");
                    return;
                }
                share(1);
                break;
            case R.id.copy_friends_qq:
                if (!RouterUtils.isAppInstalled(this, "com.tencent.mobileqq")) {
                    T.showShort(this, "请安装QQ客户端");
                    return;
                }
                share(2);
                break;
            case R.id.copy_friends_cicle_zone:
                if (!RouterUtils.isAppInstalled(this, "com.qzone")) {
                    T.showShort(this, "请安装QQ空间客户端");
                    return;
                }
                share(3);
                break;
        }
    }

    private void copyContent() {
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("Label", content));
        // The same text is also passed to CaiNiaoApplication.saveClipboardTbkToken.
        CaiNiaoApplication.saveClipboardTbkToken(content);
    }

    /**
     * 把勾选的图片存到 tkysave/，返回文件名；没有勾选时提示并返回 null
     */
    private List<String> saveImgs() {
        List<ShareImg> chosen = new ArrayList<>();
        for (ShareImg img : imgs) {
            if (img.checked) {
                chosen.add(img);
            }
        }
        // Returns null rather than an empty list so callers can tell "nothing checked" apart from
        // "nothing could be saved".
        if (chosen.isEmpty()) {
            T.showShort(this, "未选择分享图片");
            return null;
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < chosen.size(); i++) {
            ShareImg img = chosen.get(i);
            // Only images with no file but a downloaded bitmap are written. Goods images still
            // loading are skipped without a message.
            if (img.fileName == null && img.bitmap != null) {
                // The long is added to i before the string joins, so millis 1000 and i = 2 give
                // "1002.jpg". This keeps names within one call distinct.
                String picname = System.currentTimeMillis() + i + ".jpg";
                if (ImgUtils.saveImageToGallery2(this, img.bitmap, picname)) {
                    // Recording the name means later saves and shares reuse this file instead of
                    // writing it again. share looks it up under storePath by this name.
                    img.fileName = picname;
                }
            }
            // The poster has a fileName from the start, so it is included whenever it is checked.
            if (img.fileName != null) {
                names.add(img.fileName);
            }
        }
        return names;
    }

    /**
     * 0 微信好友，1 朋友圈，2 QQ，3 QQ空间：文案放进剪贴板，图片交给对应的应用
     */
    private void share(int type) {
        List<String> names = saveImgs();
        if (names == null) {
            return;
        }
        // Checked images existed, but none had a file or a bitmap, so there is nothing to send.
        if (names.isEmpty()) {
            T.showShort(this, "分享失败");
            return;
        }
        // Each type targets a fixed activity class in the chosen app, and any type above 2 falls
        // through to the Qzone one.
        ComponentName comp;
        if (type == 0) {
            comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        } else if (type == 1) {
            comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        } else if (type == 2) {
            comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        } else {
            comp = new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
        }
        ArrayList<Uri> list = new ArrayList<>();
        for (String name : names) {
            if (type == 0 || type == 1) {
                list.add(getImageContentUri(this, new File(storePath + name)));
            } else {
                list.add(Uri.parse(storePath + name));
            }
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("image/*");
        shareIntent.setComponent(comp);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
        // The intent carries only images, so the text goes to the clipboard before the other app
        // opens.
        copyContent();
        viewZz.setVisibility(View.GONE);
        llShare.setVisibility(View.GONE);
        startActivity(shareIntent);
    }

    /**
     * 图片文件在媒体库里的 content:// 地址（微信分享要这种地址），不在库里时先加进去
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        // Looks up the media store row whose DATA column equals the absolute path and builds its
        // URI from _ID. For example, id 57 gives EXTERNAL_CONTENT_URI with "/57" appended. If no
        // row exists, an existing file is inserted with just its path, and a missing file gives
        // null.
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        try {
            // The cursor is closed in finally whether or not a row is found.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!imageFile.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    class ImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used and
            // views are found on each bind.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_share_img, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ShareImg img = imgs.get(position);
            ImageView imageView = holder.itemView.findViewById(R.id.share_img);
            // Uses the bitmap directly only for images that have both a file and a bitmap. All
            // others, including goods images still downloading, are loaded by Glide from url.
            if (img.fileName != null && img.bitmap != null) {
                imageView.setImageBitmap(img.bitmap);
            } else {
                Glide.with(NewShareActivity.this).load(img.url).dontAnimate().into(imageView);
            }
            final CheckBox check = holder.itemView.findViewById(R.id.share_img_check);
            // Clears the old listener before setChecked so a recycled view's previous listener
            // does not write this state into another item.
            check.setOnCheckedChangeListener(null);
            check.setChecked(img.checked);
            // Recomputes "all checked" across the whole list after each change. For example,
            // unchecking one of three clears the header box. setChecked on the header does not
            // trigger its click listener, so this does not loop.
            check.setOnCheckedChangeListener((buttonView, isChecked) -> {
                img.checked = isChecked;
                boolean all = true;
                for (ShareImg one : imgs) {
                    all &= one.checked;
                }
                checks.setChecked(all);
            });
        }

        @Override
        public int getItemCount() {
            return imgs.size();
        }
    }
}
