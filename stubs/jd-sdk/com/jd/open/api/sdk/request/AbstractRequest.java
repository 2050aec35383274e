// Stands in for the JD open-API SDK: com.jd.open.api.sdk.request.AbstractRequest, the base of the
// request classes: the API version they set.
package com.jd.open.api.sdk.request;

public abstract class AbstractRequest {
    protected String version;
}
