// Stands in for the JD open-API SDK bean com.jd.open.api.sdk.domain.kplrz.OrderService.response.getorderdetail.Discount: the vendored beans
// beside it only hold it, and nothing reads a member of it.
package com.jd.open.api.sdk.domain.kplrz.OrderService.response.getorderdetail;

import java.io.Serializable;

public class Discount implements Serializable{
}
