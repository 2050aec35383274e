// Stands in for the JD open-API SDK bean com.jd.open.api.sdk.domain.kplyyc.KeplerRemoteService.response.getorderlist.OrderInfo: the vendored beans
// beside it only hold it, and nothing reads a member of it.
package com.jd.open.api.sdk.domain.kplyyc.KeplerRemoteService.response.getorderlist;

import java.io.Serializable;

public class OrderInfo implements Serializable{
}
