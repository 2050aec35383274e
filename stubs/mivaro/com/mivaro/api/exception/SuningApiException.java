// Stands in for the Suning open-API SDK (package com.mivaro.api): SuningApiException, a failed call.
package com.mivaro.api.exception;

public class SuningApiException extends Exception {

    public SuningApiException(String message) {
        super(message);
    }

    public SuningApiException(Throwable cause) {
        super(cause);
    }
}
