/*
 * Shows a full-screen dialog with a grid of image file paths from external storage, newest first,
 * and hands the tapped path to a listener. The constructor works in a fixed order: it binds the
 * views, loads the paths into mImages, then attaches the adapter, which reads mImages by position.
 * The query runs on the thread that builds the dialog.
 */
package com.zalmetor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册弹框：网格列出手机里的图片（新的在前），点一张把它的路径交给监听并关闭
 */
public class ImageAlbumDialog extends Dialog {
    @BindView(R.id.colose_btn)
    TextView coloseBtn;
    @BindView(R.id.image_gridview)
    GridView imageGridview;

    private final List<String> mImages = new ArrayList<>();
    /**
     * Optional; it may be set after construction, and without it a tap only closes the dialog.
     */
    private onImageAlbumListener mListener;

    public interface onImageAlbumListener {
        void onImageSelected(String path);
    }

    public ImageAlbumDialog(Context context) {
        super(context, android.R.style.Theme_Material_Light_NoActionBar);
        setContentView(R.layout.widget_image_album_dialog);
        // Binding must come before setAdapter, because imageGridview stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        loadImages();
        imageGridview.setAdapter(new AlbumAdapter());
        imageGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes before the listener gets the path at the tapped position.
                dismiss();
                if (mListener != null) {
                    mListener.onImageSelected(mImages.get(position));
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public ImageAlbumDialog setOnImageAlbumListener(onImageAlbumListener listener) {
        this.mListener = listener;
        return this;
    }

    private void loadImages() {
        // Only the DATA column is read, and it holds each image's file path; sorting by DATE_ADDED
        // DESC puts the newest first.
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves both the list and the grid empty.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            mImages.add(cursor.getString(0));
        }
        cursor.close();
    }

    @OnClick(R.id.colose_btn)
    void onViewClicked() {
        dismiss();
    }

    private class AlbumAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public String getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each cell is as tall as a column is wide, so it is square.
                imageView.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, imageGridview.getColumnWidth()));
            }
            // The path for this position is loaded on every call, including into a reused view, so
            // a recycled cell shows its new image.
            Glide.with(parent.getContext()).load(new File(getItem(position))).centerCrop().into(imageView);
            return imageView;
        }
    }
}
