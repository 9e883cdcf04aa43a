/*
 * Gift card screen with buy, activate and balance tabs, each backed by its own fragment that
 * replaces the content when its tab is selected. onPostCreate injects dependencies, binds views,
 * titles the screen, builds the tab labels from string resources and shows the buy fragment. The
 * toolbar's optional cart icon leads to the cart through the inherited navigation manager.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.tabs.TabLayout;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailActivateFragment;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailBalanceFragment;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailBuyFragment;
import es.braratra.elvatec.ui.widget.CustomTabLayout;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Gift card buy/activate/see balance in PULL STD
 *
 */

public class StdPullGiftCardDetailActivity extends QuaravoActivity implements BaseContract.LoadingView, TabLayout.OnTabSelectedListener {

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView titleView;

    @Nullable
    @BindView(R.id.std_pull_gift_detail_tabs)
    CustomTabLayout giftTabs;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, StdPullGiftCardDetailActivity.class);
        activity.startActivity(intent);

        activity.overridePendingTransition(R.anim.slide_from_right_enter,
                R.anim.slide_from_left_exit_slow);
    }
    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbar(R.layout.toolbar_text_cartview)
                .setContentLayout(R.layout.activity_gift_card_detail);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        titleView.setText(R.string.gift_card);

        String buy = ResourceUtil.getString(R.string.buy);
        // Keeps the first character and lowercases the rest, so a text such as SEE BALANCE becomes
        // See balance. The first letter is not uppercased, lowercasing follows the default locale,
        // and an empty resource string would make substring(0, 1) throw.
        buy = buy.substring(0, 1) + buy.substring(1).toLowerCase();

        String activate = ResourceUtil.getString(R.string.activate_lower_case);
        activate = activate.substring(0, 1) + activate.substring(1).toLowerCase();

        String seeBalance = ResourceUtil.getString(R.string.gift_see_balance);
        seeBalance = seeBalance.substring(0, 1) + seeBalance.substring(1).toLowerCase();

        // giftTabs is @Nullable and bound optionally; without it no tabs are built, but the buy
        // fragment is still shown below.
        if (giftTabs != null) {
            giftTabs.addTab(giftTabs.newTab().setText(buy));
            giftTabs.addTab(giftTabs.newTab().setText(activate));
            giftTabs.addTab(giftTabs.newTab().setText(seeBalance));
            TabLayout.Tab firstTab = giftTabs.getTabAt(0);
            // The first tab is selected before the listener is registered, so onTabSelected is not
            // triggered here and the buy fragment is set explicitly below.
            if (firstTab != null) {
                firstTab.select();
            }

            giftTabs.addOnTabSelectedListener(this);
        }

        setFragment(StdPullGiftCardDetailBuyFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling the superclass, so the reverse of the entry slide replaces the
        // default exit animation.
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
        // Positions follow the order the tabs were added: 0 buy, 1 activate, 2 balance; other
        // positions change nothing. A fresh fragment is created on every selection, and
        // reselecting does nothing.
        switch (position) {
            case 0:
                setFragment(StdPullGiftCardDetailBuyFragment.newInstance());
                break;
            case 1:
                setFragment(StdPullGiftCardDetailActivateFragment.newInstance());
                break;
            case 2:
                setFragment(StdPullGiftCardDetailBalanceFragment.newInstance());
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Optional
    @OnClick(R.id.toolbar_icon)
    public void onCartIconClick() {
        navigationManager.goToCart(getActivity());
    }
}
