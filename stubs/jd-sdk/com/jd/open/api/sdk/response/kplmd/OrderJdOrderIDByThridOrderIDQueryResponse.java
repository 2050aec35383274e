// Stands in for the JD open-API SDK: com.jd.open.api.sdk.response.kplmd.OrderJdOrderIDByThridOrderIDQueryResponse, the response
// class that OrderJdOrderIDByThridOrderIDQueryRequest names (nothing in the app reads a response).
package com.jd.open.api.sdk.response.kplmd;

import java.io.Serializable;

public class OrderJdOrderIDByThridOrderIDQueryResponse implements Serializable {
}
