/*
 * Holds shared request parameter values and computes the request signature.
 */
package com.zalmetor.app.bean;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 接口签名参数：data_type、version，以及按参数名排序后 名值 依次拼接的 MD5（大写）签名
 */
public class PddClient {
    public static String data_type = "JSON";
    public static String version = "V1";

    /**
     * Keys sort case-sensitively and each is followed directly by its value, so {type=a,
     * client_id=b} signs "client_idbtypea". BigInteger(1, …) keeps the digest positive and %032X
     * pads to 32 uppercase hex digits, so leading zero bytes survive.
     */
    public static String getSign1(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            sb.append(entry.getKey()).append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
