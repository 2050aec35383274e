/*
 * Downloads one image URL into a file on external storage and asks the media scanner to index it.
 * The network and disk work blocks, so the caller runs it off the main thread.
 */
package com.zalmetor.app.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载网页里的图片存到相册（在子线程里调用）
 */
public class SavePhoto {
    private static final String SAVE_DIR = "tkysave";

    /**
     * 把 url 的图片下载成 dir/fileName（dir 为空时存到 tkysave/），并通知相册扫描
     */
    public static void downloadLyWithName(String url, String fileName, String dir, Context context) throws IOException {
        // dir is relative to the external storage root; a null or empty dir uses tkysave.
        File folder = new File(Environment.getExternalStorageDirectory(), TextUtils.isEmpty(dir) ? SAVE_DIR : dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // An existing file with this name is overwritten by the FileOutputStream.
        File file = new File(folder, fileName);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Each timeout is 10 seconds: one for connecting and one for the wait between reads.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        // Both streams close before disconnect runs. An HTTP error status makes getInputStream
        // throw, and the IOException reaches the caller before any broadcast.
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            conn.disconnect();
        }
        // Sent only after the whole copy succeeded, so the gallery indexes a complete file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
