/*
 * Hosts SelectEndpointFragment in an activity with a back button in the toolbar. startActivity
 * opens it from another activity. onPostCreate injects dependencies and adds the fragment on a
 * fresh start.
 */
package es.braratra.elvatec.ui.endpoint.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.endpoint.fragment.SelectEndpointFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Hidden screen, opened with a long press, to switch the backend the app talks to.
 */
public class SelectEndpointActivity extends QuaravoActivity {

    public static void startActivity(Activity activity) {
        // Does nothing when the calling activity cannot be used, so callers need not check it
        // first.
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, SelectEndpointActivity.class));
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // Keeps whatever the base activity configures and only adds the back arrow.
        return super.configureActivityBuilder(builder).setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Injection runs after super.onPostCreate, so injected fields are not available earlier,
        // in onCreate.
        DIManager.getAppComponent().inject(this);
        // Only on a fresh start. A recreated activity keeps its restored fragment instead of
        // getting a new one.
        if (savedInstanceState == null) {
            setFragment(SelectEndpointFragment.newInstance());
        }
    }
}
