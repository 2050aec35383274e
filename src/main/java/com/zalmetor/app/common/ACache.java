/*
 * Persists values per key as files. get hands out one shared instance per cache directory; put
 * replaces a key's file, getAsString and getAsObject read it back, and remove deletes it. Both put
 * overloads share one file name per key, so a key must be read with the getter that matches how it
 * was stored. I/O failures are only logged: puts give no signal, and reads return null.
 */
package com.zalmetor.app.common;

import android.content.Context;

import com.zalmetor.app.CaiNiaoApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件缓存：每个 key 存成应用缓存目录下 ACache/ 里的一个文件，字符串存文本，对象用 Java 序列化
 */
public class ACache {
    private static final Map<String, ACache> instances = new HashMap<>();
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        // Creates the directory up front; fileOf repeats this so writes still work if the
        // directory was deleted since.
        cacheDir.mkdirs();
    }

    public static ACache get() {
        return get(CaiNiaoApplication.getAppContext());
    }

    public static synchronized ACache get(Context context) {
        // The path depends only on getCacheDir, so any Context of the app maps to the same shared
        // instance.
        File dir = new File(context.getCacheDir(), "ACache");
        String path = dir.getAbsolutePath();
        ACache cache = instances.get(path);
        if (cache == null) {
            cache = new ACache(dir);
            instances.put(path, cache);
        }
        return cache;
    }

    private File fileOf(String key) {
        cacheDir.mkdirs();
        try {
            // URL-encoding turns any key into one flat file name, for example "a/b c" becomes
            // "a%2Fb+c", so a slash never reaches a subdirectory. UTF-8 is always supported, so
            // the catch does not fire in practice.
            return new File(cacheDir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(fileOf(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.e("ACache", "put " + key + ": " + e);
        }
    }

    public String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // Sized from the file length. The loop is needed because read may return fewer bytes
            // than asked, and if the file ends early only the off bytes actually read are decoded.
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(bytes, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.e("ACache", "getAsString " + key + ": " + e);
            return null;
        }
    }

    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            LogUtils.e("ACache", "put " + key + ": " + e);
        }
    }

    public Object getAsObject(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        // Returns null after logging when the file is not a readable object stream, such as a text
        // entry, or when its class is missing or no longer matches.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            LogUtils.e("ACache", "getAsObject " + key + ": " + e);
            return null;
        }
    }

    public boolean remove(String key) {
        // False when no file existed for the key or deletion failed.
        return fileOf(key).delete();
    }
}
