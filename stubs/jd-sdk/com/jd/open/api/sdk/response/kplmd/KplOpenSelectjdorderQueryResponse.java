// Stands in for the JD open-API SDK: com.jd.open.api.sdk.response.kplmd.KplOpenSelectjdorderQueryResponse, the response
// class that KplOpenSelectjdorderQueryRequest names (nothing in the app reads a response).
package com.jd.open.api.sdk.response.kplmd;

import java.io.Serializable;

public class KplOpenSelectjdorderQueryResponse implements Serializable {
}
