// Stands in for the JD open-API SDK bean com.jd.open.api.sdk.domain.kplyyc.KeplerRemoteService.response.queryinfo.PageResult: the vendored beans
// beside it only hold it, and nothing reads a member of it.
package com.jd.open.api.sdk.domain.kplyyc.KeplerRemoteService.response.queryinfo;

import java.io.Serializable;

public class PageResult implements Serializable{
}
