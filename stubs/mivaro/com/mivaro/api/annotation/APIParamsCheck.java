// Stands in for the Suning open-API SDK (package com.mivaro.api): APIParamsCheck marks a request field
// to be validated: vilidatorType()[i] is checked with params()[i]; on failure errorCode()[i] (if
// given) is the error.
package com.mivaro.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface APIParamsCheck {

    String[] vilidatorType();

    String[] params() default {};

    String[] errorCode() default {};
}
