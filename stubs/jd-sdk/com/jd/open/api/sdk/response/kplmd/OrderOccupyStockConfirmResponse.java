// Stands in for the JD open-API SDK: com.jd.open.api.sdk.response.kplmd.OrderOccupyStockConfirmResponse, the response
// class that OrderOccupyStockConfirmRequest names (nothing in the app reads a response).
package com.jd.open.api.sdk.response.kplmd;

import java.io.Serializable;

public class OrderOccupyStockConfirmResponse implements Serializable {
}
