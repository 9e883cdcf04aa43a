package es.braratra.elvatec.ui.augmentedreality;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.VideoView;

import com.vuforia.DataSet;
import com.vuforia.ObjectTracker;
import com.vuforia.TrackerManager;
import com.vuforia.Vuforia;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.augmentedreality.activity.ARActivity;
import es.braratra.elvatec.ui.base.ARVideoActivity;
import es.braratra.elvatec.ui.cms.CMSCategoryActivity;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;

/** The AR link of a CMS page opens the camera screen, which downloads the server's data set, starts the engine on it and stops it on leaving; without the camera it closes; a target's video screen. */
@RunWith(RobolectricTestRunner.class)
public class AugmentedRealityTest {

    @Test
    public void theArLinkStartsTheEngineOnTheServersDataSetAndLeavingStopsIt() throws Exception {
        try (AppStart app = new AppStart()) {
            InStoreSteps.giveCamera(app);
            openArLink(app);
            assertEquals(ARActivity.class, app.current().getClass());
            ARActivity screen = (ARActivity) app.current();

            // the data set downloaded from the server, loaded and tracked
            File xml = new File(app.application.getFilesDir(), "vuforia/summer-looks.xml");
            app.waitFor("the engine started", () -> TrackerManager.getInstance().getTracker(ObjectTracker.getClassType()) != null
                    && screen.findViewById(R.id.loading_indicator).getVisibility() != View.VISIBLE);
            String cms = app.server.getEndpoint().replace("/itxrest/", "") + "/cms/ar/summer-looks";
            assertArrayEquals(read(cms + ".xml"), Files.readAllBytes(xml.toPath()));
            assertArrayEquals(read(cms + ".dat"), Files.readAllBytes(new File(xml.getParentFile(), "summer-looks.dat").toPath()));
            assertTrue(Vuforia.isInitialized());
            ObjectTracker tracker = (ObjectTracker) TrackerManager.getInstance().getTracker(ObjectTracker.getClassType());
            DataSet dataSet = tracker.getActiveDataSet(0);
            assertNotNull(dataSet);
            assertEquals("summer-dress", dataSet.getTrackable(0).getName());

            // the camera sees no target: the screen stays, with its hints
            assertEquals(screen, app.current());
            assertTrue(app.texts().toString(), app.texts().contains("Point your camera at the image"));

            View overlay = (View) screen.findViewById(R.id.loading_indicator).getParent();
            app.click(overlay.findViewById(R.id.toolbar_close));
            assertEquals(CMSCategoryActivity.class, app.current().getClass());
            assertNull(TrackerManager.getInstance().getTracker(ObjectTracker.getClassType()));
        }
    }

    @Test
    public void withoutTheCameraTheScreenClosesAndNothingStarts() throws Exception {
        try (AppStart app = new AppStart()) {
            openArLink(app);
            assertEquals(CMSCategoryActivity.class, app.current().getClass());
            assertTrue(app.opened.contains(ARActivity.class));
            assertNull(TrackerManager.getInstance().getTracker(ObjectTracker.getClassType()));
            assertFalse(new File(app.application.getFilesDir(), "vuforia/summer-looks.xml").exists());
        }
    }

    /**
     * The video screen of a recognised target: the engine stand-in recognises none (com.vuforia.State holds no result),
     * so it is started with its own starter's intent, with the movie and category of the data set's target.
     */
    @Test
    public void theTargetsVideoPlaysAndBackOpensItsCategory() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            String movie = app.server.getEndpoint().replace("/itxrest/", "") + "/cms/ar/movies/summer-dress.mp4";
            ARVideoActivity.start(app.current(), movie, 300110L);
            app.settle();
            assertEquals(ARVideoActivity.class, app.current().getClass());
            VideoView video = app.current().findViewById(R.id.video__view__video);
            assertEquals(movie, shadowOf(video).getVideoURIString());
            assertEquals(View.VISIBLE, app.current().findViewById(R.id.loading).getVisibility());

            // the player has the movie ready: the loader gives way to it
            shadowOf(video).getOnPreparedListener().onPrepared(null);
            assertEquals(View.GONE, app.current().findViewById(R.id.loading).getVisibility());
            assertEquals(View.VISIBLE, video.getVisibility());

            app.current().onBackPressed();
            app.settle();
            assertEquals(ProductListActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().contains("Vestido midi estampado"));
        }
    }

    /** Home, the menu, the woman section's CMS page and its AR link. */
    private static void openArLink(AppStart app) {
        app.home();
        app.clickText(app.application.getString(R.string.menu));
        app.clickText("Mujer");
        app.clickText("Edición de verano");
        app.clickText("Pruébalo en realidad aumentada");
    }

    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
