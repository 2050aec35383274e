/*
 * Checks a one-time bonus. Routes "128" and "122" both reach QdActivity through
 * RouterUtils.navigateFromTools, and the test builds each started screen itself. The first visit
 * shows the amount and a credited toast; the second only reports that the bonus was already taken.
 * The two receive calls must therefore run in this order within one test.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.RouterUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The new-year bonus (RouterUtils 122 / 128): received once, then shown as already received. */
@RunWith(RobolectricTestRunner.class)
public class QdActivityTest {

    @Before
    public void clicksOn() throws Exception {
        Clicks.on();
    }

    private static QdActivity receive(String type) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtils.navigateFromTools(from, type, "", "");
        // The route starts the screen only after a backend reply, so the started intent is awaited
        // before it is taken.
        Backend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Toasts are cleared just before the screen is built, so the latest toast read afterwards
        // comes from this screen and not from earlier steps.
        ShadowToast.reset();
        return Robolectric.buildActivity(QdActivity.class, intent).setup().get();
    }

    @Test
    public void theBonusIsReceivedOnce() throws Exception {
        SignedIn.as(SignedIn.XIAOMING);
        QdActivity first = receive("128");
        assertEquals("6.66", ((TextView) first.findViewById(R.id.txt_money)).getText().toString());
        assertEquals("新年红包已存至余额~", ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.btn_ok).performClick();
        assertEquals(true, first.isFinishing());

        receive("122");
        assertEquals("您已领取过新年红包", ShadowToast.getTextOfLatestToast());
    }
}
