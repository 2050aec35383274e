// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.common.util.MathUtils:
// round gives the value rounded half-up to the given number of decimals.
package cn.jiguang.analytics.android.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {

    public static double round(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
