/*
 * Each test gets a fresh JDK HttpServer on a free loopback port, started in @Before and stopped in
 * @After. A Configuration points at the server's /api context. The /api handler echoes the request
 * body together with the User-Agent and AppKey headers, so the assertions can see exactly what
 * doPost sent. The /missing context answers 404 with no body, which drives the error path.
 */
package com.mivaro.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mivaro.api.config.Configuration;
import com.mivaro.api.exception.SuningApiException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// HttpUtil.doPost posts to a local server and returns its answer, or fails with the status.
public class HttpUtilTest {
    private HttpServer server;
    private Configuration conf;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, which is then read back through getAddress
        // for the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", exchange -> {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            // The answer is "echo:", then the body, then the User-Agent and the AppKey, each
            // separated by "|". For example, the body a with agent u and key k gives "echo:a|u|k".
            String answer = "echo:" + body + "|" + exchange.getRequestHeaders().getFirst("User-Agent")
                    + "|" + exchange.getRequestHeaders().getFirst("AppKey");
            send(exchange, 200, answer);
        });
        server.createContext("/missing", exchange -> send(exchange, 404, ""));
        server.start();
        conf = new Configuration();
        conf.setConnectUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api");
        conf.setHttpConnectionTimeout(5);
        conf.setHttpReadTimeout(5);
        conf.setReqHeaders(Collections.singletonMap("AppKey", "k1"));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        // With HttpServer, a length of -1 means no body, while 0 would mean a chunked body of
        // unknown length.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        // Closing the response body stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Test
    public void postsBodyAndReturnsAnswer() throws SuningApiException {
        InputStream body = new ByteArrayInputStream("{\"订单\":1}".getBytes(StandardCharsets.UTF_8));
        // The configuration sets only AppKey, so the User-Agent value comes from HttpUtil itself.
        assertEquals("echo:{\"订单\":1}|suning-sdk-java|k1", HttpUtil.doPost(conf, body, null, null));
    }

    @Test
    public void postsZipAsNameAndBytes() throws SuningApiException {
        // With a null body and zip bytes, the echoed body is a 36-character name of hex digits and
        // dashes ending in .zip, then "|", then the bytes.
        String answer = HttpUtil.doPost(conf, null, null, "PK-data".getBytes(StandardCharsets.UTF_8));
        assertTrue(answer, answer.matches("echo:[0-9a-f-]{36}\\.zip\\|PK-data\\|suning-sdk-java\\|k1"));
    }

    @Test
    public void reportsErrorStatus() {
        // Only the path changes, so the request reaches the same server's 404 context.
        conf.setConnectUrl(conf.getConnectUrl().replace("/api", "/missing"));
        try {
            HttpUtil.doPost(conf, new ByteArrayInputStream(new byte[0]), null, null);
            fail();
        } catch (SuningApiException e) {
            // The test checks only that the message contains the status code, not its exact
            // wording.
            assertTrue(e.getMessage(), e.getMessage().contains("404"));
        }
    }
}
