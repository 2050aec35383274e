// Stands in for the JD open-API SDK bean com.jd.open.api.sdk.domain.kpljdwl.CommonService.response.getexpressinfo.ExpressCompany: the vendored beans
// beside it only hold it, and nothing reads a member of it.
package com.jd.open.api.sdk.domain.kpljdwl.CommonService.response.getexpressinfo;

import java.io.Serializable;

public class ExpressCompany implements Serializable{
}
