/*
 * Presents the return summary step: the static starter opens it with a slide from the right,
 * onPostCreate injects dependencies, binds the toolbar title, sets its text and places the
 * fragment supplied by FragmentProviderManager, and back plays the mirror slide.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Summary of the return being made, the last step before confirming it.
 */
public class ReturnSumaryActivity extends QuaravoActivity {

    @Inject
    FragmentProviderManager mFragmentProviderManager;

    @Inject
    ReturnManager mReturnManager;

    @BindView(R.id.toolbar_title)
    TextView title;

    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, ReturnSumaryActivity.class));
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Injection and binding must both precede the lines below, which read
        // mFragmentProviderManager and title and would find them null otherwise.
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);
        title.setText(R.string.return_details);
        // Skipped when recreating from saved state, so the fragment is placed only on a fresh
        // start.
        if (savedInstanceState == null) {
            setFragment(mFragmentProviderManager.provideReturnSumaryFragment());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Follows super.onBackPressed because overridePendingTransition affects the transition
        // just requested.
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
