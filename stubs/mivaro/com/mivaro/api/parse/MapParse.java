// Stands in for the Suning open-API SDK (package com.mivaro.api): parse.MapParse, turns request
// parameters given as a map into a request object.
package com.mivaro.api.parse;

import com.mivaro.api.exception.SuningApiException;

import java.util.Map;

public interface MapParse {

    <T> T parseMapToRequest(Map<String, ?> params, Class<T> clazz) throws SuningApiException;
}
