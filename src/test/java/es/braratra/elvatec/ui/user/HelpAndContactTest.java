/*
 * Tests the My account contact screen end to end against the test shop server. Each test starts at
 * contact(), which logs Ana in and opens Contact. The form tests fill every field through
 * fillForm(). fillForm() relies on input() to reach the text box inside the topic selector and on
 * choose() to pick a row from the dialog that opens. The call test first sees the error dialog
 * with no dialer, then registers one and checks the dialed intent. From the account, that test
 * then opens the help row and fetches the page it loads.
 */
package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.scan.activity.SuccessMessageActivity;
import es.braratra.elvatec.ui.user.activity.ContactActivity;
import es.braratra.elvatec.ui.user.activity.OptionTypeContactQuestionActivity;
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity;
import shopserver.ShopServices;
import es.braratra.elvatec.OrderSteps;

/** Help and contact from My account: the contact form reaches customer service; the phone needs a dialer; the help page is the store's. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndContactTest {

    @Test
    public void contactFormReachesCustomerService() throws Exception {
        try (AppStart app = new AppStart()) {
            contact(app);
            app.clickText("Contact form");
            fillForm(app, "ana@shop.example");
            app.clickText("Accept");

            // A valid submission leaves the form for the success screen, whose text repeats the
            // email typed. The server then holds exactly one message carrying the form's fields,
            // the chosen topic and store id 9101.
            assertEquals(SuccessMessageActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("We will reply to ana@shop.example"));
            List<JsonObject> received = ShopServices.contactMessages(app.server);
            assertEquals(1, received.size());
            JsonObject message = received.get(0);
            assertEquals("Ana", message.get("firstName").getAsString());
            assertEquals("Returns", message.get("topic").getAsString());
            assertEquals("I want to return a dress", message.get("message").getAsString());
            assertEquals(9101, message.get("storeId").getAsLong());
        }
    }

    @Test
    public void formChecksItsFieldsAndShowsTheServerAnswer() throws Exception {
        try (AppStart app = new AppStart()) {
            contact(app);
            app.clickText("Contact form");

            // A required field left empty: the form stays and nothing is sent.
            fillForm(app, "ana@shop.example");
            // Only the comment is blanked, so the other required fields stay filled and the empty
            // comment alone keeps the form from sending.
            OrderSteps.type(app, R.id.contact_question_comment, "");
            app.clickText("Accept");
            assertEquals(OptionTypeContactQuestionActivity.class, app.current().getClass());
            assertTrue(ShopServices.contactMessages(app.server).isEmpty());

            // An address the server refuses: its message is shown and the form stays.
            OrderSteps.type(app, R.id.contact_question_comment, "I want to return a dress");
            // The comment was typed back on the line above, so the email is the only field the
            // server can object to.
            OrderSteps.type(app, R.id.contact_question_your_email, "ana@shop");
            app.clickText("Accept");
            // The server's refusal text reaches the user in a dialog, and the message list stays
            // empty.
            assertTrue(OrderSteps.dialogTexts().contains("The email ana@shop is not valid"));
            assertTrue(ShopServices.contactMessages(app.server).isEmpty());
        }
    }

    @Test
    public void callDialsTheStoresSupportPhone() throws Exception {
        try (AppStart app = new AppStart()) {
            contact(app);
            // Without a phone app the app says so instead of calling.
            app.clickText("Call");
            // With nothing installed that handles the dial intent, the screen stays on Contact and
            // the error dialog must be closed before the next click.
            assertEquals(ContactActivity.class, app.current().getClass());
            assertTrue(OrderSteps.dialogTexts().contains("No app found to open this"));
            app.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));

            // With a dialer, the call goes to it with the Spanish store's support phone.
            ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
            ShadowPackageManager packages = shadowOf(app.application.getPackageManager());
            packages.addActivityIfNotPresent(dialer);
            IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
            // Android only matches implicit activity intents against filters that carry
            // CATEGORY_DEFAULT, so the dialer would not resolve without this category.
            dial.addCategory(Intent.CATEGORY_DEFAULT);
            dial.addDataScheme("tel");
            packages.addIntentFilterForActivity(dialer, dial);
            app.clickText("Call");
            // The last intent the app sent outside is the dial request.
            Intent call = app.outside.get(app.outside.size() - 1);
            assertEquals(Intent.ACTION_DIAL, call.getAction());
            // Uri.decode undoes the percent-encoding of the space in the number, for example
            // "900%20000%20001" becomes "900 000 001".
            assertEquals("tel:900 000 001", Uri.decode(call.getDataString()));

            // My account's help row: the store's help page, on the store's host, in the store's language.
            OrderSteps.back(app);
            app.click(app.current().findViewById(R.id.account_help));
            assertEquals(WebViewWidgetActivity.class, app.current().getClass());
            String url = shadowOf((WebView) app.current().findViewById(R.id.webview)).getLastLoadedUrl();
            assertEquals("https://www.brand-store.example/ES/es/page/help.html", url);
            // Fetching the URL checks that the page on that host really holds the Spanish support
            // heading and phone, not just that the address is right.
            String help = page(url);
            assertTrue(help, help.contains("<h1>España</h1>") && help.contains("<h2>Atención al cliente</h2>") && help.contains("900 000 001"));
        }
    }

    private static String page(String url) throws IOException {
        // The whole body is read and decoded as UTF-8 so that accented text such as "España"
        // compares equal.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The start, Ana logged in from the bottom bar, and Contact in My account. */
    static void contact(AppStart app) {
        // Each later step needs the screen the one before it opened, so the order of these calls
        // matters.
        app.home();
        app.clickText("Account");
        OrderSteps.type(app, R.id.login_email_input, "ana@shop.example");
        OrderSteps.type(app, R.id.login_password_input, "Shopper1");
        app.click(app.current().findViewById(R.id.login_login));
        app.clickText("Contact");
        assertEquals(ContactActivity.class, app.current().getClass());
    }

    private static void fillForm(AppStart app, String email) {
        assertEquals(OptionTypeContactQuestionActivity.class, app.current().getClass());
        OrderSteps.type(app, R.id.contact_question_name_surname, "Ana");
        OrderSteps.type(app, R.id.contact_question_lastname, "García");
        OrderSteps.type(app, R.id.contact_question_phone, "600123456");
        OrderSteps.type(app, R.id.contact_question_your_email, email);
        OrderSteps.type(app, R.id.contact_question_comment, "I want to return a dress");
        // The topic selector is a container, and its inner EditText is the view that takes the
        // click and opens the topic list.
        app.click(input(app.current().findViewById(R.id.contact_question__selector__shop_option)));
        choose(app, "Returns");
    }

    /**
     * Depth-first search: the view itself if it is an EditText, otherwise the first EditText found
     * among its children in order, or null when there is none.
     */
    static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the row showing the text in the list of the dialog on screen. */
    static void choose(AppStart app, String text) {
        View row = app.findText(text);
        // Climbs from the matched text view up to the direct child of the list, so the text must
        // sit inside an AdapterView row.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        // The position and its item id come from the list itself, so the click reports the same
        // row the app's listener expects.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        app.settle();
    }
}
