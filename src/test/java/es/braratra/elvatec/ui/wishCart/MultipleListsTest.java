/*
 * Drives wishlist screens that the brand does not offer by starting their activities directly
 * after a login, and checks each step against the server's list service. The lists and listNames
 * helpers read the signed-in user's lists straight from that service with the session's userId and
 * WCToken, so assertions compare the UI with what the server stored. One test creates and renames
 * named lists. Another creates a gift-list event and finds it again by name and PIN. A third
 * checks the gift lists tab's empty state.
 */
package es.braratra.elvatec.ui.wishCart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import es.braratra.android.project.features.wishlist.ui.activity.CreateGiftlistEventActivity;
import es.braratra.android.project.features.wishlist.ui.activity.GiftlistPurchaseActivity;
import es.braratra.android.project.features.wishlist.ui.activity.SearchGiftlistActivity;
import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.wishCart.activity.MultipleWishlistActivity;
import es.braratra.elvatec.ui.wishCart.activity.WishlistActivity;
import es.braratra.elvatec.ui.wishCart.activity.WishlistNameInputActivity;

/**
 * The flow of several named lists and gift lists, which R.bool.uses_multiple_wishlist (false for this
 * brand, values/bools.xml) leaves unoffered: its screens are started with the intents their own starters build.
 */
@RunWith(RobolectricTestRunner.class)
public class MultipleListsTest {

    @Test
    public void aNewListIsRenamedAndTheServerKeepsIt() throws Exception {
        try (AppStart app = new AppStart()) {
            logIn(app);
            app.start(new Intent(app.application, MultipleWishlistActivity.class));
            app.click(app.current().findViewById(R.id.create_wishlist__button__create));
            CartSteps.frames(app, 500);
            // The first list gets the default name, and the server holds exactly that one list.
            assertEquals(List.of("My Wishlist"), listNames(app));
            assertTrue(app.texts().toString(), app.texts().contains("My Wishlist"));
            // The "new list" row under the lists makes the next one.
            app.click(app.current().findViewById(R.id.create_wishlist__button__create));
            CartSteps.frames(app, 500);
            // The second list takes the default name with the suffix _1, and the server returns it
            // ahead of the older one.
            assertEquals(List.of("My Wishlist _1", "My Wishlist"), listNames(app));
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("My Wishlist _1", "My Wishlist")));

            // Opens the older list, the one without the suffix.
            app.clickText("My Wishlist");
            CartSteps.frames(app, 500);
            assertEquals(WishlistActivity.class, app.current().getClass());
            app.click(app.current().findViewById(R.id.wishlistButtonEdit));
            assertEquals(WishlistNameInputActivity.class, app.current().getClass());
            // With an empty name the accept button stays disabled, so no rename can be sent.
            OrderSteps.type(app, R.id.wishlistNameInputName, "");
            assertFalse(app.current().findViewById(R.id.wishlistNameButtonAccept).isEnabled());
            OrderSteps.type(app, R.id.wishlistNameInputName, "Cumple de Eva");
            app.click(app.current().findViewById(R.id.wishlistNameButtonAccept));
            CartSteps.frames(app, 500);
            assertEquals(WishlistActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().contains("Cumple de Eva"));
            // The rename changes only the opened list; the other keeps its name and the server's
            // order stays the same.
            assertEquals(List.of("My Wishlist _1", "Cumple de Eva"), listNames(app));

