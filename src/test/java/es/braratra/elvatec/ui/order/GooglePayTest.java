/*
 * Builds a cart through the product screens, opens it, and checks that with Google Pay not ready
 * the cart hides the fast pay button and still offers the normal checkout. The test reads the
 * availability from the cart activity's GooglePayViewModel, and it finds the button with
 * outsideLists, which walks the window's view tree by id.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.order.viewmodel.GooglePayViewModel;

/** The store offers Google Pay fast pay from the cart; the wallet answers it is not ready, so the cart shows no Google Pay button and keeps the normal checkout. */
@RunWith(RobolectricTestRunner.class)
public class GooglePayTest {

    @Test
    public void theCartShowsNoGooglePayButtonWhenTheWalletIsNotReady() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
            CartSteps.addToCart(app, "M");
            CartSteps.back(app);
            app.click(app.current().findViewById(R.id.toolbar__view__cart));
            CartSteps.frames(app, 1000);

            assertEquals(CartActivity.class, app.current().getClass());
            // ViewModelProviders.of on the activity returns the model scoped to the cart activity,
            // not a new one.
            GooglePayViewModel googlePay = ViewModelProviders.of((FragmentActivity) app.current()).get(GooglePayViewModel.class);
            assertEquals(Boolean.FALSE, googlePay.isGooglePayAvailableLiveData().getValue());
            // A plain findViewById returns the first match in its depth-first walk, which could be
            // a view inside a list row; this walk skips lists.
            View button = outsideLists(app.current().getWindow().getDecorView(), R.id.cart__btn__google_pay);
            // isShown is false when the view or any of its ancestors is not visible.
            assertFalse(button.isShown());
            assertTrue(app.current().findViewById(R.id.cart_next).getVisibility() == View.VISIBLE);
        }
    }

    /** The view of that id on the screen itself, not in a list's rows. */
    private static View outsideLists(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        // RecyclerViews are not entered, so views in their rows never match. Other groups are
        // searched child by child, depth first, and the first match found is returned.
        if (view instanceof android.view.ViewGroup && !(view instanceof androidx.recyclerview.widget.RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = outsideLists(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view outside the lists has the id.
        return null;
    }
}
