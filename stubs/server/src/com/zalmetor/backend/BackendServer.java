package com.zalmetor.backend;

/*
 * Stand-in for the app's backend (the *.example servers, see stubs/server/hosts): it listens on
 * 127.0.0.1 port 80 and, with the test certificate the build makes (target/backend), port 443, and
 * answers the app.php?c=<Controller>&a=<action> calls and the few pages the app opens, computed
 * from the request and the state it keeps (Store), seeded from stubs/server/data.json; and, on
 * api.weixin.qq.com, WeChat's sign-in calls (WeChatApi), and on suggest.taobao.com, the search
 * suggestions (SuggestApi).
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    /** One call: the answer is a JSON object, or a String of HTML. */
    interface Api {
        Object call(Store store, Req req) throws Exception;
    }

    private static final String RUNNING = "zalmetor.backend.running";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static Store started;

    private final Store store;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Api> pages = new HashMap<>();

    private BackendServer(Store store) {
        this.store = store;
        AccountApi.register(apis);
        MemberApi.register(apis);
        GoodsApi.register(apis);
        ContentApi.register(apis, pages);
        WeChatApi.register(pages);
        SuggestApi.register(pages);
    }

    /**
     * Starts the stand-in once per JVM (later calls, from any class loader, do nothing). The data
     * file is stubs/server/data.json (property backend.data); the TLS key is in the PKCS12 file of
     * property backend.keystore (default target/backend/server.p12, password "changeit").
     */
    public static synchronized void start() {
        if (System.getProperty(RUNNING) != null) {
            return;
        }
        try {
            Data data = Data.load(Paths.get(System.getProperty("backend.data", "stubs/server/data.json")));
            started = new Store(data);
            BackendServer backend = new BackendServer(started);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            http.createContext("/", backend::handle);
            http.start();
            Path keystore = Paths.get(System.getProperty("backend.keystore", "target/backend/server.p12"));
            if (Files.exists(keystore)) {
                HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore)));
                https.createContext("/", backend::handle);
                https.start();
            } else {
                System.out.println("[backend] no " + keystore + ": https is not served");
            }
            System.setProperty(RUNNING, "true");
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /**
     * For tests: the last SMS code sent to this number by the stand-in started from this class
     * loader (null when there is none), as a phone would receive it.
     */
    public static String smsCode(String phone) {
        if (started == null) {
            return null;
        }
        synchronized (started) {
            Store.Sms sms = started.sms.get(phone);
            return sms == null ? null : sms.code;
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("[backend] listening on 127.0.0.1:80 and :443");
    }

    private static SSLContext sslContext(Path keystore) throws Exception {
        char[] password = System.getProperty("backend.keystore.password", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore.toFile())) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Req req = new Req(exchange);
            byte[] picture = picture(req.path);
            if (picture != null) {
                sendPicture(exchange, picture);
                return;
            }
            Api api = route(req);
            if (api == null) {
                send(exchange, 404, "text/plain", "404 Not Found");
                return;
            }
            Object answer;
            synchronized (store) {
                answer = api.call(store, req);
            }
            if (answer instanceof String) {
                send(exchange, 200, "text/html", (String) answer);
            } else {
                send(exchange, 200, "application/json", GSON.toJson(answer));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", "500 " + e);
        } finally {
            exchange.close();
        }
    }

    /**
     * app.php?c=C&a=A is the call C/A; wap.php?c=C&a=A and wap.php/C/A/k1/v1/k2/v2 are the page C/A
     * (the path pairs become parameters); other paths are pages by their path.
     */
    private Api route(Req req) {
        if (req.path.equals("/app.php")) {
            return apis.get(req.param("c") + "/" + req.param("a"));
        }
        if (req.path.equals("/wap.php")) {
            return pages.get(req.param("c") + "/" + req.param("a"));
        }
        if (req.path.startsWith("/wap.php/")) {
            String[] parts = req.path.substring("/wap.php/".length()).split("/");
            if (parts.length < 2) {
                return null;
            }
            for (int i = 2; i + 1 < parts.length; i += 2) {
                req.params.put(parts[i], parts[i + 1]);
            }
            if (parts.length % 2 == 1) {
                req.params.put(parts[parts.length - 1], "");
            }
            return pages.get(parts[0] + "/" + parts[1]);
        }
        return pages.get(req.path);
    }

    /**
     * The picture served for a path, null when it is none: every uploaded picture (goods, banners,
     * icons, avatars) under /Public/Uploads/ is the one plain placeholder stubs/server/picture.png.
     */
    static byte[] picture(String path) throws IOException {
        if (!path.startsWith("/Public/Uploads/")) {
            return null;
        }
        return Files.readAllBytes(Paths.get(System.getProperty("backend.data", "stubs/server/data.json"))
                .resolveSibling("picture.png"));
    }

    private static void sendPicture(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
