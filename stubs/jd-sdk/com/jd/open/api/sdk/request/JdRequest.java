// Stands in for the JD open-API SDK: com.jd.open.api.sdk.request.JdRequest, one API call: its method
// name, its JSON parameters and the class of its response.
package com.jd.open.api.sdk.request;

import java.io.IOException;

public interface JdRequest<T> {

    String getApiMethod();

    String getAppJsonParams() throws IOException;

    Class<T> getResponseClass();
}
