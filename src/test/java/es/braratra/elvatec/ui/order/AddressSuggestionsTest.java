package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;

/**
 * The address suggestions: the form's street asks the places service (the Places SDK's client, at
 * maps.googleapis.com through this machine's proxy setting, AppStart) for the typed street in the store's country;
 * a suggestion chosen is fetched in detail and geocoded by the device's geocoder, which fill the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class AddressSuggestionsTest {

    @Test
    public void aTypedStreetIsSuggestedFromTheStoresCountryAndChosenFillsTheForm() throws Exception {
        try (AppStart app = new AppStart()) {
            CheckoutSteps.cartWithDress(app);
            CheckoutSteps.toShippingMethods(app);
            CheckoutSteps.tap(app, CheckoutSteps.STANDARD);
            app.click(app.current().findViewById(R.id.select_address_add_address));
            Activity form = app.current();
            assertTrue(form instanceof EditAddressActivity);
            AutoCompleteTextView suggestions = form.findViewById(R.id.address_address).findViewById(R.id.edit_profile__autocomplete__suggestion);

            // A street of another country is not suggested in the Spanish store.
            OrderSteps.type(app, R.id.address_address, "Rue de Riv");
            assertEquals(List.of(), items(suggestions));

            OrderSteps.type(app, R.id.address_address, "Calle de Alc");
            app.waitFor("suggestions", () -> !items(suggestions).isEmpty());
            assertEquals(List.of("Calle de Alcalá, 45, 28014 Madrid", "Calle Mayor, 2, 28801 Alcalá de Henares",
                    app.application.getString(R.string.powered_by_google)), items(suggestions));

            suggestions.setListSelection(0);
            suggestions.performCompletion();
            app.waitFor("the form filled", () -> "28014".equals(text(form, R.id.address_zipcode)));
            assertEquals("Calle de Alcalá, 45", text(form, R.id.address_address));
            assertEquals("Madrid", text(form, R.id.address_city));
            assertEquals("Madrid", text(form, R.id.address_state));

            // The city shows as text; the store's city list still asks to pick it (only an address edited takes it by name).
            app.click(form.findViewById(R.id.address_city).findViewById(R.id.text_input_view_input));
            OrderSteps.choose(app, "Madrid");
            OrderSteps.type(form, R.id.address_name, "Luis");
            OrderSteps.type(form, R.id.address_lastname, "Ruiz");
            OrderSteps.type(form, R.id.address_phone1, "611223344");
            CheckoutSteps.tap(app, app.application.getString(R.string.save));
            JsonObject saved = CartSteps.call(app, "GET", "user/store/9101/address", null).getAsJsonObject().getAsJsonArray("addresses").get(1).getAsJsonObject();
            assertEquals("Calle de Alcalá, 45", saved.getAsJsonArray("addressLines").get(0).getAsString());
            assertEquals("28014", saved.get("zipCode").getAsString());
            assertEquals("2801#Madrid", saved.get("city").getAsString());
        }
    }

    private static List<String> items(AutoCompleteTextView suggestions) {
        List<String> items = new ArrayList<>();
        ListAdapter adapter = suggestions.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        return items;
    }

    private static String text(Activity form, int id) {
        return ((EditText) form.findViewById(id).findViewById(R.id.text_input_view_input)).getText().toString();
    }
}
