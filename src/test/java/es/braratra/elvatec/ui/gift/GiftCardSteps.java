package es.braratra.elvatec.ui.gift;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.gift.activity.GiftcardPanelActivity;

/** What the gift card tests do as a user: open the gift card panel from home, type into the app's inputs, and ask the server about the session's state. */
final class GiftCardSteps {

    private GiftCardSteps() {
    }

    /** From home: the bottom bar swiped up opens its shortcuts panel, and its gift card shortcut the panel screen. */
    static void openPanel(AppStart app) {
        app.swipeUp((View) app.findText(app.application.getString(R.string.home)).getParent());
        app.clickText(app.application.getString(R.string.gift_card));
        assertTrue(app.current() instanceof GiftcardPanelActivity);
    }

    /** Types into an EditText, or into the input inside one of the app's input views, found by id. */
    static void type(Activity activity, int id, String text) {
        input(activity.findViewById(id)).setText(text);
    }

    private static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText input = input(((ViewGroup) view).getChildAt(i));
                if (input != null) {
                    return input;
                }
            }
        }
        return null;
    }

    /** The texts of every dialog the app has shown since the test began. */
    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
