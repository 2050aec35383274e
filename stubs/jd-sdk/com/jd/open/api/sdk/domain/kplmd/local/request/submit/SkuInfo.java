// Stands in for the JD open-API SDK bean com.jd.open.api.sdk.domain.kplmd.local.request.submit.SkuInfo: the vendored beans
// beside it only hold it, and nothing reads a member of it.
package com.jd.open.api.sdk.domain.kplmd.local.request.submit;

import java.io.Serializable;

public class SkuInfo implements Serializable{
}
