// Stands in for JD Kepler SDK: com.kepler.jd.Listener.OpenAppAction, the status of opening a page.
package com.kepler.jd.Listener;

public interface OpenAppAction {

    void onStatus(int status, String url);
}
