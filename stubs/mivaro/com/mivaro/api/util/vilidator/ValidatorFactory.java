// Stands in for the Suning open-API SDK (package com.mivaro.api): util.vilidator.ValidatorFactory.
// "required": the value is present (a String also non-empty); "regex": an absent value passes, a
// present one must match the pattern given as the param.
package com.mivaro.api.util.vilidator;

import com.mivaro.api.exception.SuningApiException;

import java.lang.reflect.Field;

public class ValidatorFactory {

    public static Validator getValidator(String type, final String param) throws SuningApiException {
        if ("required".equals(type)) {
            return new Validator() {
                @Override
                public boolean validate(Object value, Field field) {
                    return value != null && !(value instanceof String && ((String) value).length() == 0);
                }
            };
        }
        if ("regex".equals(type)) {
            return new Validator() {
                @Override
                public boolean validate(Object value, Field field) {
                    return value == null || String.valueOf(value).matches(param);
                }
            };
        }
        throw new SuningApiException("unknown validator type: " + type);
    }
}
