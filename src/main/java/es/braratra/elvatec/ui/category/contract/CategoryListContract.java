/*
 * Declares the MVP contract for the category list screen. The presenter pushes categories, slides,
 * badges and search text to View, and asks it to open legal pages, a URL or the video section. The
 * screen reports clicks, permission results, search tracking and scrolling back through Presenter.
 * ActivityView is a separate handle, bound with setActivityView, through which the presenter
 * reaches the host Activity, the cart icon and the wishlist indicator.
 */
package es.braratra.elvatec.ui.category.contract;

import android.app.Activity;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.HomeSlideBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface CategoryListContract {

    /**
     * Screen side. Loading display comes from BaseContract.LoadingView, and the remaining methods
     * are the presenter's commands for data, navigation and badges.
     */
    interface View extends BaseContract.LoadingView {
        void setData(List<CategoryBO> categories);

        void setSlides(List<HomeSlideBO> homeSlideBOs);

        void disableMenuButtons();

        /* Terms and Conditions Dialog */

        void goToTermsAndConditions();

        void goToPurchaseConditionsOnly();

        void goToPrivacyPolicyOnly();

        void updateWishCartTabBadget(boolean b, String amount);

        void goToVideofitSection();

        void openLegalBusinessURL(String urlLegal);

        void setSearchText(String t);
    }

    /**
     * Bound to View through BaseContract.Presenter. It also exposes session data and a selected
     * root category index that the screen can read and write back.
     */
    interface Presenter extends BaseContract.Presenter<View> {
        void onGeofenceEnabled();

        void onWishCartReceivedEvent();

        void onSearchClick();

        void onVirtualGiftCardCategoryClick();

        void onVideoFitSectionClick();

        SessionData getSessionData();

        int getSelectedRootCategory();

        void setSelectedRootCategory(int selectedRootCategory);

        boolean checkForRequestPolicies(Activity thisActivity);

        void termsAndConditionsClicked();

        void purchaseConditionsClicked();

        void privacyPolicyClicked();

        void navigateToVuforiaRA();

        void onScanClickEvent();

        void watchVideo(String url);

        void setSearchText(String t);

        void notifyOnCartIconClick();

        void legalBusinessClicked(String urlLegal);

        void helpClicked();

        void newsletterClicked();

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        void onOlapicCategoryClick(CategoryBO categoryBO);

        void onGiftCardCategoryClick();

        void notifyOnNearbyStoresEventClick();

        void companyClicked();

        void notifyOnTwitterEventClick();

        void notifyOnFacebookEventClick();

        void notifyOnPinterestEventClick();

        void notifyOnInstagramEventClick();

        void notifyOnHelpEventClick();

        void notifyOnGoToTermsAndConditionsClick();

        void notifyTrackSearch(String searchText, int itemCount);

        void notifyScrollBottom();

        boolean hasToGoToCategoryDirectly(CategoryBO category);

        String getImageCategoryFromSpot(String argument);

        void goToGiftCard(CategoryBO category);

        void selectCategory(CategoryBO category);

        /**
         * Overload of the single-argument selectCategory that also takes two indicator flags.
         */
        void selectCategory(CategoryBO category, boolean fromIndicator, boolean clicIndicator);

        void setActivityView(ActivityView activityView);
    }

    /**
     * Activity-level view kept apart from View. Cart-icon operations are inherited from
     * BaseContract.CartIconView.
     */
    interface ActivityView extends BaseContract.CartIconView {
        Activity thisActivity();

        void updateWishlistIndicator();
    }
}
