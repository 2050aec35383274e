// Stands in for the JD open-API SDK: com.jd.open.api.sdk.response.kplmd.OrderDoPayResponse, the response
// class that OrderDoPayRequest names (nothing in the app reads a response).
package com.jd.open.api.sdk.response.kplmd;

import java.io.Serializable;

public class OrderDoPayResponse implements Serializable {
}
