// Stands in for the JD open-API SDK bean com.jd.open.api.sdk.domain.kplzny.NosecretPayService.response.getsignurl.ResponseVO: the vendored beans
// beside it only hold it, and nothing reads a member of it.
package com.jd.open.api.sdk.domain.kplzny.NosecretPayService.response.getsignurl;

import java.io.Serializable;

public class ResponseVO implements Serializable{
}
