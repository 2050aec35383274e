/*
 * Encodes text as a QR code with ZXing and copies the bit matrix into a black-on-white ARGB
 * bitmap.
 */
package com.zalmetor.app.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class ZxingUtils {
    private static final int SIZE = 400;

    /**
     * 把文字（链接）编码成二维码；编码失败返回 null
     */
    public static Bitmap createBitmap(String content) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII text be encoded, and MARGIN 1 keeps the quiet zone to one module,
        // narrower than the default.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            // The size is read from the matrix instead of being taken as SIZE, so the pixel array
            // always matches it.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, at index y*width+x.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
