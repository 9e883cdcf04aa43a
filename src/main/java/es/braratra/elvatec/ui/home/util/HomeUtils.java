/*
 * Static helpers for the home screen. They set which bottom bar tabs show from wallet and store
 * state, work out slide image heights from screen width, and spot vertical images by file name.
 */
package es.braratra.elvatec.ui.home.util;

import android.view.View;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.HomeSlideBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;

public class HomeUtils {

    public static final String VERTICAL_IMAGE_IDENTIFIER = "_v.jpg";
    public static final double VERTICAL_HOME_IMAGE_RATIO = 1.24;

    public static void setupBottomBarView(WalletManager walletManager, BottomBarViewNoBehaviour bottomBarView) {

        // The wallet tab starts hidden and is shown only when a wallet manager exists and reports
        // the in-wallet section enabled.
        int walletTabVisibility = View.GONE;
        if (walletManager != null && walletManager.isInWalletSectionEnabled()) {
            walletTabVisibility = View.VISIBLE;
        }

        bottomBarView.setTabVisibility(BottomBarAction.WALLET, walletTabVisibility);

        // If the session, its store, or the store's open-for-sale flag is missing or false, three
        // tabs are hidden, overriding the wallet visibility set above.
        if (DIManager.getAppComponent().getSessionData() == null ||
                DIManager.getAppComponent().getSessionData().getStore() == null ||
                !DIManager.getAppComponent().getSessionData().getStore().getOpenForSale()) {
            int visibility;
            // GONE drops the tabs from the layout, while INVISIBLE keeps their space so the
            // remaining tabs stay where they are.
            if (ResourceUtil.getBoolean(R.bool.use_gone_bottombar_to_button_visibility)) {
                visibility = View.GONE;
            } else {
                visibility = View.INVISIBLE;
            }
            bottomBarView.setTabVisibility(BottomBarAction.WISHLIST, visibility);
            bottomBarView.setTabVisibility(BottomBarAction.WALLET, visibility);
            bottomBarView.setTabVisibility(BottomBarAction.MY_ACCOUNT, visibility);

        }

    }

    public static int getImageHeight(Integer size, HomeSlideBO slide) {
        int imgHeight;
        // With a 1080 px wide screen and no proportion, size 2 gives (int)(1080 / 1.45) = 744 and
        // size 1 gives (int)(1080 / 1.6) = 675. slide must be non-null.
        if (slide.getImgProportion() != null) {
            imgHeight = (int) (ScreenUtils.width() / slide.getImgProportion());
        } else {
            if (size > 1) {
                imgHeight = (int) (ScreenUtils.width() / 1.45);
            } else {
                imgHeight = (int) (ScreenUtils.width() / 1.6);
            }
        }
        return imgHeight;
    }

    public static boolean isVerticalImage(String imgName) {
        // A null name returns false, and the marker may appear anywhere, so "look_v.jpg" counts as
        // vertical.
        return imgName != null && imgName.contains(VERTICAL_IMAGE_IDENTIFIER);
    }
}
