// Stands in for the JD open-API SDK bean com.jd.open.api.sdk.domain.kplbypt.JhubEngine.request.addWare.AttrValueParam: the vendored beans
// beside it only hold it, and nothing reads a member of it.
package com.jd.open.api.sdk.domain.kplbypt.JhubEngine.request.addWare;

import java.io.Serializable;

public class AttrValueParam implements Serializable{
}
