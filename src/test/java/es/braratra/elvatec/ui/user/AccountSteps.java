package es.braratra.elvatec.ui.user;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.OrderSteps;

/** What the account tests do as a user: type into the app's inputs, log in from the account tab, and ask the server about the app's session. */
final class AccountSteps {

    static final String EMAIL = "ana@shop.example";
    static final String PASSWORD = "Shopper1";

    private AccountSteps() {
    }

    /** From home: the account tab, then the login form filled and sent. */
    static void logIn(AppStart app, String email, String password) {
        app.clickText(app.application.getString(R.string.bottom_bar_user));
        OrderSteps.type(app.current(), R.id.login_email_input, email);
        OrderSteps.type(app.current(), R.id.login_password_input, password);
        app.click(app.current().findViewById(R.id.login_login));
    }

    /** The texts of every dialog the app has shown since the test began. */
    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Taps the button (or view) that shows the text in the last dialog the app showed. */
    static void clickInDialog(AppStart app, String text) {
        View view = viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no '" + text + "' in the dialog; " + dialogTexts());
        }
        app.click(view);
    }

    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the entry that shows the text in the list of the dialog on screen, as a user taps it. */
    static void choose(AppStart app, String text) {
        android.widget.ListView list = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                app.settle();
                return;
            }
        }
        throw new AssertionError("no '" + text + "' in the list on screen");
    }

    private static android.widget.ListView listIn(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView list = listIn(((android.view.ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** How many dialogs the app has shown since the test began. */
    static int dialogCount() {
        return ShadowDialog.getShownDialogs().size();
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Whether the app's session holds a logged-in user. */
    static boolean loggedIn() {
        return DIManager.getAppComponent().getSessionData().isUserLogged();
    }

    /** The user of the app's session. */
    static UserBO sessionUser() {
        return DIManager.getAppComponent().getSessionData().getUser();
    }
}
