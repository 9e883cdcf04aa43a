/*
 * Robolectric tests of product scanning. Each test grants the camera, starts the app in Spain and
 * sets the frame rate through InStoreSteps before opening the scanner from search. One test feeds
 * a label to the camera and then checks that the recent-scans counter goes from 0 to 1 and lists
 * the product. The other types codes into the manual field, an unknown one first, then
 * DRESS_LABEL.
 */
package es.braratra.elvatec.ui.scan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.scan.activity.ProductScanActivity;
import es.braratra.elvatec.ui.scan.activity.RecentlyScannedActivity;
import es.braratra.elvatec.ui.scan.activity.ScanInfoActivity;

/** A product label seen by the camera opens the product, which the recent scans then keep; a typed code too; the scan info screen. */
@RunWith(RobolectricTestRunner.class)
public class ProductScanTest {

    /** Part number of the printed midi dress, black, size M (model 5640, quality 314, colour 800, size 03). */
    private static final String DRESS_LABEL = "0564031480003";

    @Test
    public void aScannedLabelOpensTheProductAndStaysInTheRecentScans() throws Exception {
        try (AppStart app = new AppStart()) {
            InStoreSteps.giveCamera(app);
            InStoreSteps.startInSpain(app);
            InStoreSteps.framesAtDeviceRate();
            app.clickText("Search");
            app.clickText("SCAN");
            assertTrue(app.current() instanceof ProductScanActivity);
            // A fresh app starts with no recent scans.
            assertNotNull(app.findText("Recently scanned (0)"));

            // The label seen by the camera leads straight to the product page, with no further
            // tap.
            InStoreSteps.cameraSees(app, DRESS_LABEL);
            // On failure, app.describe reports the screen that opened instead.
            assertTrue(app.describe(app.current()), app.current() instanceof ProductDetailActivity);
            assertNotNull(app.findText("Printed midi dress"));

            app.current().onBackPressed();
            // The app settles after the back press so the list screen is idle before the updated
            // counter text is looked up.
            app.settle();
            // The counter text now reads 1, and it opens the list of recent scans.
            app.clickText("Recently scanned (1)");
            assertTrue(app.current() instanceof RecentlyScannedActivity);
            assertNotNull(app.findText("Printed midi dress"));
        }
    }

    @Test
    public void aTypedCodeOpensItsProductAndAnUnknownOneIsNotFound() throws Exception {
        try (AppStart app = new AppStart()) {
            InStoreSteps.giveCamera(app);
            InStoreSteps.startInSpain(app);
            InStoreSteps.framesAtDeviceRate();
            app.clickText(app.application.getString(R.string.menu));
            app.clickText("Woman");
            app.clickText("Dresses");
            app.click(app.current().findViewById(R.id.search_screen__button__scan));
            // The scan button on the category screen opens the scan info screen, not the scanner
            // itself.
            assertTrue(app.current() instanceof ScanInfoActivity);
            assertNotNull(app.findText("Point the camera at the barcode"));
            app.clickText("Search");
            app.clickText("SCAN");

            typeCode(app, "0999999999999");
            assertTrue(app.current() instanceof ProductScanActivity);
            // An unknown code keeps the user on the scanner with the not-found message.
            assertNotNull(app.findText("Scan product not found"));

            typeCode(app, DRESS_LABEL);
            assertTrue(app.current() instanceof ProductDetailActivity);
            assertNotNull(app.findText("Printed midi dress"));
        }
    }

    /**
     * Typing a code into the manual field sets its text and lets the app settle. No search key is
     * pressed, and the tests show that this alone leads either to the product page or to the
     * not-found message.
     */
    private static void typeCode(AppStart app, String code) {
        ((EditText) app.current().findViewById(R.id.scan__input__manual_number)).setText(code);
        app.settle();
    }
}
