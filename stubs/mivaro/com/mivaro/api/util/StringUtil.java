// Stands in for the Suning open-API SDK (package com.mivaro.api): util.StringUtil.
package com.mivaro.api.util;

public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
