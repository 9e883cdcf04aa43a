/*
 * Drives the checkout's shipping steps under Robolectric and checks the prices shown against the
 * server cart and shipping records. Most tests build a cart with CheckoutSteps.cartWithDress or by
 * adding products through CartSteps, open the methods with CheckoutSteps.toShippingMethods, pick a
 * method and check the next screen. Prices show in euros with a decimal comma and are stored in
 * cents, so 6,95 € on screen is shippingPrice 695. The last test starts
 * ShippingMethodsChangedActivity directly with a zip code and a flag, and the screen its continue
 * button leads to depends on that flag.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.HazardousProductsActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.SelectAddressActivity;
import es.braratra.elvatec.ui.order.activity.ShippingDefinedDeliveryDateActivity;
import es.braratra.elvatec.ui.order.activity.ShippingMethodsActivity;
import es.braratra.elvatec.ui.order.activity.ShippingMethodsChangedActivity;
import es.braratra.elvatec.ui.order.activity.SelectZipCodeActivity;
import es.braratra.elvatec.ui.widget.input.TextInputView;

/** The shipping methods of the cart with their prices; the one chosen is the order's and its price goes into the total; the zip code of the delivery edited (the zip-code form); a hazardous product that no method carries is removed from the cart (HazardousProductsActivity); the notice of the methods a new zip code has, no express to the Canary Islands (ShippingMethodsChangedActivity: its starters in SelectAddressFragment/EditAddressFragment run only with R.bool go_to_next_step_when_save_or_edit_an_address_in_checkout, off in this brand, so it is started as they start it). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class ShippingMethodTest {

    @Test
    public void theExpressDeliveryIsChosenAndPaidFor() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.cartWithDress(app);
            CheckoutSteps.toShippingMethods(app);
            assertTrue(app.current() instanceof ShippingMethodsActivity);
            List<String> texts = app.texts();
            // The method list shows standard at 3,95 €, express at 6,95 € and store pickup.
            assertTrue(texts.contains(CheckoutSteps.STANDARD) && texts.contains("3,95 €"));
            assertTrue(texts.contains("Envío exprés a domicilio") && texts.contains("6,95 €"));
            assertTrue(texts.contains("Recogida en tienda"));

            // Express asks for the address first, then for a delivery date.
            CheckoutSteps.tap(app, "Envío exprés a domicilio");
            assertTrue(app.current() instanceof SelectAddressActivity);
            CheckoutSteps.next(app);
            assertTrue(app.current() instanceof ShippingDefinedDeliveryDateActivity);
            // The first date offered is tomorrow, or the day after when tomorrow is a Sunday; e.g.
            // a run on a Saturday expects Monday. The date text is matched by its ending in ISO
            // form yyyy-MM-dd.
            java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
            java.time.LocalDate day = tomorrow.getDayOfWeek() == java.time.DayOfWeek.SUNDAY ? tomorrow.plusDays(1) : tomorrow;
            String first = day.toString();
            assertTrue(app.texts().toString(), app.texts().stream().anyMatch(text -> text.endsWith(first)));
            assertTrue(app.texts().contains("De 9:00 a 14:00"));
            CheckoutSteps.tap(app, app.application.getString(R.string.accept));
            assertTrue(app.current() instanceof PaymentMethodsActivity);
            // The 32,94 € total includes the 6,95 € express price, and the server records method
            // 102 with shippingPrice 695 in cents.
            assertTrue(app.texts().contains("32,94 €"));
            JsonObject shipping = CheckoutSteps.serverShipping(app);
            assertEquals(102, shipping.get("shippingMethodId").getAsInt());
            assertEquals(695, CartSteps.serverCart(app).get("shippingPrice").getAsInt());
            CheckoutSteps.tap(app, "PayPal");
            // Once a payment method is tapped, the chosen date is shown with the default locale's
            // full weekday and month names, followed by the time slot. java.sql.Date.valueOf turns
            // the LocalDate into a Date at local midnight so SimpleDateFormat can format it.
            String chosen = new java.text.SimpleDateFormat("EEEE, dd MMMM yyyy").format(java.sql.Date.valueOf(day));
            assertTrue(app.texts().toString(), app.texts().contains(chosen + " · De 9:00 a 14:00"));
        }
    }

    @Test
    public void theStandardDeliveryIsFreeFromThirtyEuros() throws Exception {
        try (AppStart app = new AppStart()) {
            // Two dresses are added by hand, so the total after shipping is 55,98 €.
            app.home();
            OrderSteps.logIn(app);
            CartSteps.back(app);
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
            CartSteps.addToCart(app, "M");
            CartSteps.back(app);
            CartSteps.openListedProduct(app, "Vestido corto de lino");
            CartSteps.addToCart(app, "S");
            CartSteps.back(app);
            app.click(app.current().findViewById(R.id.toolbar__view__cart));
            CartSteps.frames(app, 1000);
            CheckoutSteps.toShippingMethods(app);
            // With this cart, standard shows no 3,95 € price, while express still costs 6,95 €.
            assertFalse(app.texts().contains("3,95 €"));
            assertTrue(app.texts().contains("6,95 €"));

            CheckoutSteps.tap(app, CheckoutSteps.STANDARD);
            CheckoutSteps.next(app);
            assertTrue(app.current() instanceof PaymentMethodsActivity);
            // The 55,98 € total carries no shipping: the server records method 101 with
            // shippingPrice 0.
            assertTrue(app.texts().contains("55,98 €"));
            assertEquals(101, CheckoutSteps.serverShipping(app).get("shippingMethodId").getAsInt());
            assertEquals(0, CartSteps.serverCart(app).get("shippingPrice").getAsInt());
        }
    }

    @Test
    public void aHazardousDressNoMethodCarriesIsRemovedFromTheCart() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            OrderSteps.logIn(app);
            CartSteps.back(app);
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
            CartSteps.addToCart(app, "M");
            CartSteps.back(app);
            CartSteps.openListedProduct(app, "Vestido camisero");
            CartSteps.addToCart(app, "M");
            CartSteps.back(app);
            app.click(app.current().findViewById(R.id.toolbar__view__cart));
            CartSteps.frames(app, 1000);
            CheckoutSteps.toShippingMethods(app);
            CheckoutSteps.tap(app, CheckoutSteps.STANDARD);
            CheckoutSteps.next(app);
            // Next after standard leads to the hazardous products screen, which lists only the
            // dress that no method carries.
            assertTrue(app.texts().toString(), app.current() instanceof HazardousProductsActivity);
            assertTrue(app.texts().contains("Vestido camisero"));
            assertFalse(app.texts().contains("Vestido midi estampado"));

            // Deleting it goes on to the payment methods, and the server cart keeps just the other
            // dress.
            CheckoutSteps.tap(app, app.application.getString(R.string.delete));
            assertTrue(app.texts().toString(), app.current() instanceof PaymentMethodsActivity);
            JsonArray items = CartSteps.serverCart(app).getAsJsonArray("items");
            assertEquals(1, items.size());
            assertEquals("Vestido midi estampado", items.get(0).getAsJsonObject().get("name").getAsString());
        }
    }

    @Test
    public void theZipCodeIsEditedAndAWrongOneRefused() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.cartWithDress(app);
            CheckoutSteps.toShippingMethods(app);
            app.click(app.current().findViewById(R.id.shipping_method__btn__edit_zipcode));
            assertTrue(app.current() instanceof SelectZipCodeActivity);
            TextInputView zip = app.current().findViewById(R.id.select_zipcode__input__zipcode);
            // setValue writes the field directly; a three-digit zip code is refused and the
            // zip-code screen stays.
            zip.setValue("123");
            app.clickText(app.application.getString(R.string.continue_));
            assertTrue(app.current() instanceof SelectZipCodeActivity);

            // A five-digit zip code is accepted, and the methods screen returns with it in its zip
            // label.
            zip.setValue("35001");
            app.clickText(app.application.getString(R.string.continue_));
            CartSteps.frames(app, 1000);
            assertTrue(app.current() instanceof ShippingMethodsActivity);
            assertEquals("35001", ((android.widget.TextView) app.current().findViewById(R.id.shipping_method__label__zipcode)).getText().toString());
            assertTrue(app.texts().contains(CheckoutSteps.STANDARD));
        }
    }

    @Test
    public void theChangedMethodsOfAZipCodeAreShownAndTheCheckoutGoesOn() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.cartWithDress(app);
            Activity cart = app.current();
            // The screen is started straight from the cart activity with zip 35001 and false;
            // settle and frames let it load its methods.
            ShippingMethodsChangedActivity.startActivity(cart, "35001", false);
            app.settle();
            CartSteps.frames(app, 1000);
            assertTrue(app.current() instanceof ShippingMethodsChangedActivity);
            List<String> texts = app.texts();
            // The title joins the new-methods string with the zip code in brackets, e.g. ending in
            // (35001). For this zip code only standard at 3,95 € and store pickup are listed, with
            // no express.
            assertTrue(texts.toString(), texts.contains(app.application.getString(R.string.new_shipping_methods_available) + " (35001)"));
            assertTrue(texts.toString(), texts.contains(CheckoutSteps.STANDARD) && texts.contains("3,95 €") && texts.contains("Recogida en tienda"));
            assertFalse(texts.toString(), texts.contains("Envío exprés a domicilio") || texts.contains("6,95 €"));
            // The home menu item closes the screen, and the same cart activity instance is current
            // again.
            shadowOf(app.current()).clickMenuItem(android.R.id.home);
            app.settle();
            assertSame(cart, app.current());

            // For 28013 the express method and its 6,95 € price are listed too.
            ShippingMethodsChangedActivity.startActivity(cart, "28013", false);
            app.settle();
            CartSteps.frames(app, 1000);
            texts = app.texts();
            assertTrue(texts.toString(), texts.contains(app.application.getString(R.string.new_shipping_methods_available) + " (28013)")
                    && texts.contains(CheckoutSteps.STANDARD) && texts.contains("Envío exprés a domicilio") && texts.contains("6,95 €"));
            // With the flag false, continue leads to the order summary.
            app.click(app.current().findViewById(R.id.shipping_changed__btn__continue));
            CartSteps.frames(app, 1000);
            assertTrue(app.describe(app.current()), app.current() instanceof OrderSummaryActivity);

            // Started again from the summary with the flag true, continue leads to the payment
            // methods instead.
            ShippingMethodsChangedActivity.startActivity(app.current(), "35001", true);
            app.settle();
            CartSteps.frames(app, 1000);
            app.click(app.current().findViewById(R.id.shipping_changed__btn__continue));
            CartSteps.frames(app, 1000);
            assertTrue(app.describe(app.current()), app.current() instanceof PaymentMethodsActivity);
        }
    }
}
