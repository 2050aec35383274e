// Stands in for the JD open-API SDK: com.jd.open.api.sdk.response.kplmd.OrderCancelorderResponse, the response
// class that OrderCancelorderRequest names (nothing in the app reads a response).
package com.jd.open.api.sdk.response.kplmd;

import java.io.Serializable;

public class OrderCancelorderResponse implements Serializable {
}
