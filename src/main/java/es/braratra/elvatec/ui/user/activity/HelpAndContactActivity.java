/*
 * Shows HelpAndContactFragment, either for a specific subsection passed as a serializable extra or
 * as the general help screen when no subsection is given. The subsection decides both the toolbar
 * title, through getTitleId, and the fragment instance. Boolean resources switch on a custom back
 * icon and an all-caps title. Both starters and onBackPressed play matching slide animations.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.fragment.HelpAndContactFragment;
import es.braratra.elvatec.ui.user.viewmodel.HelpAndContactViewModel;
import es.braratra.elvatec.util.ResourceUtil;

public class HelpAndContactActivity extends QuaravoActivity {

    /**
     * The extra key that the subsection-aware startActivity writes and onPostCreate reads.
     */
    private static final String KEY_SUBSECTION = "subsection";

    @BindView(R.id.toolbar_title) TextView title;

    /**
     * Starts the screen without a subsection, which leads onPostCreate into its general-help
     * branch.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, HelpAndContactActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    /**
     * Takes any Context. The custom transition is applied only when the context is an
     * AppCompatActivity, because overridePendingTransition belongs to Activity. Any other context
     * opens the screen with the default animation.
     */
    public static void startActivity(Context context, HelpAndContactViewModel.Subsection subsection) {
        Intent intent = new Intent(context, HelpAndContactActivity.class);
        intent.putExtra(KEY_SUBSECTION, subsection);

        context.startActivity(intent);
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        UnderActivity.Builder builderUA = super.configureActivityBuilder(builder)
                .setToolbar(es.braratra.elvatec.R.layout.toolbar_text_subtitle)
                .enableDrawer(false)
                .setToolbarBack(true);
        // A boolean resource decides whether the long-arrow back icon replaces the default, so
        // resource configurations can differ here.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_help_and_contact_custom_toolbar_back)) {
            builderUA.setToolbarBackIcon(es.braratra.elvatec.R.drawable.ic_arrow_long);
        }
        return builderUA;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Checks for a non-null subsection before casting, so a missing or null extra falls
        // through to the general-help branch.
        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getSerializable(KEY_SUBSECTION) != null) {
            HelpAndContactViewModel.Subsection subsection = (HelpAndContactViewModel.Subsection) getIntent().getExtras()
                    .getSerializable(KEY_SUBSECTION);

            title.setText(getTitleId(subsection));
            if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_help_and_contact_toolbar_allcaps)) {
                title.setAllCaps(true);
            }

            setFragment(HelpAndContactFragment.newInstance(subsection));
        } else {
            title.setText(es.braratra.elvatec.R.string.help_and_contact_toolbar_title);
            if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_help_and_contact_toolbar_allcaps)) {
                title.setAllCaps(true);
            }

            setFragment(HelpAndContactFragment.newInstance());
        }
    }

    /**
     * Maps POLICIES to the policy title and BUY_GUIDE to the buying-guide title; every other
     * subsection gets the generic help title. Switching on a null enum throws
     * NullPointerException, so callers must pass a non-null value, as onPostCreate does after its
     * check.
     */
    public int getTitleId(HelpAndContactViewModel.Subsection subsection) {
        switch (subsection) {
            case POLICIES:
                return es.braratra.elvatec.R.string.policy;
            case BUY_GUIDE:
                return es.braratra.elvatec.R.string.buying_guide_how_to;
            default:
                return es.braratra.elvatec.R.string.help;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // The reverse of the opening slide: the previous screen enters from the left and this one
        // exits to the right.
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }
}
