/*
 * Walks a delivered order's return under Robolectric through the return type, item, reason and
 * summary screens, asserting the screen class after each tap. It then reads the return request
 * back from the server. A second test checks the refusal when no item is chosen, and checks that
 * an order past its return period shows no return entry. Both tests reach orders through
 * openDetail, which needs the purchases list on screen.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.order.activity.ReturnReasonsListActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSuccessActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSumaryActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnReasonsActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnTypeActivity;

/** A return of a delivered order: the way (home pick-up), the item, its reason, the summary and the request made. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReturnRequestTest {

    @Test
    public void anItemIsReturnedFromHomeWithItsReason() throws Exception {
        try (AppStart app = new AppStart()) {
            OrderSteps.openMyPurchases(app);
            // Order 41000101 is still returnable, so its detail shows the return entry.
            openDetail(app, 41000101);
            app.clickText(app.application.getString(R.string.my_purchases_status_return));
            assertEquals(SelectReturnTypeActivity.class, app.current().getClass());

            app.clickText(app.application.getString(R.string.return_home));
            assertEquals(SelectReturnProductsActivity.class, app.current().getClass());
            // On the products screen the item's text selects it. On the reasons screen the same
            // text opens that item's list of reasons.
            app.clickText("Camiseta básica algodón");
            app.clickText(app.application.getString(R.string.next));
            assertEquals(SelectReturnReasonsActivity.class, app.current().getClass());
            app.clickText("Camiseta básica algodón");
            assertEquals(ReturnReasonsListActivity.class, app.current().getClass());
            app.clickText("No me queda bien");
            app.clickText(app.application.getString(R.string.next));
            assertEquals(ReturnSumaryActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("No me queda bien"));

            app.clickText(app.application.getString(R.string.confirm_return));
            assertEquals(ReturnSuccessActivity.class, app.current().getClass());
            // Exactly one request exists for the order, of type HOMERETURN, and its first item is
            // catentry 62101012 with the chosen reason text.
            JsonArray requests = OrderSteps.call(app, "order/store/9101/order/41000101/rmareq").getAsJsonObject().getAsJsonArray("rmareqInfo");
            assertEquals(1, requests.size());
            JsonObject request = requests.get(0).getAsJsonObject();
            assertEquals("HOMERETURN", request.get("returnType").getAsString());
            JsonObject item = request.getAsJsonArray("rmaReqItems").get(0).getAsJsonObject();
            assertEquals(62101012L, item.get("catentryId").getAsLong());
            assertEquals("No me queda bien", item.get("reason").getAsString());
        }
    }

    @Test
    public void noItemChosenIsRefusedAndAnOrderPastItsReturnPeriodOffersNoReturn() throws Exception {
        try (AppStart app = new AppStart()) {
            OrderSteps.openMyPurchases(app);
            openDetail(app, 41000101);
            app.clickText(app.application.getString(R.string.my_purchases_status_return));
            app.clickText(app.application.getString(R.string.return_home));
            // Next with no item selected stays on the products screen and shows a dialog asking
            // for items to return.
            app.clickText(app.application.getString(R.string.next));
            assertEquals(SelectReturnProductsActivity.class, app.current().getClass());
            assertTrue(OrderSteps.dialogTexts().contains(app.application.getString(R.string.select_items_to_return)));
            OrderSteps.closeDialog(app);
            // Four backs climb from the products screen through the return type, detail and status
            // screens to the purchases list, where openDetail has to start.
            OrderSteps.back(app);
            OrderSteps.back(app);
            OrderSteps.back(app);
            OrderSteps.back(app);

            openDetail(app, 41000099);
            // Order 41000099 shows no return entry, and the server gives its isReturnableDate as
            // 0.
            assertFalse(app.texts().contains(app.application.getString(R.string.my_purchases_status_return)));
            assertEquals(0, OrderSteps.order(app, 41000099).get("isReturnableDate").getAsInt());
        }
    }

    /** From the list: the order's status screen, then its detail. */
    private static void openDetail(AppStart app, long orderId) {
        // The row is matched by its full visible label, so the list must be on screen and show
        // this order.
        app.clickText("Purchase number: " + orderId);
        app.clickText(app.application.getString(R.string.purchase_detail_title));
    }
}
