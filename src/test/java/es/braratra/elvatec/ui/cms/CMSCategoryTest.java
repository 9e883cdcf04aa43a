/*
 * Tests of the menu's CMS category screen. Its content is drawn from a CMS document the test
 * server serves, and each test reaches it through openSummerEdit or the same menu path. The video
 * link must start the player on a URL built from cms(), and the lookbook link must open the
 * server's page in the microsite. Both are checked on the screen and, for the page, by a direct
 * HTTP request. A category whose document the server lacks shows the not_found dialog, and the
 * test confirms the 404 straight from the server.
 */
package es.braratra.elvatec.ui.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.VideoPlayerActivity;
import es.braratra.elvatec.ui.base.activity.MicrositeActivity;
import es.braratra.elvatec.ui.cart.CartSteps;

/** The menu's CMS category: its page drawn from the server's CMS document, its video and lookbook links, a page the server does not have. */
@RunWith(RobolectricTestRunner.class)
public class CMSCategoryTest {

    @Test
    public void theMenusCmsCategoryShowsItsPageAndItsVideoLinkPlaysTheVideo() throws Exception {
        try (AppStart app = new AppStart()) {
            openSummerEdit(app);
            // The list of texts is passed as the failure message, so a failed check shows what was
            // actually on screen.
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Edición de verano", "Lino y algodón para los días de sol.", "Ver el vídeo", "Ver el lookbook")));

            app.clickText("Ver el vídeo");
            assertEquals(VideoPlayerActivity.class, app.current().getClass());
            // The player gets the video's address as an intent extra: the CMS base plus
            // /videos/summer-edit.mp4.
            assertEquals(cms() + "/videos/summer-edit.mp4", app.current().getIntent().getStringExtra("es.braratra.elvatec.KEY_URL"));
            Player player = ((PlayerView) app.current().findViewById(R.id.video_player__container__video)).getPlayer();
            // Buffering rather than idle means the player was prepared with the media and started
            // loading it.
            assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
        }
    }

    @Test
    public void theLookbookLinkOfTheCmsPageOpensTheServersPageInTheMicrosite() throws Exception {
        try (AppStart app = new AppStart()) {
            openSummerEdit(app);
            app.clickText("Ver el lookbook");
            assertEquals(MicrositeActivity.class, app.current().getClass());
            // Robolectric's WebView shadow only records the URL it was asked to load, so the
            // page's content is checked by fetching it below.
            String url = shadowOf((WebView) app.current().findViewById(R.id.webview)).getLastLoadedUrl();
            assertEquals(cms() + "/pages/es/summer-lookbook.html", url);
            // The same URL is requested directly to prove that the server really serves it.
            assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        }
    }

    @Test
    public void aCmsPageTheServerDoesNotHaveShowsTheAppsError() throws Exception {
        try (AppStart app = new AppStart()) {
            // The United States store in English labels the menu entries Woman and Summer edit;
            // there is no CMS document for that store.
            app.launch();
            app.clickText("United States");
            app.clickText("English");
            app.clickText(app.application.getString(R.string.menu));
            app.clickText("Woman");
            app.clickText("Summer edit");
            assertEquals(CMSCategoryActivity.class, app.current().getClass());
            assertTrue(CartSteps.dialogTexts().contains(app.application.getString(R.string.not_found)));
            // The document address combines the category, mobile, and the country and language in
            // the form US-en.json, and for this store the server answers 404.
            assertEquals(404, ((HttpURLConnection) new URL(cms() + "/summer-edit/mobile/US-en.json").openConnection()).getResponseCode());
        }
    }

    /** Home, the menu, the woman section and its CMS category. */
    private static void openSummerEdit(AppStart app) {
        // home() lands in the store whose menu is labelled in Spanish, hence Mujer and Edición de
        // verano.
        app.home();
        app.clickText(app.application.getString(R.string.menu));
        app.clickText("Mujer");
        app.clickText("Edición de verano");
        assertEquals(CMSCategoryActivity.class, app.current().getClass());
    }

    /** The server's CMS address on the store's host, as its store configuration names it. */
    private static String cms() {
        return "https://www.brand-store.example/cms";
    }
}
