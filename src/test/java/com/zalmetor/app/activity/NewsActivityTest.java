/*
 * Opens the article screen through NewsActivity.actionStart, so the intent carries the same extras
 * the real callers set, then reads the HTML given to its WebView. It covers the agreement and
 * privacy articles, a link inside an article that leads to another article, and an id the backend
 * does not have.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.config.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The article screen: the user agreement and privacy policy are the backend's articles. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    /** Opens the article as its callers do, from a screen of the app. */
    private static NewsActivity open(String articleId, String title) {
        // A plain Activity acts as the caller. actionStart starts NewsActivity from it, and the
        // recorded intent is used to build the screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewsActivity.actionStart(from, articleId, title);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
    }

    private static String html(NewsActivity activity) {
        WebView web = activity.findViewById(R.id.web_arg);
        // Returns an empty string when nothing has been loaded, so the waits can test isEmpty and
        // the unknown-article test can assert that no HTML arrived.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void showsTheAgreementAndThePrivacyPolicy() throws Exception {
        Backend.start();
        NewsActivity agreement = open(Constants.agreement, "用户协议");
        Backend.await(() -> !html(agreement).isEmpty());
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.titleOne)).getText().toString());
        assertTrue(html(agreement).contains("特惠购用户协议"));

        NewsActivity privacy = open(Constants.privacy, "隐私政策");
        Backend.await(() -> !html(privacy).isEmpty());
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.titleOne)).getText().toString());
    }

    @Test
    public void aLinkToAnotherArticleOpensItFromTheArticle() throws Exception {
        Backend.start();
        NewsActivity agreement = open(Constants.agreement, "用户协议");
        Backend.await(() -> !html(agreement).isEmpty());
        WebView web = agreement.findViewById(R.id.web_arg);
        // Calling the client's shouldOverrideUrlLoading directly stands for tapping the link. A
        // true result means the WebView does not navigate; the screen starts a new NewsActivity
        // with the id from the link's id parameter.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://api.shop.example/tky_app_toarticle?id=" + Constants.privacy));
        Intent next = shadowOf(agreement).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Constants.privacy, next.getStringExtra("article_id"));
    }

    @Test
    public void anUnknownArticleIsReported() throws Exception {
        Backend.start();
        // The backend has no article with this id, so the screen toasts 文章不存在 and loads no HTML.
        NewsActivity activity = open("9999", "");
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", html(activity));
    }
}
