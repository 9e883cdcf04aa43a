/*
 * A single Robolectric test walks the purchase screens: the orders list, an order's status, its
 * detail, its tracking, then back to the list and into one parcel of an order sent in two. Each
 * step checks the activity class and the texts on screen. OrderSteps.order reads the order from
 * the server to compare the server's status with what the screens show.
 */
package es.braratra.elvatec.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.purchase.activity.MyPurchasesActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseStatusActivity;
import es.braratra.elvatec.ui.purchase.activity.SuborderActivity;
import es.braratra.elvatec.ui.purchase.activity.TrackingActivity;

/** The user's orders, an order's status and detail, its tracking, a parcel of an order sent in two. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPurchasesTest {

    @Test
    public void theOrdersShowTheirStatusDetailTrackingAndParcels() throws Exception {
        try (AppStart app = new AppStart()) {
            OrderSteps.openMyPurchases(app);
            assertEquals(MyPurchasesActivity.class, app.current().getClass());
            // The whole text list is the failure message. The rows show purchase numbers and item
            // counts, with "1 item" in the singular.
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Purchase number: 41000101", "Purchase number: 41000102", "Purchase number: 41000105", "2 items", "1 item")));

            app.clickText("Purchase number: 41000101");
            assertEquals(PurchaseStatusActivity.class, app.current().getClass());
            // The status screen lists the order's steps, from warehouse to delivered.
            assertTrue(app.texts().containsAll(List.of("En almacén", "En reparto", "Entregado")));

            app.clickText(app.application.getString(R.string.purchase_detail_title));
            assertEquals(PurchaseDetailActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of("Camiseta básica algodón", "Vaquero mom fit", "31,93 €")));
            // The reference label is the scan_ref string in upper case, then a space and the
            // reference.
            assertTrue(app.texts().contains(app.application.getString(R.string.scan_ref).toUpperCase() + " 2101/101"));
            // The server holds status K for this order.
            assertEquals("K", OrderSteps.order(app, 41000101).get("status").getAsString());

            // Tapping the detail's tracking status label opens the tracking screen for the same
            // order.
            app.click(app.current().findViewById(R.id.purchase_detail__label__tracking_status));
            assertEquals(TrackingActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("Purchase number: 41000101"));
            OrderSteps.back(app);
            OrderSteps.back(app);
            // Three backs undo tracking, detail and status in turn. With one fewer, the next
            // clickText would search the status screen instead of the list.
            OrderSteps.back(app);

            app.clickText("Purchase number: 41000105");
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            // The parcel button's text is the suborder_shipping_number string formatted with 2 and
            // 2.
            app.clickText(app.application.getString(R.string.suborder_shipping_number, 2, 2));
            assertEquals(SuborderActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("Bolso shopper"));
            // Only that parcel's items are shown, not the items of the other parcel.
            assertTrue(!app.texts().contains("Pantalón jogger"));
        }
    }
}