            CartSteps.back(app);
            assertEquals(MultipleWishlistActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().contains("Cumple de Eva"));
        }
    }

    @Test
    public void aGiftListEventIsCreatedAndFoundByItsCodeAndName() throws Exception {
        try (AppStart app = new AppStart()) {
            logIn(app);
            // The activity is kept because, after a successful create, the copy link button is
            // looked up in this same activity.
            Activity create = app.start(new Intent(app.application, CreateGiftlistEventActivity.class));
            // The form already shows the Boda event type before anything is chosen; it is sent as
            // the WEDDING subtype checked below.
            assertTrue(app.texts().toString(), app.texts().contains("Boda"));
            OrderSteps.type(app, R.id.create_giftlist__input__event_title, "Boda de Ana");
            OrderSteps.type(app, R.id.create_giftlist__input__event_message, "Nos casamos");
            // onDateSet is called as a date picker would call it, with no picker and the day's
            // time in milliseconds from the day helper.
            TextInputView date = create.findViewById(R.id.create_giftlist__input__event_date);
            // A past date, then the policy unchecked again: nothing is sent.
            date.onDateSet(null, day(2020, Calendar.JUNE, 12));
            // The policy box toggles, so this first tap checks it.
            check(app, create.findViewById(R.id.create_giftlist__check__policy));
            app.click(create.findViewById(R.id.create_giftlist__btn__create));
            // A past date keeps the form from sending: the server still has no list.
            assertEquals(0, lists(app).size());
            date.onDateSet(null, day(2027, Calendar.JUNE, 12));
            // This second tap unchecks the policy again, so even with a future date nothing is
            // sent.
            check(app, create.findViewById(R.id.create_giftlist__check__policy));
            app.click(create.findViewById(R.id.create_giftlist__btn__create));
            assertEquals(0, lists(app).size());

            // A third tap checks it once more, and now both the date and the policy allow the
            // create.
            check(app, create.findViewById(R.id.create_giftlist__check__policy));
            app.click(create.findViewById(R.id.create_giftlist__btn__create));
            CartSteps.frames(app, 500);
            // The list, its code shown to the user and its event, created with the list's validation code.
            JsonObject list = lists(app).get(0).getAsJsonObject();
            assertEquals("Lista de regalos", list.get("wishlistType").getAsString());
            assertEquals("WEDDING", list.get("wishlistSubtype").getAsString());
            // The server stores the date as day-month-year with hyphens; the purchase screen later
            // shows the same day with slashes.
            assertEquals("12-06-2027", list.get("eventDate").getAsString());
            String pin = list.get("pin").getAsString();
            // The success view greets the user and gives the PIN the server generated for the
            // list, so the PIN is read from the server rather than fixed.
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Hello, Ana", "Your guests can find the list Boda de Ana with the PIN " + pin)));
            // Its share link is on the store's web host, which the store detail gives.
            app.click(create.findViewById(R.id.create_giftlist_sucess__btn__copy_link));
            // The copy link button hands a chooser to the outside world; the share intent is the
            // chooser's EXTRA_INTENT, and its text is the link made from the store's web host and
            // the list's sharedToken.
            Intent share = app.outside.get(app.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("https://www.brand-store.example/ES/gift-list-contributions.html?sharedToken=" + list.get("sharedToken").getAsString(),
                    share.getStringExtra(Intent.EXTRA_TEXT));
            // Reading the event back by the sharedToken gives the same date.
            JsonObject event = CartSteps.call(app, "GET", "wish/store/9101/wishlist/event/" + list.get("sharedToken").getAsString(), null)
                    .getAsJsonObject();
            assertEquals("12-06-2027", event.get("eventDate").getAsString());

            app.start(new Intent(app.application, SearchGiftlistActivity.class));
            OrderSteps.type(app, R.id.search_giftlist__input__name, "boda");
            // A code sure to differ from the real PIN: if the PIN happens to be 123456, 654321 is
            // used instead.
            OrderSteps.type(app, R.id.search_giftlist__input__code, pin.equals("123456") ? "654321" : "123456");
            app.click(app.current().findViewById(R.id.add_giftlist__button__search_new));
            CartSteps.frames(app, 500);
            assertEquals(SearchGiftlistActivity.class, app.current().getClass());
            assertTrue(CartSteps.dialogTexts().toString(), CartSteps.dialogTexts().contains(app.application.getString(R.string.giftlist_search_no_results)));
            // Dismissing the no-results dialog leaves the search screen ready for the second try.
            ShadowDialog.getLatestDialog().dismiss();

            // Only the code changes: the lowercase partial name stays and, with the real PIN, the
            // search opens the list's purchase screen.
            OrderSteps.type(app, R.id.search_giftlist__input__code, pin);
            app.click(app.current().findViewById(R.id.add_giftlist__button__search_new));
            CartSteps.frames(app, 1000);
            assertEquals(GiftlistPurchaseActivity.class, app.current().getClass());
            // The purchase screen shows the title, the date with slashes and the event message.
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Boda de Ana", "12/06/2027", "Nos casamos")));
        }
    }

    @Test
    public void withOnlyAWishlistTheGiftListsTabShowsItsEmptyState() throws Exception {
        try (AppStart app = new AppStart()) {
            logIn(app);
            app.start(new Intent(app.application, MultipleWishlistActivity.class));
            app.click(app.current().findViewById(R.id.create_wishlist__button__create));
            CartSteps.frames(app, 500);
            assertEquals(List.of("My Wishlist"), listNames(app));

            // The lists opened again, and their gift lists' tab: no gift list to show, so its empty state.
            app.start(new Intent(app.application, MultipleWishlistActivity.class));
            // The list screen is started afresh so its tabs load the list created above, and the
            // gift lists tab is chosen by its label.
            app.clickText(app.application.getString(R.string.giftlist_list));
            CartSteps.frames(app, 500);
            ViewPager tabs = app.current().findViewById(R.id.gift_wishlist__viewpager__selector);
            // Index 1 is the gift lists tab that the click selected.
            assertEquals(1, tabs.getCurrentItem());
            View giftLists = ((FragmentStatePagerAdapter) tabs.getAdapter()).getItem(1).getView();
            // The grid holds only its "new list" row.
            assertEquals(1, ((RecyclerView) giftLists.findViewById(R.id.fragment_multiple_wishlist__recycler)).getAdapter().getItemCount());
            // isShown is true only when the empty-state view and all its ancestors are visible.
            assertTrue(giftLists.findViewById(R.id.wishlist__container__empty).isShown());
        }
    }

    /** Home and the login of the shop's user. */
    private static void logIn(AppStart app) {
        app.home();
        OrderSteps.logIn(app);
        app.settle();
    }

    /** The user's lists as the server's list service keeps them (WishlistDTO). */
    private static JsonArray lists(AppStart app) throws Exception {
        // The list service is reached at the app's endpoint with /itxrest/ replaced by
        // /itxrestservcart/, through a plain GET.
        HttpURLConnection connection = (HttpURLConnection) new URL(app.server.getEndpoint().replace("/itxrest/", "/itxrestservcart/")
                + "2/store/9101/wishlist").openConnection();
        // A user must be logged in, since its userId and WCToken decide whose lists the service
        // returns.
        UserBO user = DIManager.getAppComponent().getSessionData().getUser();
        connection.setRequestProperty("userId", String.valueOf(user.getUserId()));
        connection.setRequestProperty("WCToken", user.getWCToken());
        try (InputStream in = connection.getInputStream()) {
            // Returns the wlArray member in the order the service sends it; it is null if the
            // response has no such member.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("wlArray");
        }
    }

    private static List<String> listNames(AppStart app) throws Exception {
        List<String> names = new ArrayList<>();
        // Keeps the server's order, because the tests compare whole ordered lists of names.
        lists(app).forEach(list -> names.add(list.getAsJsonObject().get("name").getAsString()));
        return names;
    }

    /** Taps a check box (it handles the tap itself: no click listener answers it). */
    private static void check(AppStart app, android.view.View box) {
        // performClick on a check box flips its checked state, so successive calls alternate
        // between checked and unchecked.
        box.performClick();
        app.settle();
    }

    /**
     * Builds a local-time instant at noon of the given day; month is Calendar's zero-based month,
     * as Calendar.JUNE, and the milliseconds field keeps whatever the current time had.
     */
    private static long day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 12, 0, 0);
        return calendar.getTimeInMillis();
    }
}
