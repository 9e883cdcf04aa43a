/*
 * Hosts the gift options screen. A caller starts it through startActivity, passing a gift-package
 * flag and an analytics origin as intent extras. onPostCreate binds views, injects the presenter,
 * attaches this activity to the presenter and shows an AddGiftOptionsFragment built from those
 * extras. The screen slides up from the bottom when it opens and back down on back press, and the
 * presenter is notified on destroy.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.contract.MassimoGiftContract;
import es.braratra.elvatec.ui.order.fragment.AddGiftOptionsFragment;

import javax.inject.Inject;

public class AddGiftActivity extends QuaravoActivity implements MassimoGiftContract.ActivityView {

    private static final String SHOW_GIFT_PACKAGE = "SHOW_GIFT_PACKAGE";

    private AddGiftOptionsFragment fragment;
    @Inject
    MassimoGiftContract.Presenter presenter;
    @BindView(R.id.toolbar_title)
    TextView titleView;

    public static void startActivity(Activity activity, boolean showGiftPack, ProcedenceAnalyticsGift procedence) {
        Intent intent = new Intent(activity, AddGiftActivity.class);
        intent.putExtra(SHOW_GIFT_PACKAGE, showGiftPack);
        // The origin is stored as a Serializable enum under a literal key that
        // getProcedenceAnalyticsGift reads back, so both places must use the same string.
        intent.putExtra("key_procedence_analytics", procedence);
        activity.startActivity(intent);
        // Called right after startActivity so that the slide-up animation applies to this
        // transition.
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.ic_arrow_left_outline)
                .setToolbarBack(true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection has to come before the presenter call below; without it presenter would still
        // be null there.
        DIManager.getAppComponent().inject(this);

        presenter.initializeActivityView(this);
        setupToolbar();

        // Defaults to false, so a launch without the extra is treated as not wanting the gift
        // package.
        boolean wantGiftPackage = getIntent().getBooleanExtra(SHOW_GIFT_PACKAGE, false);

        // Add initial fragment
        fragment = AddGiftOptionsFragment.Companion.newInstance(wantGiftPackage, getProcedenceAnalyticsGift());
        setFragment(fragment);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    private void setupToolbar() {
        titleView.setText(es.braratra.elvatec.R.string.gift_options);
    }

    private ProcedenceAnalyticsGift getProcedenceAnalyticsGift() {
        Intent intent = getIntent();
        // This default survives only when getIntent returns null; if there is an intent that lacks
        // the extra, the cast yields null.
        ProcedenceAnalyticsGift procedenceAnalyticsGift = ProcedenceAnalyticsGift.NOT_SPECIFIED_BY_DEVELOPER;
        if (intent != null) {
            procedenceAnalyticsGift = (ProcedenceAnalyticsGift) intent.getSerializableExtra("key_procedence_analytics");
        }
        return procedenceAnalyticsGift;
    }

    @Override
    public void onBackPressed() {
        // Skips super and pairs finish with a slide-down exit that mirrors the opening animation.
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
    }
}
