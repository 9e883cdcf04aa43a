/*
 * Tests the wallet list in My account against the server's saved cards. row() finds a card's row
 * by its masked number, and favourite() reads that row's checkbox. cards() and defaultCard() read
 * what the server holds, and both are checked after each change. Deletion calls the list
 * fragment's swipe handler directly, and the last deletion must show the empty state.
 */
package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.fragment.PaymentMethodUserFragment;
import es.braratra.elvatec.ui.user.activity.UserPaymentMethodActivity;
import es.braratra.elvatec.ui.cart.CartSteps;

/** The saved cards of the wallet from my account; one made the default, one deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PaymentCardsTest {

    @Test
    public void theSavedCardsAreListedOneBecomesTheDefaultAndOneIsDeleted() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            AccountSteps.logIn(app, AccountSteps.EMAIL, AccountSteps.PASSWORD);
            app.clickText("Payment data");
            assertTrue(app.current() instanceof UserPaymentMethodActivity);
            assertTrue(app.texts().containsAll(java.util.List.of("************4242", "************5454")));

            assertFalse(favourite(app, "************5454"));
            // Tapping a row's content makes that card the default. The server then reports hash
            // c-ana-2 as default.
            app.click(row(app, "************5454").findViewById(R.id.content_row));
            JsonArray cards = cards(app);
            assertEquals("c-ana-2", defaultCard(cards));
            // The list is reopened so that the checkboxes reflect the new default.
            app.clickText("Payment data");
            assertTrue(favourite(app, "************5454"));
            assertFalse(favourite(app, "************4242"));

            RecyclerView list = app.current().findViewById(R.id.payment_list_user_method__recycler);
            View visa = row(app, "************4242");
            // The swipe is simulated by calling the fragment's onSwiped with the row's holder, a
            // START direction and its adapter position, rather than by dragging.
            fragment(app).onSwiped(list.getChildViewHolder(visa), ItemTouchHelper.START, list.getChildAdapterPosition(visa));
            app.settle();
            assertFalse(app.texts().contains("************4242"));
            assertTrue(app.texts().contains("************5454"));
            cards = cards(app);
            assertEquals(1, cards.size());
            // Deleting the other card leaves the default unchanged.
            assertEquals("c-ana-2", defaultCard(cards));

            // With the last card deleted the list gives way to its empty state.
            View mastercard = row(app, "************5454");
            fragment(app).onSwiped(list.getChildViewHolder(mastercard), ItemTouchHelper.START, list.getChildAdapterPosition(mastercard));
            app.settle();
            assertEquals(0, cards(app).size());
            assertEquals(View.VISIBLE, app.current().findViewById(R.id.payment_empty).getVisibility());
            assertEquals(View.GONE, list.getVisibility());
        }
    }

    private static View row(AppStart app, String pan) {
        RecyclerView list = app.current().findViewById(R.id.payment_list_user_method__recycler);
        // A missing list fails with a description of the current screen, so a wrong screen is
        // visible in the error.
        if (list == null) throw new AssertionError(app.describe(app.current()));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            android.widget.TextView description = row.findViewById(R.id.payment_description);
            // contentEquals compares the TextView's CharSequence with the text, whatever type
            // getText returns.
            if (description != null && pan.contentEquals(description.getText())) {
                return row;
            }
        }
        // Fails naming the card and listing every text on screen.
        throw new AssertionError("no card " + pan + " on " + app.texts());
    }

    private static boolean favourite(AppStart app, String pan) {
        return ((android.widget.CompoundButton) row(app, pan).findViewById(R.id.payment__checkbox__favourite)).isChecked();
    }

    private static PaymentMethodUserFragment fragment(AppStart app) {
        // Returns the first card-list fragment the activity's support fragment manager holds.
        for (Fragment fragment : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PaymentMethodUserFragment) {
                return (PaymentMethodUserFragment) fragment;
            }
        }
        throw new AssertionError("no card list on " + app.describe(app.current()));
    }

    private static JsonArray cards(AppStart app) throws Exception {
        // The server's current wallet for the store, read as the walletCards array.
        return CartSteps.call(app, "GET", "wallet/store/9101/cards", null).getAsJsonObject().getAsJsonArray("walletCards");
    }

    /**
     * Returns the hash of the first card flagged defaultCard, or null when none is flagged, which
     * includes an empty array.
     */
    private static String defaultCard(JsonArray cards) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getAsJsonObject().get("defaultCard").getAsBoolean()) {
                return cards.get(i).getAsJsonObject().get("hash").getAsString();
            }
        }
        return null;
    }
}
