/*
 * Bottom sheet dialog offering camera, album or cancel, and every button first dismisses it. The
 * camera branch sets a result listener on the hosting BaseActivity, starts the system capture
 * intent, saves the returned bitmap as a JPEG in the cache directory and passes on its absolute
 * path. The album branch opens ImageAlbumDialog and forwards the path that dialog reports. Both
 * routes end in onResult, which hands the path to the listener set with
 * setOnImageSelectDialogListener, if there is one.
 */
package com.zalmetor.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 选择图片的底部弹框：拍照 / 从相册选择 / 取消，选好后把图片文件路径交给监听
 * 拍照结果经 BaseActivity 的 onActivityResult 监听拿到，存成缓存目录里的 jpg
 */
public class ImageSelectDialog extends Dialog implements View.OnClickListener {
    /**
     * Request code that ties the camera result back to this dialog; the listener in openCamera
     * ignores results carrying any other code.
     */
    private static final int REQUEST_CAMERA = 0x1f01;

    private final Context mContext;
    private onImageSelectDialogListener mListener;

    public interface onImageSelectDialogListener {
        void onImageSelectResult(String selectResult);
    }

    public ImageSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setContentView(R.layout.widget_image_select_dialog);
        // The window is pinned to the bottom at full width and content height, which gives the
        // dialog its bottom-sheet shape.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.image_select_camera).setOnClickListener(this);
        findViewById(R.id.image_select_album).setOnClickListener(this);
        findViewById(R.id.image_select_cancel).setOnClickListener(this);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ImageSelectDialog setOnImageSelectDialogListener(onImageSelectDialogListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before branching means the cancel button needs no case of its own.
        dismiss();
        int id = v.getId();
        if (id == R.id.image_select_camera) {
            openCamera();
        } else if (id == R.id.image_select_album) {
            new ImageAlbumDialog(mContext).setOnImageAlbumListener(new ImageAlbumDialog.onImageAlbumListener() {
                @Override
                public void onImageSelected(String path) {
                    onResult(path);
                }
            }).show();
        }
    }

    private void openCamera() {
        // The dialog must be built with a BaseActivity context, because the camera result only
        // reaches it through that activity's listener.
        final BaseActivity activity = (BaseActivity) mContext;
        activity.setOnActivityResultLisntener(new BaseActivity.onActivityResultLisntener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK
                        || data == null || data.getExtras() == null) {
                    return;
                }
                // With no output URI in the request, the capture intent returns a small bitmap
                // under the "data" extra, and that bitmap is what gets saved.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                if (bitmap == null) {
                    return;
                }
                // The millisecond timestamp gives each capture its own file name in the cache
                // directory.
                File file = new File(activity.getCacheDir(), "image_select_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    e.printStackTrace();
                    // If the write fails, the listener is not called.
                    return;
                }
                onResult(file.getAbsolutePath());
            }
        });
        // The listener is set before the camera starts, so it is already in place when the result
        // comes back.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /**
     * The path is dropped when no listener has been set.
     */
    private void onResult(String path) {
        if (mListener != null) {
            mListener.onImageSelectResult(path);
        }
    }
}
