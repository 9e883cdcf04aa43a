/*
 * Tests that two routes open the same editorial page from the server: a link in the Man section of
 * home, and a web-page category of the menu. Each test reads the URL the WebView was given and
 * then fetches it over HTTP to check its title. The first test also checks the page's status and
 * an image path, and that a page name the server lacks returns 404. showSecondWidgets walks the
 * view tree so that the home link is laid out before it is clicked.
 */
package es.braratra.elvatec.ui.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.EditorialWebViewActivity;
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity;

/** A CMS link on home, and a web-page category of the menu, open the editorial page that the server serves, in the store's language. */
@RunWith(RobolectricTestRunner.class)
public class CmsPageTest {

    @Test
    public void theLookbookLinkOnHomeOpensTheServersPage() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText("Man");
            // The lookbook link sits in the second widget of the home list; scrolling there brings
            // it into view so clickText can find it.
            showSecondWidgets(app.current().getWindow().getDecorView());
            // Settling lets the scroll and the new layout take effect before the click.
            app.settle();
            app.clickText("Lookbook de verano");
            assertEquals(WebViewWidgetActivity.class, app.current().getClass());
            // "Lookbook" is the title shown by the web-view screen, not text from the page itself.
            assertTrue(app.texts().contains("Lookbook"));

            String url = shadowOf((WebView) app.current().findViewById(R.id.webview)).getLastLoadedUrl();
            assertEquals("https://www.brand-store.example/cms/pages/es/summer-lookbook.html", url);
            HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, page.getResponseCode());
            // The body is read in full and decoded as UTF-8 before its contents are searched.
            try (InputStream in = page.getInputStream()) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html.contains("<title>Lookbook de verano</title>"));
                assertTrue(html.contains("/cms/images/home-man-shirts.jpg"));
            }
            // Swapping the name gives .../pages/es/winter.html, a page the server does not have.
            HttpURLConnection missing = (HttpURLConnection) new URL(url.replace("summer-lookbook", "winter")).openConnection();
            assertEquals(404, missing.getResponseCode());
        }
    }

    @Test
    public void theMenusWebPageCategoryOpensTheServersPageInTheEditorialScreen() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.menu));
            app.clickText("Mujer");
            app.clickText("Lookbook");
            assertEquals(EditorialWebViewActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("Lookbook"));
            String url = shadowOf((WebView) app.current().findViewById(R.id.webview)).getLastLoadedUrl();
            assertEquals("https://www.brand-store.example/cms/pages/es/summer-lookbook.html", url);
            HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
            // Only the body is checked here; a failed request would throw from getInputStream.
            try (InputStream in = page.getInputStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>Lookbook de verano</title>"));
            }
        }
    }

    /** Scrolls each home list so that its second widget is at the top, as a user scrolls. */
    private static void showSecondWidgets(View view) {
        // Only RecyclerViews with the id home_list are scrolled, and the cast assumes they use a
        // LinearLayoutManager. Position 1 with offset 0 puts the second item at the very top.
        // Views inside a matched list are not searched further.
        if (view instanceof RecyclerView && view.getId() == R.id.home_list) {
            ((LinearLayoutManager) ((RecyclerView) view).getLayoutManager()).scrollToPositionWithOffset(1, 0);
        } else if (view instanceof ViewGroup) {
            // Any other ViewGroup, including RecyclerViews with other ids, is searched child by
            // child, so home lists at any depth are found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showSecondWidgets(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
