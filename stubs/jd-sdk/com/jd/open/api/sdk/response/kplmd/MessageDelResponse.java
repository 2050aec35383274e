// Stands in for the JD open-API SDK: com.jd.open.api.sdk.response.kplmd.MessageDelResponse, the response
// class that MessageDelRequest names (nothing in the app reads a response).
package com.jd.open.api.sdk.response.kplmd;

import java.io.Serializable;

public class MessageDelResponse implements Serializable {
}
