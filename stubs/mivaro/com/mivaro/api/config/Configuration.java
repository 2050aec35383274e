// Stands in for the Suning open-API SDK (package com.mivaro.api): Configuration, where and how
// HttpUtil connects (timeouts in seconds; no proxy unless host and port are set).
package com.mivaro.api.config;

import java.util.Map;

public class Configuration {
    private String connectUrl;
    private int httpConnectionTimeout;
    private int httpReadTimeout;
    private String proxyHost;
    private int proxyPort;
    private Map<String, String> reqHeaders;

    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public int getHttpConnectionTimeout() {
        return httpConnectionTimeout;
    }

    public void setHttpConnectionTimeout(int seconds) {
        this.httpConnectionTimeout = seconds;
    }

    public int getHttpReadTimeout() {
        return httpReadTimeout;
    }

    public void setHttpReadTimeout(int seconds) {
        this.httpReadTimeout = seconds;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public Map<String, String> getReqHeaders() {
        return reqHeaders;
    }

    public void setReqHeaders(Map<String, String> reqHeaders) {
        this.reqHeaders = reqHeaders;
    }
}
