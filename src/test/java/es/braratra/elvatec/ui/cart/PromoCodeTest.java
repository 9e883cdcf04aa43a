/*
 * Two Robolectric tests add one dress and open the promo code screen from the cart. They type a
 * code straight into its text field and press apply. The first checks the discount on the cart
 * screen and in the server's totals, then deletes the code and checks that the totals return. The
 * second tries an empty code and then an unknown one. It expects to stay on the promo screen, with
 * the server's message only for the unknown code and the total unchanged.
 */
package es.braratra.elvatec.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.order.activity.PromotionInputActivity;

/** A promo code from the cart: a known one lowers the server's totals and shows its discount, deleting it restores them. */
@RunWith(RobolectricTestRunner.class)
public class PromoCodeTest {

    @Test
    public void aKnownCodeLowersTheTotalsAndDeletingItRestoresThem() throws Exception {
        try (AppStart app = new AppStart()) {
            openPromoCodeFromCart(app);
            // The code is typed in lower case, and the cart shows it upper-cased.
            type(app, "welcome10");
            app.clickText(app.application.getString(R.string.apply));
            // The frames let the apply request finish and the screen return to the cart.
            CartSteps.frames(app, 1000);

            assertEquals(CartActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("WELCOME10", "-2,60 €")));
            JsonObject cart = CartSteps.serverCart(app);
            // The server's amounts are in cents: -260 added to 2339 gives back the undiscounted
            // 2599.
            assertEquals(-260, cart.get("totalAdjustment").getAsInt());
            assertEquals(2339, cart.get("totalOrder").getAsInt());

            // The cart's delete text removes the applied code.
            app.clickText(app.application.getString(R.string.delete));
            CartSteps.frames(app, 1000);
            assertFalse(app.texts().contains("WELCOME10"));
            cart = CartSteps.serverCart(app);
            // The server's promotion array is emptied, and the total returns to one dress's 2599.
            assertEquals(0, cart.getAsJsonArray("promotion").size());
            assertEquals(2599, cart.get("totalOrder").getAsInt());
        }
    }

    @Test
    public void anUnknownCodeShowsTheServersErrorAndAnEmptyOneIsNotSent() throws Exception {
        try (AppStart app = new AppStart()) {
            openPromoCodeFromCart(app);
            app.clickText(app.application.getString(R.string.apply));
            assertEquals(PromotionInputActivity.class, app.current().getClass());
            // With no code, the message would have two spaces where the code goes. Its absence
            // shows that an empty field brings no such error.
            assertFalse(CartSteps.dialogTexts().contains("The promotional code  does not exist"));

            type(app, "NOPE");
            app.clickText(app.application.getString(R.string.apply));
            assertEquals(PromotionInputActivity.class, app.current().getClass());
            assertTrue(CartSteps.dialogTexts().contains("The promotional code NOPE does not exist"));
            // The refused code leaves the server total at one dress's 2599 cents.
            assertEquals(2599, CartSteps.serverCart(app).get("totalOrder").getAsInt());
        }
    }

    /** Home, a product added, its cart, then the cart's promo code. */
    private static void openPromoCodeFromCart(AppStart app) {
        app.home();
        CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
        CartSteps.addToCart(app, "M");
        app.click(app.current().findViewById(R.id.toolbar__view__cart));
        CartSteps.frames(app, 1000);
        assertEquals(CartActivity.class, app.current().getClass());
        app.clickText(app.application.getString(R.string.promo_code));
        assertEquals(PromotionInputActivity.class, app.current().getClass());
    }

    private static void type(AppStart app, String text) {
        // The field is an inner text view inside the promo screen's input component, so the
        // component is found first.
        EditText input = app.current().findViewById(R.id.promotion_input__input__code).findViewById(R.id.text_input_view_input);
        // setText fills the field directly, with no key events.
        input.setText(text);
    }
}
