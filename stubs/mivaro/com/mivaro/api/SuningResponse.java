// Stands in for the Suning open-API SDK (package com.mivaro.api): SuningResponse, the base of an API
// response: the raw body and the request parameters it answers.
package com.mivaro.api;

public class SuningResponse {
    private String body;
    private String reqParam;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getReqParam() {
        return reqParam;
    }

    public void setReqParam(String reqParam) {
        this.reqParam = reqParam;
    }
}
