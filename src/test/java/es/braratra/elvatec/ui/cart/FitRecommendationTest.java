package es.braratra.elvatec.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;

import com.zaldenex.sdk.android.models.connection.TF;
import com.zaldenex.sdk.android.models.connection.TFAPI;
import com.zaldenex.sdk.android.models.connection.TFAPIResponse;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.android.project.features.zaldenex.ui.activity.ZaldeNexActivity;
import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.activity.CartActivity;

/**
 * The fit recommendation: the size picker of a cart line asks the fit service (TFAPI, at its fixed https hosts,
 * reached through this machine's proxy setting) for the shopper's size. A shopper without a fit profile is sent to the
 * service's web app (ZaldeNexActivity); once the profile is made there, the picker recommends the product's size that
 * the profile usually wears, and a tap puts that size on the line.
 */
@RunWith(RobolectricTestRunner.class)
public class FitRecommendationTest {

    @Test
    public void theProfilesUsualSizeIsRecommendedAndPutOnTheCartLine() throws Exception {
        // A new process: the fit SDK keeps the token the service gave in a static field.
        TF.setToken(null);
        try (AppStart app = new AppStart()) {
            app.home();
            CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
            CartSteps.addToCart(app, "M");
            app.click(app.current().findViewById(R.id.toolbar__view__cart));
            CartSteps.frames(app, 1000);
            assertEquals(CartActivity.class, app.current().getClass());

            // No profile yet: the line's size picker offers to find the size, in the service's web app, for this dress.
            app.click(CartTest.row(app, 0).findViewById(R.id.cart_product_size));
            app.clickText("Descubre tu talla");
            assertEquals(ZaldeNexActivity.class, app.current().getClass());
            Uri page = Uri.parse(shadowOf(app.current().<WebView>findViewById(R.id.zaldenex__view__webview)).getLastLoadedUrl());
            assertEquals("https://tla-cdn.fitservice.example/fitrec/Tla/resources/app/index.html", page.buildUpon().fragment(null).build().toString());
            Uri params = Uri.parse("https://app/?" + page.getEncodedFragment());
            assertEquals("410001", params.getQueryParameter("style"));

            // The shopper makes the profile there (what the web app sends to the service), then closes it.
            assertEquals(200, saveProfile(params.getQueryParameter("token"), "{\"gender\":\"female\",\"usualSizes\":[\"38\",\"L\"]}"));
            CartSteps.back(app);
            assertEquals(CartActivity.class, app.current().getClass());

            // Asked for two styles at once, the service gives each its size from the profile.
            BlockingQueue<HashMap<String, TFAPIResponse>> answer = new ArrayBlockingQueue<>(1);
            new TFAPI().getRecommendations(new String[]{"410001", "410007"}, null, answer::add);
            HashMap<String, TFAPIResponse> both = answer.poll(10, TimeUnit.SECONDS);
            assertTrue(String.valueOf(both), both.containsKey("410001") && both.containsKey("410007"));
            assertEquals("L", both.get("410001").getSize());
            assertEquals("38", both.get("410007").getSize());

            // The picker now recommends the dress's size among the profile's usual ones; a tap puts it on the line.
            app.click(CartTest.row(app, 0).findViewById(R.id.cart_product_size));
            app.clickText("Tu talla recomendada: L");
            CartSteps.frames(app, 2000);
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.cart_product_size_formatted, "L")));
            // Dress black L.
            assertEquals(41000103L, CartSteps.serverCart(app).getAsJsonArray("items").get(0).getAsJsonObject().get("sku").getAsLong());
        }
    }

    /** What the service's web app sends when the shopper saves the profile: its status. */
    private static int saveProfile(String token, String profile) throws Exception {
        Request save = new Request.Builder().url("https://tla-consumer.fitservice.example/profile/public/v1/Tla/profile")
                .header("X-TF-UserToken", token)
                .put(RequestBody.create(MediaType.parse("application/json"), profile)).build();
        try (Response response = new OkHttpClient().newCall(save).execute()) {
            return response.code();
        }
    }
}
