package es.braratra.elvatec.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.activity.CartActivity;

/** Job 20: a cart line saved for later (the row's "buy later" action) leaves the cart for the server's buy-later list, which the cart then shows. */
@RunWith(RobolectricTestRunner.class)
public class BuyLaterTest {

    @Test
    public void aLineSavedForLaterLeavesTheCartForTheBuyLaterList() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
            CartSteps.addToCart(app, "M");
            CartTest.openCart(app);
            assertEquals(CartActivity.class, app.current().getClass());

            View row = CartTest.row(app, 0);
            // The row's "buy later" action, which the row offers to accessibility services such as a screen reader.
            assertTrue(row.performAccessibilityAction(R.id.add_to_buy_later, null));
            CartSteps.frames(app, 2000);
            assertEquals(0, CartSteps.serverCart(app).getAsJsonArray("items").size());
            JsonArray buyLater = listsOf(app).getAsJsonObject().getAsJsonArray("wlArray").get(1).getAsJsonObject().getAsJsonArray("items");
            assertEquals(1, buyLater.size());
            assertEquals(41000102, buyLater.get(0).getAsJsonObject().get("catentryId").getAsLong());

            CartSteps.back(app);
            CartTest.openCart(app);
            RecyclerView lines = app.current().findViewById(R.id.cart_recycler);
            assertEquals(0, lines.getAdapter() == null ? 0 : lines.getAdapter().getItemCount());
            int buyLaterRow = app.texts().indexOf(app.application.getString(R.string.buylater_wishlist_name));
            assertTrue(app.texts().toString(), buyLaterRow >= 0 && app.texts().get(buyLaterRow + 1).endsWith(" 1"));
        }
    }

    private static JsonElement listsOf(AppStart app) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                app.server.getEndpoint().replace("/itxrest/", "/itxrestservcart/") + "2/store/9101/wishlist").openConnection();
        es.braratra.elvatec.data.bo.UserBO user = es.braratra.elvatec.di.DIManager.getAppComponent().getSessionData().getUser();
        connection.setRequestProperty("userId", String.valueOf(user.getUserId()));
        connection.setRequestProperty("WCToken", user.getWCToken());
        try (java.io.InputStream in = connection.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
    }
}
