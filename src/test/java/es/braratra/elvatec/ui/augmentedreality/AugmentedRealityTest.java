package es.braratra.elvatec.ui.augmentedreality;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
import es.braratra.elvatec.ui.cms.CMSCategoryActivity;

/** Job 60: the AR link of a CMS page opens the camera screen, which downloads the server's data set, starts the engine on it and stops it on leaving; without the camera it closes. */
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
            assertTrue(app.texts().toString(), app.texts().contains("Augmented reality info one"));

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
