// Stand-in for the AdDialog library's com.uuch.adlibrary.utils.DisplayUtil: only the members this app calls.
package com.uuch.adlibrary.utils;

import android.content.Context;

public class DisplayUtil {

    /** dp to pixels at the context's screen density. */
    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
