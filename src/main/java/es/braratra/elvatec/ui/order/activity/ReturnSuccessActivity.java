/*
 * Shows the return confirmation with the session user's email. It is reached with CLEAR_TOP and a
 * slide-up animation. Both the continue button and back lead to the purchases screen and finish
 * this activity, so the return screens behind it are never shown again from here.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Confirms that the return was requested. The return in progress is over, so its data is cleared;
 * leaving the screen goes to the user's purchases, where the return now shows.
 */
public class ReturnSuccessActivity extends QuaravoActivity {

    @Inject
    ReturnManager returnManager;

    @Inject
    SessionData sessionData;

    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, ReturnSuccessActivity.class);
            // CLEAR_TOP closes the activities above an existing instance in the task and brings
            // that instance forward, instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // The screen slides up from the bottom while the one underneath stays still.
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(false)
                .setContentLayout(R.layout.activity_return_success);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Injection has to happen before the next line, which uses returnManager.
        DIManager.getAppComponent().inject(this);
        // This runs on every creation, including recreation after a configuration change.
        returnManager.clear();
        setTitle(R.string.return_requested);
        TextView emailView = findViewById(R.id.return_success__label__email);
        // With no user in the session, the label keeps the text from the layout.
        if (emailView != null && sessionData.getUser() != null) {
            emailView.setText(sessionData.getUser().getEmail());
        }
        View continueView = findViewById(R.id.return_success__btn__continue);
        if (continueView != null) {
            continueView.setOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called: instead of returning to the return screens
        // underneath, the activity goes to purchases and finishes itself.
        navigationManager.goToMyPurchases(this);
        finish();
    }
}
