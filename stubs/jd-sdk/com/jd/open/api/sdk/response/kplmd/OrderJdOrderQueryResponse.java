// Stands in for the JD open-API SDK: com.jd.open.api.sdk.response.kplmd.OrderJdOrderQueryResponse, the response
// class that OrderJdOrderQueryRequest names (nothing in the app reads a response).
package com.jd.open.api.sdk.response.kplmd;

import java.io.Serializable;

public class OrderJdOrderQueryResponse implements Serializable {
}
