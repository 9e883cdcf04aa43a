/*
 * Hosts the editable order summary, which slides up from the bottom on opening and slides back
 * down on closing. Its content fragment comes from FragmentProviderManager and reports edit mode
 * through onEditModeEnabled, which updates isEditing and the toolbar title. Back first leaves edit
 * mode and posts OnSummaryModeEditionChangedEvent on the Otto bus so subscribers switch back; only
 * a back press outside edit mode finishes the activity.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.quaravo.lefties.R;
import com.squareup.otto.Bus;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.task.events.OnSummaryModeEditionChangedEvent;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.contract.EditableSummaryContract;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class OrderSummaryEditionActivity extends QuaravoActivity implements EditableSummaryContract {

    public static final String PROCESS_PAYMENT = "PROCESS_PAYMENT";

    @Inject
    Bus bus;

    @BindView(R.id.toolbar_title)
    TextView titleView;

    @Inject
    FragmentProviderManager providerManager;

    private boolean isEditing = false;

    public static void startActivity(Activity activity) {
        start(activity);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
    }

    protected static void start(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, OrderSummaryEditionActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        super.configureActivityBuilder(builder).setToolbarBack(true);

        return builder;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Both injected fields must be set before setFragment, which asks providerManager for the
        // edition fragment.
        DIManager.getAppComponent().inject(this);

        ButterKnife.bind(this);

        setupToolbar();

        setFragment(providerManager.retrieveOrderSummaryEditionFragment());
    }

    /**
     * The title follows isEditing: modify_order while editing, your_order_summary otherwise;
     * nothing changes if the layout has no title view.
     */
    private void setupToolbar() {
        if (isEditing) {
            if (titleView != null) {
                titleView.setText(es.braratra.elvatec.R.string.modify_order);
            }

        } else {
            if (titleView != null) {
                titleView.setText(es.braratra.elvatec.R.string.your_order_summary);
            }
        }
    }

    @Optional
    @OnClick(R.id.toolbar_cancel)
    public void onCancelClick() {
        onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Copies the flag onto getIntent(), because onNewIntent leaves the activity's original
        // intent in place.
        if (intent.hasExtra(PROCESS_PAYMENT)) {
            getIntent().putExtra(PROCESS_PAYMENT, intent.getBooleanExtra(PROCESS_PAYMENT, false));
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving edit mode resets the flag and title, then posts the event with false so
        // subscribers leave edit mode too.
        if (isEditing) {
            isEditing = false;
            setupToolbar();

            bus.post( new OnSummaryModeEditionChangedEvent( isEditing ) );
        } else {
            finish();
            // No animation for the screen underneath and a slide down for this one, the reverse of
            // the bottom-up opening in startActivity.
            overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
        }
    }

    @Override
    public void onEditModeEnabled(boolean enabled) {
        isEditing = enabled;
        setupToolbar();
    }
}
