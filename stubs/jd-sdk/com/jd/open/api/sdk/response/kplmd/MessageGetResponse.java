// Stands in for the JD open-API SDK: com.jd.open.api.sdk.response.kplmd.MessageGetResponse, the response
// class that MessageGetRequest names (nothing in the app reads a response).
package com.jd.open.api.sdk.response.kplmd;

import java.io.Serializable;

public class MessageGetResponse implements Serializable {
}
