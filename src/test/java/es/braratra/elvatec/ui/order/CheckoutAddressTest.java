/*
 * Covers the checkout's address step on a tall screen. fillAddress fills the new-address form,
 * typing the text fields and choosing the state and city from lists. One test saves a new address
 * and checks that the cart's shipping uses it; another leaves the street empty and checks that
 * nothing is saved. toCheckAddress saves an address whose state does not match its zip code, pays
 * with a gift card and confirms, which opens the address check dialog; the three dialog tests each
 * answer it differently and read the stored address back through newAddress.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.OrderConfirmationActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.SelectAddressActivity;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;

/** The checkout's address, Ana's from her address book or a new one entered in the form; a state not the zip code's is corrected on the summary (CheckAddressDialog). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CheckoutAddressTest {

    @Test
    public void aNewAddressIsEnteredAndTakesTheOrder() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.cartWithDress(app);
            CheckoutSteps.toShippingMethods(app);
            CheckoutSteps.tap(app, CheckoutSteps.STANDARD);
            // The address list opens with Ana's existing address on it.
            assertTrue(app.current() instanceof SelectAddressActivity);
            assertTrue(app.texts().contains("Ana García López"));

            app.click(app.current().findViewById(R.id.select_address_add_address));
            assertTrue(app.current() instanceof EditAddressActivity);
            fillAddress(app, "Calle Luna 3", "28004", "Madrid", "Alcalá de Henares");
            CheckoutSteps.tap(app, app.application.getString(R.string.save));
            assertTrue(app.current() instanceof SelectAddressActivity);
            // The new entry is listed under the name and last name that fillAddress typed.
            assertTrue(app.texts().contains("Luis Ruiz"));

            CheckoutSteps.tap(app, "Luis Ruiz");
            CheckoutSteps.next(app);
            assertTrue(app.current() instanceof PaymentMethodsActivity);
            JsonObject shipping = CheckoutSteps.serverShipping(app);
            // The server's shipping holds the chosen method and the new street and zip code, so
            // the new address, not Ana's, took the order.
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
            fillAddress(app, "", "28004", "Madrid", "Alcalá de Henares");
            CheckoutSteps.tap(app, app.application.getString(R.string.save));
            // With the street empty the form stays open after saving.
            assertTrue(app.current() instanceof EditAddressActivity);
            // The address book still holds only Ana's address, and the cart has no shipping set.
            assertEquals(1, CartSteps.call(app, "GET", "user/store/9101/address", null).getAsJsonObject().getAsJsonArray("addresses").size());
            assertEquals(null, CheckoutSteps.serverShipping(app));
        }
    }

    @Test
    public void aStateThatIsNotTheZipCodesIsCorrectedOnTheSummary() throws Exception {
        try (AppStart app = new AppStart()) {
            toCheckAddress(app);
            // Answering yes takes the state suggested for the zip code: the stored code becomes
            // "M" and no checkedAddress field is kept.
            app.click(ShadowDialog.getLatestDialog().findViewById(R.id.check_address__label__yes));
            CartSteps.frames(app, 3000);
            assertTrue(app.texts().toString(), app.current() instanceof OrderConfirmationActivity);
            JsonObject address = newAddress(app);
            assertEquals("M", address.get("stateCode").getAsString());
            assertFalse(address.has("checkedAddress"));
        }
    }

    @Test
    public void theSuggestedStateTickedAndContinuedIsTaken() throws Exception {
        try (AppStart app = new AppStart()) {
            toCheckAddress(app);
            // Ticking the suggestion and pressing continue ends the same way as answering yes.
            app.click(ShadowDialog.getLatestDialog().findViewById(R.id.check_address__check__suggested));
            app.click(ShadowDialog.getLatestDialog().findViewById(R.id.check_address__btn__continue));
            CartSteps.frames(app, 3000);
            assertTrue(app.texts().toString(), app.current() instanceof OrderConfirmationActivity);
            assertEquals("M", newAddress(app).get("stateCode").getAsString());
        }
    }

    @Test
    public void aStateKeptWithoutAskingAgainStaysAsTyped() throws Exception {
        try (AppStart app = new AppStart()) {
            toCheckAddress(app);
            // Switching off further suggestions before answering no keeps the typed state "B" and
            // stores checkedAddress as 2.
            ShadowDialog.getLatestDialog().findViewById(R.id.check_address__switch__no_suggest).performClick();
            app.click(ShadowDialog.getLatestDialog().findViewById(R.id.check_address__label__no));
            CartSteps.frames(app, 3000);
            assertTrue(app.texts().toString(), app.current() instanceof OrderConfirmationActivity);
            JsonObject address = newAddress(app);
            assertEquals("B", address.get("stateCode").getAsString());
            assertEquals(2, address.get("checkedAddress").getAsInt());
        }
    }

    /** A new address in Barcelona with a Madrid zip code, the order paid with a gift card and confirmed: the address check opens. */
    private static void toCheckAddress(AppStart app) {
        CheckoutSteps.cartWithDress(app);
        CheckoutSteps.toShippingMethods(app);
        CheckoutSteps.tap(app, CheckoutSteps.STANDARD);
        app.click(app.current().findViewById(R.id.select_address_add_address));
        fillAddress(app, "Calle Luna 3", "28004", "Barcelona", "Sabadell");
        CheckoutSteps.tap(app, app.application.getString(R.string.save));
        CheckoutSteps.tap(app, "Luis Ruiz");
        CheckoutSteps.next(app);
        // Paying with a gift card leads to the summary, where the order can be confirmed.
        PlaceOrderTest.payWithGiftCard(app, "6060000000000017", "1234");
        app.current().findViewById(R.id.order_summary_conditions_check).performClick();
        app.click(app.current().findViewById(R.id.order_summary_confirm_button));
        CartSteps.frames(app, 1000);
        // The dialog shows both the typed state and the one the zip code points to, while the
        // summary stays open beneath it.
        assertTrue(OrderSteps.dialogTexts().toString(), OrderSteps.dialogTexts().containsAll(List.of("Barcelona", "Madrid")));
        assertTrue(app.current() instanceof OrderSummaryActivity);
    }

    /** The address the test added, as the server keeps it. */
    private static JsonObject newAddress(AppStart app) throws Exception {
        // Index 1 is the added address: the book holds only Ana's address before the test adds
        // one, and that entry sits at index 0.
        JsonObject address = CartSteps.call(app, "GET", "user/store/9101/address", null).getAsJsonObject().getAsJsonArray("addresses").get(1).getAsJsonObject();
        assertEquals("Calle Luna 3", address.getAsJsonArray("addressLines").get(0).getAsString());
        return address;
    }

    /** Fills the new address form: name, street, zip code, phone, and the state and city chosen from the server's lists. */
    private static void fillAddress(AppStart app, String street, String zipCode, String state, String city) {
        Activity form = app.current();
        OrderSteps.type(form, R.id.address_name, "Luis");
        OrderSteps.type(form, R.id.address_lastname, "Ruiz");
        OrderSteps.type(form, R.id.address_address, street);
        OrderSteps.type(form, R.id.address_zipcode, zipCode);
        OrderSteps.type(form, R.id.address_phone1, "611223344");
        // The state and city are not typed: each field's input is tapped and a value is then
        // chosen from the list that opens.
        app.click(form.findViewById(R.id.address_state).findViewById(R.id.text_input_view_input));
        OrderSteps.choose(app, state);
        app.click(form.findViewById(R.id.address_city).findViewById(R.id.text_input_view_input));
        OrderSteps.choose(app, city);
    }
}
