/*
 * Robolectric tests of the account's address book. A logged-in user adds an address through the
 * form, edits it and deletes it; the form refuses a short zip code and an empty name; and a saved
 * address opens its form again from My info. fillAddress types the text fields and picks the state
 * and city from dialog lists through AccountSteps.choose. Results are checked against the server's
 * address list for store 9101, which already holds one billing address, so one address remains
 * after deleting.
 */
package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.user.activity.AddressBookActivity;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.ui.cart.CartSteps;

/** The address book of my account; an address added (state and city from the lists), edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    @Test
    public void anAddressIsAddedEditedAndDeleted() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            AccountSteps.logIn(app, AccountSteps.EMAIL, AccountSteps.PASSWORD);
            app.clickText("Address book");
            assertTrue(app.current() instanceof AddressBookActivity);

            app.clickText(app.application.getString(R.string.new_address));
            fillAddress(app, "Calle Luna 3", "28004");
            app.clickText(app.application.getString(R.string.save));
            // Saving goes through the server before the book returns, so the test waits for
            // AddressBookActivity instead of checking at once.
            app.waitFor("the address book again", () -> app.current() instanceof AddressBookActivity);
            assertTrue(app.texts().contains("Ana García"));
            // otherAddress skips the billing entry, so these checks apply to the address just
            // added.
            JsonObject added = otherAddress(app);
            assertEquals("Calle Luna 3", added.getAsJsonArray("addressLines").get(0).getAsString());
            // endsWith rather than equals: the server's city value only has to end with the city
            // chosen from the list.
            assertTrue(added.get("city").getAsString().endsWith("Alcalá de Henares"));

            app.clickText(app.application.getString(R.string.edit));
            assertTrue(app.current() instanceof EditAddressActivity);
            OrderSteps.type(app.current(), R.id.address_address, "Calle Sol 9");
            app.clickText(app.application.getString(R.string.save));
            app.waitFor("the address book again", () -> app.current() instanceof AddressBookActivity);
            assertEquals("Calle Sol 9", otherAddress(app).getAsJsonArray("addressLines").get(0).getAsString());
            // An unchanged id shows that editing updated the existing address rather than adding a
            // second one.
            assertEquals(added.get("id"), otherAddress(app).get("id"));

            app.clickText(app.application.getString(R.string.delete));
            // The delete button only asks for confirmation; the dialog's own Delete removes the
            // address.
            AccountSteps.clickInDialog(app, app.application.getString(R.string.delete));
            assertFalse(app.texts().contains("Ana García"));
            // Only the billing address is left after deleting.
            assertEquals(1, addresses(app).size());
        }
    }

    @Test
    public void anEmptyNameOrAWrongZipCodeIsRefusedByTheForm() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            AccountSteps.logIn(app, AccountSteps.EMAIL, AccountSteps.PASSWORD);
            app.clickText("Address book");
            app.clickText(app.application.getString(R.string.new_address));
            // A three-digit zip such as 280 must keep the form open instead of saving.
            fillAddress(app, "Calle Luna 3", "280");
            app.clickText(app.application.getString(R.string.save));
            assertTrue(app.current() instanceof EditAddressActivity);

            OrderSteps.type(app.current(), R.id.address_zipcode, "28004");
            // The zip is corrected first, so this attempt fails only because the name is cleared.
            OrderSteps.type(app.current(), R.id.address_name, "");
            app.clickText(app.application.getString(R.string.save));
            assertTrue(app.current() instanceof EditAddressActivity);
            // Neither refused attempt reached the server; only the billing address exists.
            assertEquals(1, addresses(app).size());
        }
    }

    @Test
    public void anAddressOfTheBookOpensItsFormFromMyInfo() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            AccountSteps.logIn(app, AccountSteps.EMAIL, AccountSteps.PASSWORD);
            app.clickText("Address book");
            app.clickText(app.application.getString(R.string.new_address));
            fillAddress(app, "Calle Luna 3", "28004");
            app.clickText(app.application.getString(R.string.save));
            app.waitFor("the address book again", () -> app.current() instanceof AddressBookActivity);
            // Back returns to the account, where My info lists the same addresses.
            app.current().onBackPressed();
            app.settle();
            app.clickText("My info");
            // The edit button is looked up inside My info's address recycler, so it is the first
            // row's button that is tapped.
            app.click(app.current().findViewById(R.id.my_info_address_book_recycler).findViewById(R.id.row_address_edit_button));
            assertTrue(app.current() instanceof EditAddressActivity);
        }
    }

    /** Fills the new address form: name, street, zip code, phone, and the state and city chosen from the server's lists. */
    private static void fillAddress(AppStart app, String street, String zipCode) {
        Activity form = app.current();
        OrderSteps.type(form, R.id.address_name, "Ana");
        OrderSteps.type(form, R.id.address_lastname, "García");
        OrderSteps.type(form, R.id.address_address, street);
        OrderSteps.type(form, R.id.address_zipcode, zipCode);
        OrderSteps.type(form, R.id.address_phone1, "611223344");
        // State is picked before city, each from the list its input opens.
        tapInput(app, R.id.address_state);
        AccountSteps.choose(app, "Madrid");
        tapInput(app, R.id.address_city);
        AccountSteps.choose(app, "Alcalá de Henares");
    }

    private static void tapInput(AppStart app, int id) {
        // The tappable part is the inner text_input_view_input of the custom input, not the outer
        // view with the given id.
        app.click(app.current().findViewById(id).findViewById(R.id.text_input_view_input));
    }

    private static JsonArray addresses(AppStart app) throws Exception {
        return CartSteps.call(app, "GET", "user/store/9101/address", null).getAsJsonObject().getAsJsonArray("addresses");
    }

    /** The address of the book that is not the billing one. */
    private static JsonObject otherAddress(AppStart app) throws Exception {
        for (com.google.gson.JsonElement address : addresses(app)) {
            // Returns the first address whose addressType is not SB. It fails with an
            // AssertionError when none exists, for example after a delete.
            if (!"SB".equals(address.getAsJsonObject().get("addressType").getAsString())) {
                return address.getAsJsonObject();
            }
        }
        throw new AssertionError("no address besides the billing one");
    }
}
