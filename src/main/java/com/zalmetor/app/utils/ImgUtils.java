/*
 * Writes a bitmap as a full-quality JPEG into a folder under external storage and asks the media
 * scanner to index it. Both convenience methods name the file after the current milliseconds and
 * delegate to the three-argument saveImageToGallery2, which does the writing; getSaveDir creates
 * the folder on demand.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把图片存到 SD 卡的 tkysave/ 目录，并通知相册扫描
 */
public class ImgUtils {
    private static final String SAVE_DIR = "tkysave";

    /**
     * 以当前时间为文件名保存，成功返回 true
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // Success is read back from the path, because the two-argument overload returns an empty
        // string only when saving failed.
        return !"".equals(saveImageToGallery2(context, bmp));
    }

    /**
     * 以当前时间为文件名保存，返回文件的绝对路径，失败返回空串
     */
    public static String saveImageToGallery2(Context context, Bitmap bmp) {
        // Two saves in the same millisecond get the same name, so the later one overwrites the
        // earlier file.
        String fileName = System.currentTimeMillis() + ".jpg";
        if (saveImageToGallery2(context, bmp, fileName)) {
            return new File(getSaveDir(), fileName).getAbsolutePath();
        }
        return "";
    }

    /**
     * 保存成 tkysave/fileName，成功返回 true
     */
    public static boolean saveImageToGallery2(Context context, Bitmap bmp, String fileName) {
        if (bmp == null) {
            return false;
        }
        File file = new File(getSaveDir(), fileName);
        // try-with-resources closes the stream on every exit, including the early return when
        // compress fails, so no broadcast follows a failed write.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // 通知相册有新图片
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    private static File getSaveDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), SAVE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
