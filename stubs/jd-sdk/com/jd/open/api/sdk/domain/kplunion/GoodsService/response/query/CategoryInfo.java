// Stands in for the JD open-API SDK (JD union goods query) bean com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.CategoryInfo:
// the category of a goods item (only passed along by the app); only the members the app calls.
package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import java.io.Serializable;

public class CategoryInfo implements Serializable{

}
