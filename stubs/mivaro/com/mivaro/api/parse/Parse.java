// Stands in for the Suning open-API SDK (package com.mivaro.api): parse.Parse, turns a request or
// response text (json or xml) into an object of the given class.
package com.mivaro.api.parse;

import com.mivaro.api.exception.SuningApiException;

public interface Parse {

    <T> T parseToRequest(String content, Class<T> clazz) throws SuningApiException;

    <T> T parseToResponse(String content, Class<T> clazz) throws SuningApiException;
}
