// Stands in for the Suning open-API SDK (package com.mivaro.api): SuningRequest, the base of an API
// request. The business parameters are the fields of the concrete request class; they can also
// arrive as a string (resparamsInputType "string", in reqFormat) or a map ("map").
package com.mivaro.api;

import java.util.Map;

public abstract class SuningRequest<T extends SuningResponse> {
    private String appMethod;
    private String appRequestTime;
    private boolean checkParam;
    private String resParams;
    private Map<String, Object> resParamsMap;
    private String signInfo;
    protected String resparamsInputType;
    protected String reqFormat = "json";

    /** The business name used in validation messages, e.g. "order". */
    public abstract String getBizName();

    public abstract Class<T> getResponseClass();

    public String getResparamsInputType() {
        return resparamsInputType;
    }

    public String getReqFormat() {
        return reqFormat;
    }

    public String getAppMethod() {
        return appMethod;
    }

    public void setAppMethod(String appMethod) {
        this.appMethod = appMethod;
    }

    public String getAppRequestTime() {
        return appRequestTime;
    }

    public void setAppRequestTime(String appRequestTime) {
        this.appRequestTime = appRequestTime;
    }

    public boolean isCheckParam() {
        return checkParam;
    }

    public void setCheckParam(boolean checkParam) {
        this.checkParam = checkParam;
    }

    public String getResParams() {
        return resParams;
    }

    public void setResparams(String resParams) {
        this.resParams = resParams;
    }

    public Map<String, Object> getResParamsMap() {
        return resParamsMap;
    }

    public void setResParamsMap(Map<String, Object> resParamsMap) {
        this.resParamsMap = resParamsMap;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }
}
