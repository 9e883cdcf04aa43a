/*
 * Opens a menu screen whose rows each launch InfoSpotActivity with a title and a spot key.
 * startActivity checks that the calling activity can be used, starts this screen and plays a
 * slide-in transition. onPostCreate injects the dependencies and binds three rows, and
 * onBackPressed plays the reverse slide.
 */
package es.braratra.elvatec.ui.info.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Inject;

/**
 * Buying guide: a menu of the help texts about shipping, payment and the basket, each kept as an
 * mSpot and opened in InfoSpotActivity.
 */
public class BuyGuideMenuActivity extends QuaravoActivity {

    /**
     * The payment row uses this literal key, while the shipping and basket rows read their keys
     * from string resources.
     */
    private static final String PAYMENT_SPOT = "APP2_ESpot_ShoppingPayment";

    @Inject
    GetWsValueMSpotUC getWsValueMSpotUC;

    @Inject
    SessionData sessionData;

    @Inject
    MSpotsManager mMSpotsManager;

    @Inject
    UseCaseHandler mUseCaseHandler;

    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, BuyGuideMenuActivity.class));
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setContentLayout(R.layout.activity_buy_guide_menu);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Injection runs after super.onPostCreate, so the injected fields are still null during
        // the superclass part of onPostCreate.
        DIManager.getAppComponent().inject(this);
        setupRow(R.id.buy_guide_menu__btn__shipping, R.string.shipping_title, ResourceUtil.getString(R.string.mspot__shipping__info_area));
        setupRow(R.id.buy_guide_menu__btn__payment, R.string.payment_title, PAYMENT_SPOT);
        setupRow(R.id.buy_guide_menu__btn__basket, R.string.cart, ResourceUtil.getString(R.string.mspot__shopping_basket));
    }

    /**
     * Binds one menu row; a layout without viewId leaves that row without a listener instead of
     * failing. The title string is resolved when the row is tapped, not when it is bound.
     */
    private void setupRow(int viewId, int titleRes, String spotKey) {
        View row = findViewById(viewId);
        if (row != null) {
            row.setOnClickListener(v -> InfoSpotActivity.startActivity(this, ResourceUtil.getString(titleRes), spotKey));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so this transition replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
