/*
 * Measures and clears the app's internal cache directory, and its external one when external
 * storage is mounted. Sizes are summed recursively over all files and formatted as KB, MB or GB
 * with two decimals. Clearing empties each directory but keeps the directory itself.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存（内部缓存目录和外部缓存目录）的大小统计与清除
 */
public class CleanMessageUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    // 删除目录里的全部内容，目录本身留着
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error or when access is denied, and that directory is
        // then skipped.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            // A child directory is emptied first because File.delete fails on a non-empty
            // directory.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A null external cache dir or a missing path counts as zero bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kb = size / 1024;
        // Anything under 1024 bytes reads as 0KB. For example, 1536 bytes give "1.50KB" and
        // 5242880 bytes give "5.00MB", rounded half up.
        if (kb < 1) {
            return "0KB";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
