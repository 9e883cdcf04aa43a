/*
 * Tests of click and collect: a logged-in user's order waits in a store and is then marked as
 * collected. The first test opens the order list directly and confirms collection from the order's
 * detail. The second gives a location near the store and confirms from My purchases. Both end by
 * asking the server for order 41000104 and checking that its status has become "K". The tall
 * window qualifier lets the lists lay out more of their rows at once.
 */
package es.braratra.elvatec.ui.clickandcollect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.clickandcollect.activity.ClickAndCollectActivity;
import es.braratra.elvatec.ui.clickandcollect.activity.ClickAndCollectNotificationActivity;

/**
 * The orders waiting in a store for the user, and one collected. The list opens with
 * NavigationManager.goToClickAndCollectActivity, as the click & collect button of the home's footer does; this
 * brand's footer hides that button whenever a store is chosen (FooterHomeFragment.initializeView), so it is
 * opened here from the account screen. Near the store, the order list's collect button shows the notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClickAndCollectTest {

    @Test
    public void anOrderWaitingInTheStoreIsCollected() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            OrderSteps.logIn(app);
            // The activity is started with the current screen as its context, the same call the
            // footer button makes.
            DIManager.getAppComponent().getNavigationManager().goToClickAndCollectActivity(app.current());
            // Settling lets the started activity come up before it is checked.
            app.settle();
            assertEquals(ClickAndCollectActivity.class, app.current().getClass());
            // collect_in is formatted with the store name, so the expected line is built the same
            // way the app builds it.
            assertTrue(app.texts().containsAll(List.of("Purchase number: 41000104", app.application.getString(R.string.collect_in, "Gran Vía"))));
            // With one waiting order, you_have_x_orders is formatted with the count 1.
            assertTrue(app.texts().contains(app.application.getString(R.string.you_have_x_orders, 1)));

            app.clickText("Purchase number: 41000104");
            assertTrue(app.texts().containsAll(List.of("Vestido midi estampado", "41000104")));
            // Confirming collection sends it to the server; the success dialog and the new status
            // both come from that.
            app.clickText(app.application.getString(R.string.confirm));

            assertTrue(OrderSteps.dialogTexts().contains(app.application.getString(R.string.collect_success_msg)));
            assertEquals("K", OrderSteps.order(app, 41000104).get("status").getAsString());
        }
    }

    @Test
    public void nearTheStoreTheOrderListCollectsTheOrderAndShowsTheNotification() throws Exception {
        try (AppStart app = new AppStart()) {
            // Fine location must be granted first, or the app cannot read the location given next.
            shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            InStoreSteps.giveLocation(app, 40.4205, -3.7060);
            OrderSteps.openMyPurchases(app);
            assertTrue(app.texts().contains(app.application.getString(R.string.collect_in, "Gran Vía")));
            // Here the confirm button is on the order list of My purchases, not on the order's
            // detail as in the first test.
            app.clickText(app.application.getString(R.string.confirm));

            assertEquals(ClickAndCollectNotificationActivity.class, app.current().getClass());
            // The notification screen shows the success message along with the order number
            // carrying the prefix STR.
            assertTrue(app.texts().containsAll(List.of(app.application.getString(R.string.collect_success_msg), "STR41000104")));
            assertEquals("K", OrderSteps.order(app, 41000104).get("status").getAsString());
        }
    }
}
