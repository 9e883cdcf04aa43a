/*
 * Creates two return requests through the server's API for a logged-in user, then checks the
 * returns list and one return's detail screen. The account screen fetches returns at login, so the
 * test logs out and back in after posting them. The server's rma list is read directly to confirm
 * the count. The tall screen qualifier keeps every row laid out, so texts() can reach them all.
 */
package es.braratra.elvatec.ui.myreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.myreturns.activity.MyReturnDetailActivity;
import es.braratra.elvatec.ui.myreturns.activity.MyReturnsActivity;

/** The returns the shop received from the user, each with its state, and one return's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class MyReturnsTest {

    @Test
    public void theReturnsListShowsEachReturnsStateAndItsDetail() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            OrderSteps.logIn(app);
            // Two return requests of one order, one item each; the next login's account screen fetches them anew.
            String request = "order/store/9101/order/41000101/return-request";
            CartSteps.call(app, "POST", request, "{\"returnType\": \"HOMERETURN\", \"returnLines\": [{\"sku\": 62101012, \"quantity\": 1}]}");
            CartSteps.call(app, "POST", request, "{\"returnType\": \"HOMERETURN\", \"returnLines\": [{\"sku\": 62202043, \"quantity\": 1}]}");
            OrderSteps.logOut(app);
            OrderSteps.logIn(app);
            app.clickText(app.application.getString(R.string.my_returns));
            assertEquals(MyReturnsActivity.class, app.current().getClass());
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("No. 93000001", "No. 93000002", "25,99 €", "39,99 €", "7,99 €", "19,99 €")));
            // The state is read two texts after the return's number, so this depends on the row's
            // layout order: the number, then one other text, then the state.
            assertEquals(app.application.getString(R.string.state_completed), texts.get(texts.indexOf("No. 93000001") + 2));
            // Cross-checks with the server, using status=ALL, that exactly the two posted requests
            // exist, not just what the list renders.
            JsonArray returns = OrderSteps.call(app, "order/store/9101/rma-list?status=ALL").getAsJsonObject().getAsJsonArray("orderRmas");
            assertEquals(2, returns.size());

            app.clickText("No. 93000002");
            assertEquals(MyReturnDetailActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of(app.application.getString(R.string.state_running), "CONTRAREEMBOLSO")));
            assertTrue(app.texts().toString(), app.texts().contains("39,99 €"));
        }
    }
}
