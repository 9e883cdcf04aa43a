/*
 * Shows the contact section as a screen that hosts a fragment from FragmentProviderManager. One of
 * two static start methods launches it and stores in a static flag whether it slid in from the
 * right or from the bottom, and onBackPressed reads that flag to play the matching reverse
 * animation. configureActivityBuilder sets up the toolbar; then onPostCreate binds views, injects
 * dependencies, installs the fragment, sets the title and reports the view to analytics.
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
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class ContactActivity extends QuaravoActivity {

    /**
     * Shared by every instance, so whichever start method ran last decides the exit animation; it
     * stays false if neither ran.
     */
    private static Boolean fromBottom = false;

    @Inject
    FragmentProviderManager providerManager;

    @BindView(R.id.toolbar_title)
    TextView title;

    public static void startActivity(Activity activity) {
        fromBottom = false;
        Intent intent = new Intent(activity, ContactActivity.class);
        activity.startActivity(intent);

        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    public static void startActivityFromBottom(Activity activity) {
        fromBottom = true;
        Intent intent = new Intent(activity, ContactActivity.class);
        activity.startActivity(intent);

        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        UnderActivity.Builder underActivityBuilder = super.configureActivityBuilder(builder);
        underActivityBuilder.setToolbarBack(true);

        // Two boolean resources pick the toolbar: the align-start layout when the first is true,
        // the close icon when both are false, and otherwise the default back arrow.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.contact_align_toolbar_start)) {
            underActivityBuilder.setToolbar(es.braratra.elvatec.R.layout.toolbar_text_subtitle_align_start);
        } else if (!ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.show_back_icon_instead_of_cancel_view_in_contact_toolbar)) {
            underActivityBuilder.setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close);
        }

        return underActivityBuilder;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Binding and injection must come first, because the next lines read title and
        // providerManager, which are null until then.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);
        setFragment(providerManager.retrieveContactFragment());
        title.setText(es.braratra.elvatec.R.string.contact_section);
        AnalyticsHelper.INSTANCE.onContactView();
    }

    @Override
    public void onBackPressed() {
        // The transition override must follow finish directly to replace the default closing
        // animation.
        finish();
        if(fromBottom){
            overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
        }else {
            overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
        }
    }
}
