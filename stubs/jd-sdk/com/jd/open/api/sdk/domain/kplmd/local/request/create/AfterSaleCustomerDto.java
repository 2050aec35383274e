// Stands in for the JD open-API SDK bean com.jd.open.api.sdk.domain.kplmd.local.request.create.AfterSaleCustomerDto: the vendored beans
// beside it only hold it, and nothing reads a member of it.
package com.jd.open.api.sdk.domain.kplmd.local.request.create;

import java.io.Serializable;

public class AfterSaleCustomerDto implements Serializable{
}
