/*
 * Turns a tapped bottom bar tab into a single navigation call. onTabClick first drops the click if
 * the tab, its action, the view or the view's activity is unusable, and only then reads the
 * activity. A switch on the tab's action picks the target. Most targets go through the navigation
 * manager, while the menu and discover screens start their own activities directly. Some
 * navigation calls take the view and others take the activity, so both are kept at hand.
 */
package es.braratra.elvatec.ui.base;

import android.app.Activity;

import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.discover.DiscoverActivity;
import es.braratra.elvatec.ui.menu.activity.MenuActivity;
import es.braratra.elvatec.ui.widget.bottombar.Tab;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Shared singleton behind every bottom bar. It is not member-injected, so the navigation manager is
 * fetched from the app component on each click.
 */
public class TabsPresenter implements TabsContract.Presenter {

    @Override
    public void onTabClick(BaseContract.View view, Tab tab) {
        // The null check on getAction is needed because a switch on a null enum value throws a
        // NullPointerException.
        if (tab == null || tab.getAction() == null || view == null || !ViewUtils.canUse(view.getActivity())) {
            return;
        }
        Activity activity = view.getActivity();
        NavigationManager navigationManager = Managers.navigation();
        // Several actions share a target: WALLET and WALLET_TICKET both open the wallet, and
        // SETTING and STORE both open store selection. NONE and any action not listed do nothing.
        switch (tab.getAction()) {
            case HOME:
                navigationManager.goToHome(activity);
                break;
            // The wishlist, stores, wallet, account and cart calls receive the view rather than
            // the activity.
            case WISHLIST:
                navigationManager.goToWishList(view);
                break;
            case NEAR_STORES:
                navigationManager.goToStores(view);
                break;
            case WALLET:
            case WALLET_TICKET:
                navigationManager.goToWallet(view);
                break;
            case MY_ACCOUNT:
                navigationManager.goToMyAccount(view);
                break;
            case SCAN:
                navigationManager.goToProductScanActivity(activity);
                break;
            case SEARCH:
                navigationManager.goToSearchScreen(activity, false);
                break;
            case MENU:
                MenuActivity.startActivity(activity);
                break;
            case CALL:
                navigationManager.goToClickToCall(activity);
                break;
            case DISCOVER:
                DiscoverActivity.startActivity(activity);
                break;
            case CART:
                navigationManager.goToCart(view);
                break;
            case SETTING:
            case STORE:
                navigationManager.goToSelectStore(activity);
                break;
            case NONE:
            default:
                break;
        }
    }
}
