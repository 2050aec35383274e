// Stands in for JD Kepler SDK: com.kepler.jd.login.KeplerApiManager. The Kepler service (which opens
// a JD page in the JD app for an authorised Kepler app) is not part of this build, so opening a page
// reports failure through OpenAppAction.onStatus.
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {

    /** Status reported by {@link #openAppWebViewPage}: the page could not be opened. */
    public static final int OPEN_FAILED = -1;

    private static final KeplerApiManager WEB_VIEW_SERVICE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        if (action != null) {
            action.onStatus(OPEN_FAILED, url);
        }
    }
}
