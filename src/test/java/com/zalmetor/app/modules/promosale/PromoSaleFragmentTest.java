/*
 * Opens MainActivity on page 1 and checks the R.id.wv DWebView through its Robolectric shadow. The
 * tests read the last loaded URL and the extra headers, and call the installed WebViewClient's
 * callbacks themselves to play a failed load and the custom-scheme links. open() must run before
 * client(), because client() reads the web field that open() sets.
 */
package com.zalmetor.app.modules.promosale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.zalmetor.app.Backend;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.login.v2.WelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import wendu.dsbridge.DWebView;

/**
 * The 特价 tab (PromoSaleFragment): the brand-sale page in the DWebView with the app's headers, the error
 * layout and reloading, and the dmooo:// links the page uses.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoSaleFragmentTest {

    private MainActivity activity;
    private DWebView web;

    private void open() {
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_PAGE, 1);
        // setup() takes the activity through create, start and resume, so the page-1 fragment has
        // already called loadUrl by the time the assertions read the shadow.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        web = activity.findViewById(R.id.wv);
    }

    private WebViewClient client() {
        return shadowOf(web).getWebViewClient();
    }

    @Test
    public void loadsTheBrandSalePageWithTheSignedInUsersHeaders() throws Exception {
        Backend.signIn();
        open();
        ShadowWebView shadow = shadowOf(web);
        assertEquals(PromoSaleFragment.URL, shadow.getLastLoadedUrl());
        Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();
        assertEquals("10001", headers.get("x-userid"));
        // x-token must equal token, and the next line requires token to be non-empty, so a missing
        // session cannot pass as two equal nulls or empties.
        assertEquals(headers.get("token"), headers.get("x-token"));
        assertFalse(headers.get("token").isEmpty());
        assertEquals("2.1.1", headers.get("version"));
    }

    @Test
    public void aFailedPageShowsTheErrorLayoutAndRetryReloadsIt() {
        open();
        View error = activity.findViewById(R.id.error_layout);
        assertEquals(View.GONE, error.getVisibility());
        // Calls the client's four-argument onReceivedError directly, as the WebView would when a
        // navigation fails.
        client().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", PromoSaleFragment.URL);
        assertEquals(View.VISIBLE, error.getVisibility());
        activity.findViewById(R.id.btn_retry).performClick();
        assertEquals(View.GONE, error.getVisibility());
        // The retry click does two things, hiding the error layout and loading the same URL again,
        // so the last loaded URL is checked only after the click.
        assertEquals(PromoSaleFragment.URL, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void dmoooLinksOpenLoginAndPayThroughTheRouter() throws Exception {
        open();
        client().shouldOverrideUrlLoading(web, "dmooo://toLogin");
        assertEquals(WelActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removed the login intent from the queue above, so null here means
        // the close link itself started nothing.
        client().shouldOverrideUrlLoading(web, "dmooo://close");
        assertNull(shadowOf(activity).getNextStartedActivity());

        client().shouldOverrideUrlLoading(web, "dmooo://toPay/zfb/");
        // The pay link's answer comes later than the call, so the test waits for the toast instead
        // of asserting at once.
        Backend.await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
    }
}
