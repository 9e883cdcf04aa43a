package es.braratra.elvatec.ui.visual_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.searchproducts.activity.SearchProductActivity;

/**
 * Visual search from a photo: from the search screen's visual search, a photo picked in the gallery (the
 * device's part: an app the test answers for) goes to wide-eyes' detection at its fixed https address, answered by
 * the server's stand-in (a dark picture: the first woman garment category, dresses); the detection is shown on the
 * photo, and tapped, its similar products are the dresses the catalogue lists, found by wide-eyes' search by feature.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisualSearchTest {

    @Test
    public void aPhotoFromTheGalleryShowsItsGarmentAndTheCatalogueProductsLikeIt() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.search));
            assertEquals(SearchProductActivity.class, app.current().getClass());
            Activity search = app.current();
            // The store's CMS settings turn visual search on: the seeker shows its button.
            assertTrue(search.findViewById(R.id.product_list_filter__button__visual_search).isShown());
            app.click(search.findViewById(R.id.product_list_filter__button__visual_search));

            // The gallery: the chooser offers it, and it answers with a dark photo.
            ShadowPackageManager packages = shadowOf(app.application.getPackageManager());
            ComponentName gallery = new ComponentName("com.android.gallery", "com.android.gallery.PickActivity");
            packages.addActivityIfNotPresent(gallery);
            IntentFilter pick = new IntentFilter(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_DEFAULT);
            pick.addDataType("image/*");
            packages.addIntentFilterForActivity(gallery, pick);
            ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
            packages.addActivityIfNotPresent(chooser);
            IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
            choose.addCategory(Intent.CATEGORY_DEFAULT);
            packages.addIntentFilterForActivity(chooser, choose);
            // The camera icon, its permission given, offers the chooser too.
            shadowOf(app.application).grantPermissions(Manifest.permission.CAMERA);
            app.click(search.findViewById(R.id.search_product_visual_search__icon__camera));
            assertEquals(Intent.ACTION_CHOOSER, app.outside.get(app.outside.size() - 1).getAction());
            app.click(search.findViewById(R.id.search_product_visual_search__icon__gallery));
            Intent chosen = app.outside.get(app.outside.size() - 1);
            assertEquals(Intent.ACTION_CHOOSER, chosen.getAction());
            shadowOf(search).receiveResult(chosen, Activity.RESULT_OK, new Intent().setData(photo(app)));
            app.waitFor("the detection", () -> app.texts().contains("Dress"));
            assertEquals(VisualSearchActivity.class, app.current().getClass());
            // The photo is drawn whole, in its own 300 × 600 shape, as the labels' places are worked out from it.
            Drawable drawn = ((ImageView) app.current().findViewById(R.id.detections_image_visual_search__image__main)).getDrawable();
            assertEquals(2.0, (double) drawn.getIntrinsicHeight() / drawn.getIntrinsicWidth(), 0.05);

            // The detection tapped: similar products or looks; the similar ones are the catalogue's dresses.
            app.clickText("Dress "); // the label as the screen writes it, a space before its arrow
            app.click(app.current().findViewById(R.id.selector_recomendations_visual_search__container__selector_similars));
            RecyclerView grid = app.current().findViewById(R.id.visual_search_detail__list__products);
            List<String> dresses = names(get(app, "catalog/store/9101/20107/category/300110/product?languageId=1"));
            assertEquals(3, dresses.size());
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < grid.getChildCount(); i++) {
                shown.add(((TextView) grid.getChildAt(i).findViewById(R.id.row_visual_search__label__name)).getText().toString());
            }
            assertEquals(dresses, shown);

            // Tapped, one asks for its product page.
            grid.getChildAt(1).performClick();
            Intent detail = shadowOf(app.current()).peekNextStartedActivity();
            assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        }
    }

    /** A dark photo, as the gallery hands it over. */
    private static Uri photo(AppStart app) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(20, 20, 30));
        File file = new File(app.application.getFilesDir(), "photo.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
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
