// Stands in for the JD open-API SDK: com.jd.open.api.sdk.response.kplmd.OrderUniteSubmitResponse, the response
// class that OrderUniteSubmitRequest names (nothing in the app reads a response).
package com.jd.open.api.sdk.response.kplmd;

import java.io.Serializable;

public class OrderUniteSubmitResponse implements Serializable {
}
