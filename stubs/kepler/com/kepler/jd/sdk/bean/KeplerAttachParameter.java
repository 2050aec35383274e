// Stands in for JD Kepler SDK: com.kepler.jd.sdk.bean.KeplerAttachParameter, extra parameters of a
// Kepler page (none are set by the app).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
