package es.braratra.elvatec.ui.order;

import com.google.gson.JsonObject;

import java.io.IOException;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;

/** What the checkout tests do as a user: a cart with a dress, its shipping method, its address, on to the payment methods. */
public final class CheckoutSteps {

    /** The delivery to the address of the seeded user's store (España). */
    public static final String STANDARD = "Envío estándar a domicilio";

    private CheckoutSteps() {
    }

    /** From the start: home, Ana logged in, the printed midi dress in size M added, the cart open. */
    public static void cartWithDress(AppStart app) {
        app.home();
        OrderSteps.logIn(app);
        CartSteps.back(app);
        CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
        CartSteps.addToCart(app, "M");
        CartSteps.back(app);
        app.click(app.current().findViewById(R.id.toolbar__view__cart));
        CartSteps.frames(app, 1000);
    }

    /** From the cart: its "next" button, the shipping methods. */
    public static void toShippingMethods(AppStart app) {
        app.click(app.current().findViewById(R.id.cart_next));
        CartSteps.frames(app, 1000);
    }

    /** Taps a text of the screen and lets it draw. */
    public static void tap(AppStart app, String text) {
        app.clickText(text);
        CartSteps.frames(app, 1000);
    }

    /** The toolbar's "next" of the screen. */
    public static void next(AppStart app) {
        app.click(app.current().findViewById(R.id.menu_next));
        CartSteps.frames(app, 1000);
    }

    /** From the start to the payment methods: the standard delivery to Ana's address. */
    public static void toPaymentMethods(AppStart app) {
        cartWithDress(app);
        toShippingMethods(app);
        tap(app, STANDARD);
        next(app);
    }

    /** The shipping of the user's cart as the server keeps it (ShippingBundleDTO), or null. */
    public static JsonObject serverShipping(AppStart app) throws IOException {
        JsonObject cart = CartSteps.serverCart(app);
        return cart.has("shipping") ? cart.getAsJsonObject("shipping") : null;
    }
}
