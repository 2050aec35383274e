// Stands in for the Suning open-API SDK (package com.mivaro.api): util.IOUtil.
package com.mivaro.api.util;

import java.io.Closeable;
import java.io.IOException;

public class IOUtil {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
