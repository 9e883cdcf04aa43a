/*
 * Tests home as a shopper reaches it. The first test checks the sections and the server's widgets,
 * scrolling the widget list so each widget's views are laid out before its texts are read. It then
 * clicks each bottom-bar tab after the first and goes back, and clicks the first slide. The second
 * test launches the app in another country, where one section has no home and shows the app's
 * error dialog. back is the shared step that presses back and lets the screen settle.
 */
package es.braratra.elvatec.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.menu.activity.MenuActivity;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import es.braratra.elvatec.ui.searchproducts.activity.SearchProductActivity;
import es.braratra.elvatec.ui.user.activity.LoginActivity;
import es.braratra.elvatec.ui.widget.FontUtils;
import es.braratra.elvatec.ui.cart.CartSteps;

/** Home: the server's home widgets of each section, the bottom bar's screens, a banner opening its category. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTheServersWidgetsAndItsBarAndBannersOpenTheirScreens() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            assertEquals(CategoryListActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of("Woman", "Man", "Kids", "Vestidos de verano", "Camisas de lino")));

            // the woman home, scrolled: the text banner and the catalogue's dresses in the product slider
            RecyclerView widgets = app.current().findViewById(R.id.home_list);
            LinearLayoutManager layout = (LinearLayoutManager) widgets.getLayoutManager();
            // scrollToPositionWithOffset puts a widget at the top so the list binds its views;
            // texts only holds views that are laid out.
            layout.scrollToPositionWithOffset(1, 0);
            app.settle();
            assertTrue(app.texts().toString(), app.texts().contains("Camisetas básicas"));
            // assertSame needs FontUtils to return the same Typeface object for the bold font's
            // name, so the banner must use the bold font.
            assertSame(FontUtils.getTypeface(app.application.getString(R.string.font_bold), app.application),
                    ((TextView) app.findText("Camisetas básicas")).getTypeface());
            layout.scrollToPositionWithOffset(2, 0);
            app.settle();
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Vestido midi estampado", "Vestido corto de lino")));
            // Scrolling back to the top binds the first slide again, so the later image click
            // finds it.
            widgets.scrollToPosition(0);
            app.settle();

            ViewGroup bar = app.current().findViewById(R.id.bottom_bar_tab_container);
            // Index 0 is home itself, so the loop starts at 1 and clicks only the tabs that open
            // other screens.
            Class<?>[] screens = {CategoryListActivity.class, SearchProductActivity.class, MenuActivity.class, LoginActivity.class, CartActivity.class};
            for (int tab = 1; tab < screens.length; tab++) {
                // The bar is looked up again from whichever activity is current after each back,
                // instead of reusing bar.
                app.click(((ViewGroup) app.current().findViewById(R.id.bottom_bar_tab_container)).getChildAt(tab));
                assertEquals(screens[tab], app.current().getClass());
                back(app);
                assertEquals(CategoryListActivity.class, app.current().getClass());
            }
            // Five tabs, one for each entry in screens.
            assertEquals(5, bar.getChildCount());

            // the first slide links to the dresses
            app.click(widgets.findViewById(R.id.image_view));
            assertEquals(ProductListActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("Vestidos"));
        }
    }

    @Test
    public void aSectionTheStoreHasNoHomeForShowsTheAppsError() throws Exception {
        try (AppStart app = new AppStart()) {
            // launch starts at country and language selection, so home opens for the store picked
            // there.
            app.launch();
            app.clickText("United States");
            app.clickText("English");
            assertEquals(CategoryListActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Summer dresses", "Linen shirts")));

            app.clickText("Kids");
            // The Kids section has no home for this store, so the app shows its default error in a
            // dialog.
            assertTrue(CartSteps.dialogTexts().contains(app.application.getString(R.string.default_error)));
        }
    }

    static void back(AppStart app) {
        // settle lets the back transition finish, so current() then returns the screen underneath.
        app.current().onBackPressed();
        app.settle();
    }
}
