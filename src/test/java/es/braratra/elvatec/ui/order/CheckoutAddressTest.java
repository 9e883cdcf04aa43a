package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.SelectAddressActivity;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;

/** Job 24: the checkout's address, Ana's from her address book or a new one entered in the form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CheckoutAddressTest {

    @Test
    public void aNewAddressIsEnteredAndTakesTheOrder() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.cartWithDress(app);
            CheckoutSteps.toShippingMethods(app);
            CheckoutSteps.tap(app, CheckoutSteps.STANDARD);
            assertTrue(app.current() instanceof SelectAddressActivity);
            assertTrue(app.texts().contains("Ana García López"));

            app.click(app.current().findViewById(R.id.select_address_add_address));
            assertTrue(app.current() instanceof EditAddressActivity);
            fillAddress(app, "Calle Luna 3", "28004");
            CheckoutSteps.tap(app, app.application.getString(R.string.save));
            assertTrue(app.current() instanceof SelectAddressActivity);
            assertTrue(app.texts().contains("Luis Ruiz"));

            CheckoutSteps.tap(app, "Luis Ruiz");
            CheckoutSteps.next(app);
            assertTrue(app.current() instanceof PaymentMethodsActivity);
            JsonObject shipping = CheckoutSteps.serverShipping(app);
            assertEquals(101, shipping.get("shippingMethodId").getAsInt());
            JsonObject address = shipping.getAsJsonObject("shippingData").getAsJsonObject("addressInfo");
            assertEquals("Calle Luna 3", address.getAsJsonArray("addressLines").get(0).getAsString());
            assertEquals("28004", address.get("zipCode").getAsString());
        }
    }

    @Test
    public void aFormWithoutStreetIsRefused() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.cartWithDress(app);
            CheckoutSteps.toShippingMethods(app);
            CheckoutSteps.tap(app, CheckoutSteps.STANDARD);
            app.click(app.current().findViewById(R.id.select_address_add_address));
            fillAddress(app, "", "28004");
            CheckoutSteps.tap(app, app.application.getString(R.string.save));
            assertTrue(app.current() instanceof EditAddressActivity);
            assertEquals(1, CartSteps.call(app, "GET", "user/store/9101/address", null).getAsJsonObject().getAsJsonArray("addresses").size());
            assertEquals(null, CheckoutSteps.serverShipping(app));
        }
    }

    /** Fills the new address form: name, street, zip code, phone, and the state and city chosen from the server's lists. */
    private static void fillAddress(AppStart app, String street, String zipCode) {
        Activity form = app.current();
        OrderSteps.type(form, R.id.address_name, "Luis");
        OrderSteps.type(form, R.id.address_lastname, "Ruiz");
        OrderSteps.type(form, R.id.address_address, street);
        OrderSteps.type(form, R.id.address_zipcode, zipCode);
        OrderSteps.type(form, R.id.address_phone1, "611223344");
        app.click(form.findViewById(R.id.address_state).findViewById(R.id.text_input_view_input));
        OrderSteps.choose(app, "Madrid");
        app.click(form.findViewById(R.id.address_city).findViewById(R.id.text_input_view_input));
        OrderSteps.choose(app, "Alcalá de Henares");
    }
}
