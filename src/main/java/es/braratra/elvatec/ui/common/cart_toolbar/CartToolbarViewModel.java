/*
 * Reports analytics for cart clicks and exposes cart data from the shared CartRepository as
 * LiveData. onCartClicked works out where the clicked view sits by climbing its parent chain to a
 * BottomBarView or Toolbar. At the top of the hierarchy it instead checks whether the hosting
 * context is ProductDetailActivity, and the position it finds picks the analytics event. Screen,
 * category, search term and product come from a CartAnalyticBuilder that callers store through
 * setAnalyticBuilder, and a toolbar click drops that builder after logging.
 */
package es.braratra.elvatec.ui.common.cart_toolbar;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.TabInfo;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.common.CartView;

public class CartToolbarViewModel extends ViewModel {

    /**
     * Set only by setAnalyticBuilder; it is null until then and again after each toolbar click,
     * and while null, toolbar and product-detail clicks log nothing.
     */
    private CartView.CartAnalyticBuilder cartAnalyticBuilder;

    public LiveData<Integer> getShopCartItemCountLiveData() {
        return getCartRepository().getShopCartItemCount();
    }

    public LiveData<Resource<ShopCartBO>> getShopCartLiveData() {
        return getCartRepository().getShoppingCart();
    }

    public void onCartClicked(Gender selectedGender, View view, TabInfo tab) {
	    CartView.CartPositionOnScreen cartPosition = getCartPosition(view);

        // UNKNOWN has no case, so a click whose position cannot be found is not reported at all.
        switch (cartPosition) {
            case TOOLBAR:
                if (cartAnalyticBuilder != null) {
                    AnalyticsHelper.INSTANCE.onToolbarCartClicked(selectedGender, cartAnalyticBuilder.getScreen(), cartAnalyticBuilder.getCategory(), cartAnalyticBuilder.getSearchTerm(), cartAnalyticBuilder.getProduct());
                }
                // Cleared even when nothing was logged, so a later toolbar click is reported only
                // after a fresh setAnalyticBuilder call.
                cleanAnalyticBuilder();
                break;

            case BOTTOM_BAR:
                // Ignores the analytic builder, and gender comes from AnalyticsUtil rather than
                // the selectedGender argument.
                AnalyticsHelper.INSTANCE.onFooterTabClicked(TabInfo.CART_TAB, tab, AnalyticsUtil.getGender());
                break;

            case ON_PRODUCT_DETAIL:
                if (cartAnalyticBuilder != null) {
                    AnalyticsHelper.INSTANCE.onProductDetailGoToCartClicked(cartAnalyticBuilder.getProduct());
                }
                // The builder is kept here, so repeated product-detail clicks all report the same
                // product.
                break;
        }
    }

    /**
     * Recursive walk up the hierarchy: a cart icon whose parent is a Toolbar returns TOOLBAR on
     * the second call. A view with no such ancestor climbs until its parent is the decor view or
     * missing, then falls back to the context check.
     */
    private CartView.CartPositionOnScreen getCartPosition(View view) {
        if (view == null) {
            return CartView.CartPositionOnScreen.UNKNOWN;
        }

        if (view instanceof BottomBarView) {
            return CartView.CartPositionOnScreen.BOTTOM_BAR;
        } else if (view instanceof Toolbar) {
            return CartView.CartPositionOnScreen.TOOLBAR;
        }

        ViewParent parent = view.getParent();
        // A null parent means a detached or root view. A parent whose class name contains
        // DecorView is the window's root, so no BottomBarView or Toolbar lies above it.
        if (parent == null || parent.getClass().getName().contains("DecorView")) {
            return getCartPositionFromContext(view.getContext());
        } else if (parent instanceof View) {
            return getCartPosition((View) parent);
        }
        // Reached when the parent is a ViewParent that is not itself a View.
        return CartView.CartPositionOnScreen.UNKNOWN;
    }

    /**
     * Looked up from DIManager on every call instead of being held by this view model.
     */
    private CartRepository getCartRepository() {
        return DIManager.getAppComponent().getCartRepository();
    }

    public void setAnalyticBuilder(CartView.CartAnalyticBuilder cartAnalyticBuilder) {
        this.cartAnalyticBuilder = cartAnalyticBuilder;
    }

    private CartView.CartPositionOnScreen getCartPositionFromContext(Context context) {
        CartView.CartPositionOnScreen cartPosition = CartView.CartPositionOnScreen.UNKNOWN;

        // Any other context gives UNKNOWN, which onCartClicked then ignores.
        if (context instanceof ProductDetailActivity) {
            cartPosition = CartView.CartPositionOnScreen.ON_PRODUCT_DETAIL;
        }

        return cartPosition;
    }

    private void cleanAnalyticBuilder() {
        cartAnalyticBuilder = null;
    }
}
