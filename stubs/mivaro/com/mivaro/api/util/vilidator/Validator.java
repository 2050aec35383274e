// Stands in for the Suning open-API SDK (package com.mivaro.api): util.vilidator.Validator, one check
// of a request field's value.
package com.mivaro.api.util.vilidator;

import com.mivaro.api.exception.SuningApiException;

import java.lang.reflect.Field;

public interface Validator {

    boolean validate(Object value, Field field) throws SuningApiException;
}
