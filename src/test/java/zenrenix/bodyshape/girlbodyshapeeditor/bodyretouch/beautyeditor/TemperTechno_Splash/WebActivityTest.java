/*
 * Starts WebActivity under Robolectric with a VIEW intent for a page and checks the WebView's
 * client. It loads the given address, keeps http links in the WebView, and sends mailto and market
 * links out as VIEW intents. It also shows an error's description as a toast.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.TemperTechno_Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void loadsTheAddressAndRoutesLinks() {
        String page = "https://example.com/";
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(page))).setup().get();
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertTrue(client instanceof ExternalLinkWebClient);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // False means the WebView loads the link itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://example.com/a"));
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:a@example.com"));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("mailto:a@example.com", sent.getDataString());
        // From here on, starting an activity that nothing resolves throws
        // ActivityNotFoundException. With no handler registered, the market link must still return
        // true without that exception escaping.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=x"));
        // Only the description is checked; it becomes the toast text.
        client.onReceivedError(web, -2, "offline", page);
        assertEquals("offline", ShadowToast.getTextOfLatestToast());
    }
}
