// Stands in for the JD open-API SDK bean com.jd.open.api.sdk.domain.kepler.ExternalService.response.sku.Sku: the vendored beans
// beside it only hold it, and nothing reads a member of it.
package com.jd.open.api.sdk.domain.kepler.ExternalService.response.sku;

import java.io.Serializable;

public class Sku implements Serializable{
}
