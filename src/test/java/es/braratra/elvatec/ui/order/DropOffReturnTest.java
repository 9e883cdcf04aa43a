package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.order.activity.ReturnSuccessActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnDropoffProviderActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity;
import es.braratra.elvatec.ui.order.activity.StoreReturnActivity;

/** Job 51: a return left at a drop-off provider's point, and the way to return in a store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DropOffReturnTest {

    @Test
    public void anItemIsReturnedThroughTheProviderChosen() throws Exception {
        try (AppStart app = new AppStart()) {
            openReturnWays(app);
            app.clickText(app.application.getString(R.string.dropoff_return));
            assertEquals(SelectReturnDropoffProviderActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of("Correos", "Punto Pack")));

            app.clickText("Correos");
            app.clickText(app.application.getString(R.string.continue_));
            assertEquals(SelectReturnProductsActivity.class, app.current().getClass());
            app.clickText("Vaquero mom fit");
            app.clickText(app.application.getString(R.string.next));
            app.clickText("Vaquero mom fit");
            app.clickText("Ha llegado dañado");
            app.clickText(app.application.getString(R.string.next));
            app.clickText(app.application.getString(R.string.confirm_return));

            assertEquals(ReturnSuccessActivity.class, app.current().getClass());
            JsonObject request = OrderSteps.call(app, "order/store/9101/order/41000101/rmareq").getAsJsonObject()
                    .getAsJsonArray("rmareqInfo").get(0).getAsJsonObject();
            assertEquals("DROPOFFRETURN", request.get("returnType").getAsString());
            assertEquals("Correos", request.get("destination").getAsString());
        }
    }

    @Test
    public void theStoreWayTellsHowToReturnInAStore() throws Exception {
        try (AppStart app = new AppStart()) {
            openReturnWays(app);
            app.clickText(app.application.getString(R.string.return__store_return));
            assertEquals(StoreReturnActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.return_in_store_description_general,
                    app.application.getString(R.string.app_brand_name))));
        }
    }

    /** From the user's orders: a delivered order's detail and its return button, which lists the ways to return. */
    private static void openReturnWays(AppStart app) {
        OrderSteps.openMyPurchases(app);
        app.clickText("Purchase number: 41000101");
        app.clickText(app.application.getString(R.string.purchase_detail_title));
        app.clickText(app.application.getString(R.string.my_purchases_status_return));
    }
}
