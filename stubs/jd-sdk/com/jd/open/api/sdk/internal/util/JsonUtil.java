// Stands in for the JD open-API SDK: com.jd.open.api.sdk.internal.util.JsonUtil. toJson writes an
// object as JSON with Jackson 1.x, so the @JsonProperty keys of the JD beans hold; nulls are written,
// and a bean with no properties is written as {}.
package com.jd.open.api.sdk.internal.util;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

public class JsonUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);

    public static String toJson(Object value) throws IOException {
        return MAPPER.writeValueAsString(value);
    }
}
