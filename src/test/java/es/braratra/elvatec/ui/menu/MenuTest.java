/*
 * Drives the bottom bar's menu under Robolectric against the test server. It opens the menu from
 * home and checks the top-level categories. It then expands and collapses one section to show and
 * hide its subcategories, and opens a subcategory into its product list. Each test owns one
 * AppStart, which try-with-resources closes.
 */
package es.braratra.elvatec.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.menu.activity.MenuActivity;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;

/** The category menu from the bottom bar: the server's categories, a section opened and closed, a subcategory's product list. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void theMenuShowsTheStoresCategoriesAndASubcategoryOpensItsProducts() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.menu));
            assertEquals(MenuActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of("Mujer", "Hombre", "Niños")));
            // Subcategories stay hidden until their section is expanded, so a child name must not
            // appear yet.
            assertFalse(app.texts().contains("Camisas"));

            app.clickText("Hombre");
            assertTrue(app.texts().containsAll(List.of("Camisas", "Sudaderas")));
            // A second tap on the same section collapses it, which removes its children from the
            // visible texts.
            app.clickText("Hombre");
            assertFalse(app.texts().contains("Camisas"));

            app.clickText("Mujer");
            app.clickText("Pantalones");
            assertEquals(ProductListActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("Pantalones"));
        }
    }
}
