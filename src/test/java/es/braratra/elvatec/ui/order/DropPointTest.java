package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.SelectDroppointActivity;

/** Job 26: the order sent to a drop point, chosen from the points near the user; the point's address becomes the order's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class DropPointTest {

    @Test
    public void aDropPointNearbyIsChosen() throws Exception {
        try (AppStart app = new AppStart()) {
            shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            InStoreSteps.giveLocation(app, 40.4168, -3.7038);
            CheckoutSteps.cartWithDress(app);
            CheckoutSteps.toShippingMethods(app);
            assertTrue(app.texts().contains("2,95"));
            CheckoutSteps.tap(app, "Entrega en punto de recogida");
            assertTrue(app.current() instanceof SelectDroppointActivity);
            List<String> texts = app.texts();
            assertTrue(texts.indexOf("Kiosko Plaza Mayor") < texts.indexOf("Papelería Malasaña")
                    && texts.indexOf("Papelería Malasaña") < texts.indexOf("Estanco Gòtic"));

            select(app, "Kiosko Plaza Mayor");
            assertTrue(app.current() instanceof PaymentMethodsActivity);
            assertTrue(app.texts().contains("28,94"));
            JsonObject shipping = CheckoutSteps.serverShipping(app);
            assertEquals("droppoint", shipping.get("kind").getAsString());
            JsonObject address = shipping.getAsJsonObject("shippingData").getAsJsonObject("addressInfo");
            assertEquals("Kiosko Plaza Mayor", address.get("dropPointName").getAsString());
            assertEquals("Plaza Mayor 3", address.getAsJsonArray("addressLines").get(0).getAsString());
            assertEquals(295, CartSteps.serverCart(app).get("shippingPrice").getAsInt());
        }
    }

    /** The "select" button of the drop point of that name in the list. */
    private static void select(AppStart app, String name) {
        RecyclerView list = app.current().findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.droppoint_name);
            if (name.contentEquals(title.getText())) {
                app.click(list.getChildAt(i).findViewById(R.id.droppoint_select));
                CartSteps.frames(app, 1000);
                return;
            }
        }
        throw new AssertionError("no drop point " + name + " on " + app.texts());
    }
}
