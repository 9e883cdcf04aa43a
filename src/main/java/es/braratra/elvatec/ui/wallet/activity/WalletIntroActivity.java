/*
 * Runs without a toolbar, using the layout set in the builder, and slides up from the bottom when
 * opened. The continue button only calls onBackPressed, so it closes the screen with the same
 * slide down as the back key.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Introduction to the wallet, shown over it the first time it is opened; the button closes it.
 */
public class WalletIntroActivity extends QuaravoActivity {

    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, WalletIntroActivity.class));
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .enableToolbar(false)
                .setContentLayout(R.layout.activity_wallet_intro);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The lookup returns null if the layout lacks the id. The screen then has no continue
        // action, and only back closes it.
        View continueView = findViewById(R.id.wallet_intro__btn__continue);
        if (continueView != null) {
            continueView.setOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }
}
