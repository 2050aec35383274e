// Stands in for the JD open-API SDK bean com.jd.open.api.sdk.domain.kpldg.ExternalService.response.convert.JSFClickURLResult: the vendored beans
// beside it only hold it, and nothing reads a member of it.
package com.jd.open.api.sdk.domain.kpldg.ExternalService.response.convert;

import java.io.Serializable;

public class JSFClickURLResult implements Serializable{
}
