package com.zalmetor.backend;

/*
 * Stand-in for the app's backend (the *.example servers): one request as the handlers see it —
 * query string, form body (application/x-www-form-urlencoded or multipart/form-data), uploaded
 * files, headers and the caller's token — and the JSON envelope helpers the answers are built with.
 */

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Req {

    final String method;
    final String host;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    /** Uploaded files, field name → bytes. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    private final HttpExchange exchange;

    Req(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        String h = exchange.getRequestHeaders().getFirst("Host");
        this.host = h == null ? "" : h.replaceAll(":\\d+$", "");
        parseUrlEncoded(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length > 0) {
            String boundary = multipartBoundary();
            if (boundary != null) {
                parseMultipart(body, boundary);
            } else {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
            }
        }
    }

    String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String header(String name) {
        String v = exchange.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    /** The form field "token" when the app sent one, else the x-token (or token) header. */
    String token() {
        if (!param("token").isEmpty()) {
            return param("token");
        }
        if (!header("x-token").isEmpty()) {
            return header("x-token");
        }
        return header("token");
    }

    private String multipartBoundary() {
        List<String> types = exchange.getRequestHeaders().get("Content-Type");
        if (types == null) {
            return null;
        }
        for (String type : types) {
            if (type.toLowerCase().startsWith("multipart/form-data")) {
                for (String part : type.split(";")) {
                    part = part.trim();
                    if (part.startsWith("boundary=")) {
                        return part.substring("boundary=".length()).replace("\"", "");
                    }
                }
            }
        }
        return null;
    }

    private void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (name != null && contentEnd >= contentStart) {
                byte[] content = new byte[contentEnd - contentStart];
                System.arraycopy(body, contentStart, content, 0, content.length);
                if (filename != null) {
                    files.put(name, content);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String attr) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(attr + "=")) {
                    return part.substring(attr.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- answers

    /** A JSON object from key/value pairs, in order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> ok(String msg, Object data) {
        return obj("code", 0, "msg", msg, "data", data);
    }

    static Map<String, Object> fail(String msg) {
        return obj("code", 1, "msg", msg, "data", "");
    }

    /** The answer to a call that needs a signed-in user and got an unknown or missing token. */
    static Map<String, Object> noUser() {
        return fail("用户不存在");
    }

    /** One page of a list: page counts from 1 (from 0 when zeroBased), size items a page. */
    static <T> List<T> page(List<T> list, int page, int size, boolean zeroBased) {
        int index = zeroBased ? page : page - 1;
        if (index < 0 || size <= 0) {
            return List.of();
        }
        long from = (long) index * size;
        if (from >= list.size()) {
            return List.of();
        }
        return list.subList((int) from, (int) Math.min(list.size(), from + size));
    }
}
