// Stands in for the JD open-API SDK bean com.jd.open.api.sdk.domain.kplcart.JsfContextDemo.response.test.ResultVo: the vendored beans
// beside it only hold it, and nothing reads a member of it.
package com.jd.open.api.sdk.domain.kplcart.JsfContextDemo.response.test;

import java.io.Serializable;

public class ResultVo implements Serializable{
}
