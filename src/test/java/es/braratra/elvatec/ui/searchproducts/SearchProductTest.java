package es.braratra.elvatec.ui.searchproducts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.searchproducts.activity.SearchProductActivity;

/** The search screen: what is typed is suggested and found by the shop's search engine, a word with no product shows the empty state, and the searches made come back on the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SearchProductTest {

    @Test
    public void typedWordsAreSuggestedAndFoundAndTheSearchesAreKept() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.search));
            assertEquals(SearchProductActivity.class, app.current().getClass());

            // While typing, the engine suggests the products that hold the letters.
            EditText input = app.current().findViewById(R.id.search_engine__input__search);
            input.setText("vest");
            app.waitFor("suggestions", () -> app.texts().contains("Vestido camisero"));
            assertTrue(app.texts().containsAll(List.of("Vestido midi estampado", "Vestido corto de lino", "Vestido de punto niña")));

            // The search key finds what the shop finds for the word.
            search(app, input, "camiseta");
            List<String> found = names(get(app, "catalog/store/9101/20107/product?searchTerm=camiseta&languageId=1"));
            assertEquals(4, found.size());
            assertTrue(app.texts().containsAll(found));
            assertTrue(app.texts().containsAll(List.of("5,99 €", "4,99 €", "7,99 €")));

            // A word no product holds: the empty state.
            search(app, input, "zzzz");
            assertTrue(app.texts().contains(app.application.getString(R.string.search__no_results_for, "zzzz")));

            // The next start offers both searches again.
            app.restart();
            app.clickText(app.application.getString(R.string.search));
            assertTrue(app.texts().containsAll(List.of("Camiseta", "Zzzz")));
        }
    }

    private static void search(AppStart app, EditText input, String words) {
        input.setText(words);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
    }

    private static JsonElement get(AppStart app, String path) throws Exception {
        try (InputStream in = new URL(app.server.getEndpoint() + "2/" + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static List<String> names(JsonElement reply) {
        List<String> names = new ArrayList<>();
        for (JsonElement product : reply.getAsJsonObject().getAsJsonArray("products")) {
            names.add(product.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }
}
