// Stands in for the JD open-API SDK bean com.jd.open.api.sdk.domain.kplbypt.VscForJHubService.request.verifiedNotify.VerifyRecord: the vendored beans
// beside it only hold it, and nothing reads a member of it.
package com.jd.open.api.sdk.domain.kplbypt.VscForJHubService.request.verifiedNotify;

import java.io.Serializable;

public class VerifyRecord implements Serializable{
}
