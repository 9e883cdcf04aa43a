/*
 * Builds the main screen's activity configuration from resource flags and the session's store.
 * When the transparent-toolbar flag is on, nothing is configured and null is returned. Otherwise
 * the cart toolbar layout is always applied. The toolbar's back area is then chosen in this order:
 * back turned off when the BrandsUtils brand check passes with an open store, then a category-menu
 * icon, then a store-selector icon for a closed store, and otherwise the drawer is disabled.
 */
package es.braratra.elvatec.ui.base;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ResourceUtil;

/**
 * Base class for main activities; configures the toolbar depending on the current store.
 */
public class QuaravoMainActivity extends QuaravoActivity {

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder activityBuilder) {
        SessionData sessionData = DIManager.getAppComponent().getSessionData();
        boolean navigationBehaviourEnabled = ResourceUtil.getBoolean(R.bool.transparent_toolbar_home_grid);
        UnderActivity.Builder myBuilder = null;
        if (!navigationBehaviourEnabled) {
            if (sessionData != null) {
                StoreBO storeBO = sessionData.getStore();
                // With no store, the user is sent to store selection and the activity finishes.
                // The builder below is still configured and returned.
                if (storeBO == null) {
                    navigationManager.goToSelectStore(this);
                    finish();
                } else {
                    boolean online = storeBO.getOpenForSale();
                    // Only an open-for-sale store sets the builder here. A closed store leaves it
                    // null, and the fallback below applies the same toolbar.
                    if (online) {
                        myBuilder = super.configureActivityBuilder(activityBuilder).setToolbar(R.layout.toolbar_main_cart);
                    }
                }
            } else {
                myBuilder = super.configureActivityBuilder(activityBuilder).setToolbar(R.layout.toolbar_main_cart);
            }

            if (myBuilder == null) {
                myBuilder = super.configureActivityBuilder(activityBuilder).setToolbar(R.layout.toolbar_main_cart);
            }
            boolean isCategoryMenuEnabled = ResourceUtil.getBoolean(R.bool.activity_category_list_is_category_menu_enabled);

            if (BrandsUtils.isZaraHome() && mSessionData != null && mSessionData.getStore() != null && mSessionData.getStore().getOpenForSale()) {
                myBuilder.setToolbarBack(false);
            } else if (isCategoryMenuEnabled) {
                myBuilder.setToolbarBackIcon(R.drawable.ic_category_menu);
            } else if (ResourceUtil.getBoolean(R.bool.should_process_store_selector_as_backbutton_in_toolbar)) {
                // Example: with the process flag on, a store that is not open for sale and the
                // show flag on, the store icon is used. An open store, or no session, disables the
                // drawer instead.
                if (sessionData != null
                        && sessionData.getStore() != null
                        && !sessionData.getStore().getOpenForSale()
                        && ResourceUtil.getBoolean(R.bool.should_show_store_selector_as_backbutton_in_toolbar)) {
                    myBuilder.setToolbarBackIcon(R.drawable.ic_select_store);
                } else {
                    myBuilder.enableDrawer(false);
                }
            } else {
                myBuilder.enableDrawer(false);
            }

        }
        return myBuilder;
    }
}
