// Stands in for the Suning open-API SDK (package com.mivaro.api): SuningApiCheckException, a request
// parameter that failed validation; the message is the error code.
package com.mivaro.api.exception;

public class SuningApiCheckException extends SuningApiException {

    public SuningApiCheckException(String message) {
        super(message);
    }
}
