// Stands in for the Suning open-API SDK (package com.mivaro.api): HttpResponse, an answered HTTP
// connection and its body stream; close releases both.
package com.mivaro.api;

import com.mivaro.api.util.IOUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class HttpResponse {
    private final HttpURLConnection con;
    private final InputStream in;

    public HttpResponse(HttpURLConnection con) throws IOException {
        this.con = con;
        this.in = con.getInputStream();
    }

    public HttpURLConnection getCon() {
        return con;
    }

    public InputStream getIn() {
        return in;
    }

    public void close() {
        IOUtil.closeQuietly(in);
        con.disconnect();
    }
}
