/*
 * Robolectric tests that drive the app through AppStart as a user would, and check the policy
 * texts it shows. The contact screen's privacy line loads HTML into a web view. The
 * purchase-conditions and privacy PDFs are saved to the PDF folder and rendered page by page. The
 * gift card policy screen must be accepted before a virtual card reaches the server's cart. The
 * private helpers walk view trees depth-first to find the date picker's NumberPicker wheels and
 * the WebView, and read the cart from the server only once the session holds a user.
 */
package es.braratra.elvatec.ui.termsandconditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.PdfRendererStandIn;
import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.gift.activity.GiftCardDetailActivity;
import es.braratra.elvatec.ui.pdfrenderer.activity.PdfRendererActivity;
import es.braratra.elvatec.ui.termsandconditions.activity.PrivacyPolicyActivity;
import es.braratra.elvatec.ui.termsandconditions.activity.WebViewTermsAndConditionsActivity;
import es.braratra.elvatec.ui.user.activity.ContactActivity;
import es.braratra.elvatec.ui.user.activity.HelpAndContactActivity;
import es.braratra.elvatec.ui.user.activity.PolicyActivity;
import es.braratra.elvatec.util.mspots.MspotPdfDownloader;

/** The policies: the privacy policy text from the shop's spot, and the policy PDFs from the shop's static files. */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    @Test
    public void privacyPolicyLinkShowsTheShopText() throws Exception {
        // try-with-resources makes AppStart's close run even when an assertion fails, so no test
        // leaves its app open for the next one.
        try (AppStart app = new AppStart()) {
            app.launch();
            // The store is chosen as on a first launch, country and then language, before the
            // contact page link is opened.
            app.clickText("United States");
            app.clickText("English");
            // The contact page arrives as an ACTION_VIEW intent, the way a link from outside the
            // app would. waitFor is used instead of an immediate check, so the test tolerates the
            // link being handled after start returns.
            app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-store.example/us/en/contact.html")));
            app.waitFor("the contact screen", () -> app.current() instanceof ContactActivity);
            // The privacy line under the chat (its wording comes from the CMS translations).
            app.click(app.current().findViewById(R.id.contact__label__rgpd_chat));

            // The label must open the in-app web view screen rather than leave the app. The page
            // is loaded with loadDataWithBaseURL, so the shown HTML is read from the WebView's
            // shadow instead of from a URL.
            assertEquals(WebViewTermsAndConditionsActivity.class, app.current().getClass());
            String shown = shadowOf(webView(app.current().getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
            assertTrue(shown.contains("<h2>Privacy policy</h2>"));
        }
    }

    /**
     * The policy PDFs are downloaded from the shop and shown, page by page, on the PDF screen. The privacy policy screen
     * too: this brand offers no way to it (the openPrivacyPolicy deep link calls NavigationManager.goToPrivacyPolicy, an
     * empty step that LeftiesNavigationManager does not override), so it is started as its own starter starts it; its
     * links take the store's privacy policy (the brand's URL_PRIVACY_POLICY is empty: PdfManager's fallback address).
     */
    @Test
    @Config(shadows = {PdfRendererStandIn.class, PdfRendererStandIn.OnePage.class})
    public void policyPdfComesFromTheShop() throws Exception {
        // Unlike the first test, this one starts from home in the default store and logs in before
        // opening the account's Policy entry.
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText("Account");
            OrderSteps.type(app, R.id.login_email_input, "ana@shop.example");
            OrderSteps.type(app, R.id.login_password_input, "Shopper1");
            app.click(app.current().findViewById(R.id.login_login));
            app.clickText("Policy");
            assertEquals(HelpAndContactActivity.class, app.current().getClass());
            // Both policy entries must be listed before one is tapped; otherwise the clickText
            // below could fail for an unrelated reason.
            assertTrue(app.texts().containsAll(Arrays.asList("Privacy policy", "Purchase conditions")));

            app.clickText("Purchase conditions");
            assertEquals(PdfRendererActivity.class, app.current().getClass());
            // The PDF screen's title is the order_summary_conditions string, which identifies the
            // document being shown.
            assertTrue(app.texts().contains(app.application.getString(R.string.order_summary_conditions)));
            RecyclerView pages = app.current().findViewById(R.id.pdf_renderer_recycler);
            // A single page is expected when rendering runs under the shadows named in @Config.
            // hasImage checks that the rendered bitmap reached the zoomable page view, not just
            // that a row was bound.
            assertEquals(1, pages.getAdapter().getItemCount());
            assertEquals(1, pages.getChildCount());
            assertTrue(((SubsamplingScaleImageView) pages.getChildAt(0).findViewById(R.id.pdf_renderer_page)).hasImage());
            File saved = new File(MspotPdfDownloader.PDF_FOLDER_PATH, "terms_and_conditions.pdf");
            // The saved file is decoded as ISO-8859-1 so that each byte becomes exactly one char.
            // The %PDF- header and the literal string in parentheses can then be matched without
            // charset errors on binary content.
            String pdf = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
            assertTrue(pdf.startsWith("%PDF-"));
            assertTrue(pdf.contains("(Condiciones de compra)"));

            // Started with an explicit intent, which puts it on top of the PDF screen; the rgpd
            // text confirms the privacy screen's layout is showing.
            app.start(new Intent(app.application, PrivacyPolicyActivity.class));
            assertTrue(app.texts().contains(app.application.getString(R.string.privacy_policy_rgpd)));
            // The info-rights button leads to the same PDF screen, this time titled with
            // order_summary_privacy and backed by privacy_policy.pdf in the same folder.
            app.click(app.current().findViewById(R.id.privacy_policy__btn__info_rights));
            assertEquals(PdfRendererActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.order_summary_privacy)));
            saved = new File(MspotPdfDownloader.PDF_FOLDER_PATH, "privacy_policy.pdf");
            pdf = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
            assertTrue(pdf.contains("(Tratamos tus datos para gestionar tus compras y tu cuenta.)"));
        }
    }

    /** A virtual gift card waits for its policy: going back buys nothing; accepting it buys the card. */
    @Test
    public void giftCardPolicyIsAcceptedBeforeTheVirtualCardIsBought() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.swipeUp((View) app.findText(app.application.getString(R.string.home)).getParent());
            app.clickText(app.application.getString(R.string.gift_card));
            app.click(app.current().findViewById(R.id.giftcard_panel__button__virtual));
            OrderSteps.type(app, R.id.gift_card_from_name, "Ana");
            OrderSteps.type(app, R.id.gift_card_to_name, "Luis");
            OrderSteps.type(app, R.id.gift_card_to_phone, "612345678");
            OrderSteps.type(app, R.id.gift_card_addresses_email, "luis@shop.example");
            OrderSteps.type(app, R.id.gift_card_repeat_addresses_email, "luis@shop.example");
            // The date picked on the picker's wheels (year, month, day, hour) is the one the card is sent on.
            app.click(app.current().findViewById(R.id.gift_card_date_click));
            // The latest dialog is the date picker that the click on gift_card_date_click just
            // opened.
            Dialog picker = ShadowDialog.getLatestDialog();
            List<NumberPicker> wheels = new ArrayList<>();
            // Wheels are collected in depth-first view order, and the test relies on that order
            // being year, month, day, hour. For example, 2026, 12, 24 and 9 show as 24/12/2026
            // 09:00; the minute is never set, and reaches the server as 0.
            wheels(picker.getWindow().getDecorView(), wheels);
            wheels.get(0).setValue(2026);
            wheels.get(1).setValue(12);
            wheels.get(2).setValue(24);
            wheels.get(3).setValue(9);
            ((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // settle lets the picker's result reach the form before the date text is read.
            app.settle();
            assertTrue(app.texts().contains("24/12/2026 09:00"));
            app.clickText(app.application.getString(R.string.buy));

            // Buy does not add the card directly; it first opens PolicyActivity with the gift card
            // terms.
            assertEquals(PolicyActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("You must read and accept the gift card terms and conditions"));
            app.current().onBackPressed();
            app.settle();
            assertEquals(GiftCardDetailActivity.class, app.current().getClass());
            // cart() answers with an empty array while the session has no user, so this also holds
            // if backing out created no user.
            assertEquals(0, cart(app).size());

            app.clickText(app.application.getString(R.string.buy));
            // Only accepting with policy_ok completes the purchase, which the single cart item
            // below proves.
            app.click(app.current().findViewById(R.id.policy_ok));
            JsonArray items = cart(app);
            assertEquals(1, items.size());
            assertEquals("Virtual Card", items.get(0).getAsJsonObject().get("productType").getAsString());
            assertEquals("luis@shop.example", items.get(0).getAsJsonObject().get("receiverEmail").getAsString());
            JsonObject card = items.get(0).getAsJsonObject();
            // The date fields go to the server as plain numbers: month 12 is sent as 12, not
            // zero-based, and hour 9 without a leading zero.
            assertEquals(List.of("2026", "12", "24", "9", "0"), List.of(card.get("year").getAsString(), card.get("month").getAsString(),
                    card.get("day").getAsString(), card.get("hour").getAsString(), card.get("minute").getAsString()));
        }
    }

    /** The items of the user's cart as the server keeps it (none before the app has a user). */
    private static JsonArray cart(AppStart app) throws Exception {
        // Without a user there is no cart to ask for, so an empty array stands for "nothing
        // bought".
        if (DIManager.getAppComponent().getSessionData().getUser() == null) {
            return new JsonArray();
        }
        return OrderSteps.call(app, "order/store/9101/cart").getAsJsonObject().getAsJsonArray("items");
    }

    /**
     * Pre-order recursion: a view is added before its children are visited. The loop condition
     * rechecks ViewGroup on each pass, so a leaf view simply ends the loop.
     */
    private static void wheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    /**
     * Returns the first WebView found depth-first, or null when the tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
