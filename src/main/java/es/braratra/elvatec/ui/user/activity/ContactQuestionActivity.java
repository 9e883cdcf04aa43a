/*
 * Shows the screen for writing a contact question, hosting a fragment from FragmentProviderManager
 * under a toolbar with a back arrow. The static starter slides it in from the right, and
 * onBackPressed plays the reverse slide. Unlike ContactActivity it has no bottom variant, so
 * nothing is stored between launch and exit.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class ContactQuestionActivity extends QuaravoActivity {

    @Inject
    FragmentProviderManager providerManager;

    @BindView(R.id.toolbar_title)
    TextView title;

    public static void startActivity(Activity activity) {
        // When canUse returns false the call does nothing: no activity starts and no transition is
        // set.
        if (ViewUtils.canUse(activity)) {

            Intent intent = new Intent(activity, ContactQuestionActivity.class);
            activity.startActivity(intent);

            activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Binding and injection come first, because the next two lines read providerManager and
        // title.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);
        setFragment(providerManager.retrieveContactQuestionFragment());
        title.setText(es.braratra.elvatec.R.string.write_your_question);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }
}
