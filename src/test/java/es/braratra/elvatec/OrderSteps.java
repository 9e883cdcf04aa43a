package es.braratra.elvatec;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import android.content.Intent;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** What the order and return tests do as a user (log in, type, read dialogs) and ask the shop server about the session's orders. */
public final class OrderSteps {

    /** The user of shop-data.json whose past orders the server holds (store 9101). */
    public static final String EMAIL = "ana@shop.example";
    public static final String PASSWORD = "Shopper1";

    private OrderSteps() {
    }

    /** From home: the account tab and the login form, filled and sent; the account screen follows. */
    public static void logIn(AppStart app) {
        app.clickText(app.application.getString(R.string.bottom_bar_user));
        type(app.current(), R.id.login_email_input, EMAIL);
        type(app.current(), R.id.login_password_input, PASSWORD);
        app.click(app.current().findViewById(R.id.login_login));
    }

    /** On My account: "Log out", and home once the logout that runs in the background has ended. */
    public static void logOut(AppStart app) {
        app.clickText("Log out");
        app.waitFor("the logout to reach home", () -> app.current() instanceof CategoryListActivity);
    }

    /** The start, the login, and the user's orders. */
    public static void openMyPurchases(AppStart app) {
        app.home();
        logIn(app);
        myOrders(app);
    }

    /** From a screen with the bottom bar: the wallet tab (this store has the wallet) and its "my orders" row. */
    public static void myOrders(AppStart app) {
        app.clickText(app.application.getString(R.string.bottom_bar_wallet));
        app.clickText(app.application.getString(R.string.continue_));
        app.clickText(app.application.getString(R.string.wallet_my_orders));
    }

    /** Goes back from the screen on top, as the back key does. */
    public static void back(AppStart app) {
        app.current().onBackPressed();
        app.settle();
    }

    /** Types into an EditText, or into the input of one of the app's input views, found by id. */
    public static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        EditText input = view instanceof EditText ? (EditText) view : view.findViewById(R.id.text_input_view_input);
        input.setText(text);
    }

    /** Types as {@link #type(Activity, int, String)} does, then lets the app take the text in. */
    public static void type(AppStart app, int id, String text) {
        type(app.current(), id, text);
        app.settle();
    }

    /** The texts of the last dialog the app showed (an error or a message). */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Picks the entry that shows the text in the list of the dialog on screen, as a user taps it. */
    public static void choose(AppStart app, String text) {
        ListView list = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                app.settle();
                return;
            }
        }
        throw new AssertionError("no '" + text + "' in the list on screen; " + dialogTexts());
    }

    /** Dismisses the dialog on screen, as its OK button does. */
    public static void closeDialog(AppStart app) {
        ShadowDialog.getLatestDialog().dismiss();
        app.settle();
    }

    /** The order as the shop server holds it for the session's user (OrderDTO). */
    public static JsonObject order(AppStart app, long orderId) throws IOException {
        return call(app, "order/store/9101/order/" + orderId).getAsJsonObject();
    }

    /** A GET to the shop server (path under ENDPOINT/2/) with the headers of the app's session; the JSON answered. */
    public static JsonElement call(AppStart app, String path) throws IOException {
        return JsonParser.parseString(text(app, path));
    }

    /** A GET to the shop server (path under ENDPOINT/2/) with the headers of the app's session; the body as Latin-1 text. */
    public static String text(AppStart app, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(app.server.getEndpoint() + "2/" + path).openConnection();
        UserBO user = DIManager.getAppComponent().getSessionData().getUser();
        connection.setRequestProperty("userId", String.valueOf(user.getUserId()));
        connection.setRequestProperty("WCToken", user.getWCToken());
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Robolectric's host keeps no task history for navigateUpTo: the up intent is kept for the test to deliver. */
    @Implements(Activity.class)
    public static class UpTo extends ShadowActivity {
        public static Intent intent;

        @Implementation
        protected boolean navigateUpTo(Intent upIntent) {
            intent = upIntent;
            return true;
        }
    }
}
