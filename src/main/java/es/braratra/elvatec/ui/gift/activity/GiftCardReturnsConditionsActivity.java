/*
 * Shows the gift card shipping and returns conditions in two tabs, each backed by a
 * StdPullGiftCardConditionsFragment built from a different string resource. onPostCreate injects
 * dependencies, binds the views through Butterknife, sets the title, builds the tabs and shows the
 * shipping conditions. Later tab selections replace the fragment. Entry and exit use mirrored
 * slide animations, and the loading-view contract is met by toggling the loading view.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardConditionsFragment;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Gift conditions screen
 *
 */

public class GiftCardReturnsConditionsActivity extends QuaravoActivity implements BaseContract.LoadingView, TabLayout.OnTabSelectedListener {

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView titleView;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;

    @BindView(R.id.gift_detail_tabs)
    TabLayout giftTabs;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, GiftCardReturnsConditionsActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_right_enter,
                R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbar(R.layout.toolbar_text_subtitle_align_start)
                .setContentLayout(R.layout.activity_gift_card_detail);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        titleView.setText(R.string.info_shipping_and_return);

        // The tab layout is bound as optional, so a layout without it gets no tabs but still shows
        // the shipping fragment below.
        if (giftTabs != null) {
            giftTabs.addTab(giftTabs.newTab().setText(R.string.shipping));
            giftTabs.addTab(giftTabs.newTab().setText(R.string.returns));
            // The first tab is selected before the listener is registered, so this selection does
            // not reach onTabSelected; the fragment is set explicitly afterwards instead.
            giftTabs.getTabAt(0).select();

            giftTabs.addOnTabSelectedListener(this);
        }

        setFragment(StdPullGiftCardConditionsFragment.newInstance(ResourceUtil.getString(R.string.mspot__gift_card_condition)));
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling the superclass, so the exit uses the reverse of the entry slide
        // instead of the default animation.
        finish();
        overridePendingTransition(R.anim.slide_from_left_enter_slow,
                R.anim.slide_from_right_exit);
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewUtils.setVisible(isLoading, loading);
    }

    @Override
    public void showErrorMessage(String errorMsg) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Position 0 shows the shipping conditions and 1 the returns conditions; any other
        // position leaves the current fragment. A new fragment is built on every selection.
        switch (position) {
            case 0:
                setFragment(StdPullGiftCardConditionsFragment.newInstance(ResourceUtil.getString(R.string.mspot__gift_card_condition)));
                break;
            case 1:
                setFragment(StdPullGiftCardConditionsFragment.newInstance(ResourceUtil.getString(R.string.mspot__gift_card_return_condition)));
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does nothing, so its fragment is not rebuilt.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
