/*
 * Opens the users' photo gallery screen directly from a hand-built gallery category, the same way
 * that category's click starts it, then taps a photo and checks the user photo screen that
 * follows. Each test calls openGallery first, which returns only after the photo list has an
 * adapter. The tests then read that list: three photos, where the first photo lists two products
 * and the third lists none.
 */
package es.braratra.elvatec.ui.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.ui.social.activity.SocialGalleryActivity;
import es.braratra.elvatec.ui.social.activity.UserGalleryActivity;

/**
 * The users' photo gallery and the products a photo shows, from the gallery API that the
 * store's OLAPIC_API_URL setting names. Lefties' home (LeftiesFragmentProviderManager) has no
 * category list, so no gallery category (type 39) leads here: the screen is started as that
 * category's click starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialGalleryTest {

    @Test
    public void thePhotosOfTheGalleryAndTheProductsOfAPhoto() throws Exception {
        try (AppStart app = new AppStart()) {
            openGallery(app);
            RecyclerView photos = app.current().findViewById(R.id.olapic_gallery);
            assertEquals(3, photos.getAdapter().getItemCount());

            // Position 0 is clicked without a wait, so this relies on the first row being laid out
            // once openGallery has seen the adapter.
            app.click(photos.findViewHolderForAdapterPosition(0).itemView);
            assertTrue(app.current() instanceof UserGalleryActivity);
            assertTrue(app.texts().contains("@lucia.style"));
            RecyclerView products = app.current().findViewById(R.id.product_list);
            assertEquals(2, products.getAdapter().getItemCount());
        }
    }

    @Test
    public void aPhotoWithoutProductsListsNone() throws Exception {
        try (AppStart app = new AppStart()) {
            openGallery(app);
            RecyclerView photos = app.current().findViewById(R.id.olapic_gallery);
            // A position not yet laid out has no view holder, so the test waits for the third
            // photo's holder before clicking it.
            app.waitFor("the third photo", () -> photos.findViewHolderForAdapterPosition(2) != null);
            app.click(photos.findViewHolderForAdapterPosition(2).itemView);

            // The handle's parent is taken as this photo's page, so the product_list read below
            // belongs to this photo and not to another page the screen may hold.
            View page = (View) app.findText("@pablo.outfits").getParent();
            RecyclerView products = page.findViewById(R.id.product_list);
            // The product list gets its adapter after the page appears, and getAdapter() is null
            // until then, so the count is read only after this wait.
            app.waitFor("the photo's products", () -> products.getAdapter() != null);
            assertEquals(0, products.getAdapter().getItemCount());
        }
    }

    /**
     * Goes home first so there is a current activity to start from, then starts the gallery with a
     * category of the gallery type. It returns once the photo list has an adapter, which both
     * tests read right after.
     */
    private static void openGallery(AppStart app) {
        app.home();
        CategoryBO gallery = new CategoryBO();
        gallery.setName("#ShopStyle");
        gallery.setType(CategoryBO.OLAPIC_TYPE);
        SocialGalleryActivity.startActivity(app.current(), gallery);
        app.settle();
        assertTrue(app.current() instanceof SocialGalleryActivity);
        RecyclerView photos = app.current().findViewById(R.id.olapic_gallery);
        app.waitFor("the gallery's photos", () -> photos.getAdapter() != null);
    }
}
