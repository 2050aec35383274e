// Stands in for the JD open-API SDK: com.jd.open.api.sdk.response.kplmd.OrderOrderTrackQueryResponse, the response
// class that OrderOrderTrackQueryRequest names (nothing in the app reads a response).
package com.jd.open.api.sdk.response.kplmd;

import java.io.Serializable;

public class OrderOrderTrackQueryResponse implements Serializable {
}
