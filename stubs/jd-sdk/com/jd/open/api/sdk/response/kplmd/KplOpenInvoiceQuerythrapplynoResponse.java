// Stands in for the JD open-API SDK: com.jd.open.api.sdk.response.kplmd.KplOpenInvoiceQuerythrapplynoResponse, the response
// class that KplOpenInvoiceQuerythrapplynoRequest names (nothing in the app reads a response).
package com.jd.open.api.sdk.response.kplmd;

import java.io.Serializable;

public class KplOpenInvoiceQuerythrapplynoResponse implements Serializable {
}
