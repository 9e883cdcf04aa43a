/*
 * A dagger MembersInjector that fills the injectable fields of a
 * LeftiesProductDetailActivityController from twelve providers. The constructor or create stores
 * the providers, and each injectMembers call takes one instance from every provider. The first
 * seven values go into fields declared for the base controller, through
 * BaseProductDetailActivityController_MembersInjector, and the last five are written straight into
 * this controller's own fields by the static helpers below.
 */
package es.braratra.elvatec.ui.product.controller;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager;
import es.braratra.elvatec.ui.product.adapter.ProductDetailColorAdapter;
import es.braratra.elvatec.ui.widget.searchengine.ProductActionController;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Takes NavigationManager and WishCartManager providers twice each, one per distinct field, so
 * each pair must be kept apart by position.
 */
public final class LeftiesProductDetailActivityController_MembersInjector
        implements MembersInjector<LeftiesProductDetailActivityController> {
    /**
     * The first seven providers feed base controller fields; the remaining five feed fields of
     * this controller.
     */
    private final Provider<GiftCardManager> mGiftCardManagerProvider;
    private final Provider<NavigationManager> mNavigationManagerProvider;
    private final Provider<WishCartManager> mWishCartManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<ProductActionController> productActionControllerProvider;
    private final Provider<MSpotsManager> spotsManagerProvider;
    private final Provider<ProductDetailColorAdapter> colorAdapterProvider;
    private final Provider<StockManager> stockManagerProvider;
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;
    private final Provider<WishCartManager> wishCartManagerProvider;

    /**
     * Parameters are bound by position; two parameters with the same provider type can be swapped
     * and still compile, injecting into the wrong field.
     */
    public LeftiesProductDetailActivityController_MembersInjector(
            Provider<GiftCardManager> mGiftCardManagerProvider,
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<WishCartManager> mWishCartManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SessionData> sessionDataProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<ProductActionController> productActionControllerProvider,
            Provider<MSpotsManager> spotsManagerProvider,
            Provider<ProductDetailColorAdapter> colorAdapterProvider,
            Provider<StockManager> stockManagerProvider,
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<WishCartManager> wishCartManagerProvider) {
        this.mGiftCardManagerProvider = mGiftCardManagerProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
        this.mWishCartManagerProvider = mWishCartManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.productActionControllerProvider = productActionControllerProvider;
        this.spotsManagerProvider = spotsManagerProvider;
        this.colorAdapterProvider = colorAdapterProvider;
        this.stockManagerProvider = stockManagerProvider;
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.wishCartManagerProvider = wishCartManagerProvider;
    }

    /**
     * Static factory that only forwards the providers, in the same order, to the constructor.
     */
    public static MembersInjector<LeftiesProductDetailActivityController> create(
            Provider<GiftCardManager> mGiftCardManagerProvider,
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<WishCartManager> mWishCartManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SessionData> sessionDataProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<ProductActionController> productActionControllerProvider,
            Provider<MSpotsManager> spotsManagerProvider,
            Provider<ProductDetailColorAdapter> colorAdapterProvider,
            Provider<StockManager> stockManagerProvider,
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<WishCartManager> wishCartManagerProvider) {
        return new LeftiesProductDetailActivityController_MembersInjector(
                mGiftCardManagerProvider, mNavigationManagerProvider, mWishCartManagerProvider,
                analyticsManagerProvider, sessionDataProvider, navigationManagerProvider,
                productActionControllerProvider, spotsManagerProvider, colorAdapterProvider,
                stockManagerProvider, tabsPresenterProvider, wishCartManagerProvider);
    }

    @Override
    public void injectMembers(LeftiesProductDetailActivityController instance) {
        BaseProductDetailActivityController_MembersInjector.injectMGiftCardManager(instance, mGiftCardManagerProvider.get());
        BaseProductDetailActivityController_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
        BaseProductDetailActivityController_MembersInjector.injectMWishCartManager(instance, mWishCartManagerProvider.get());
        BaseProductDetailActivityController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        BaseProductDetailActivityController_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
        BaseProductDetailActivityController_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        BaseProductDetailActivityController_MembersInjector.injectProductActionController(instance, productActionControllerProvider.get());
        injectSpotsManager(instance, spotsManagerProvider.get());
        injectColorAdapter(instance, colorAdapterProvider.get());
        injectStockManager(instance, stockManagerProvider.get());
        injectTabsPresenter(instance, tabsPresenterProvider.get());
        injectWishCartManager(instance, wishCartManagerProvider.get());
    }

    /**
     * Writes the field directly, so spotsManager must be visible within this package and not
     * private; the same holds for the other inject methods.
     */
    public static void injectSpotsManager(LeftiesProductDetailActivityController instance,
            MSpotsManager spotsManager) {
        instance.spotsManager = spotsManager;
    }

    public static void injectColorAdapter(LeftiesProductDetailActivityController instance,
            ProductDetailColorAdapter colorAdapter) {
        instance.colorAdapter = colorAdapter;
    }

    public static void injectStockManager(LeftiesProductDetailActivityController instance,
            StockManager stockManager) {
        instance.stockManager = stockManager;
    }

    public static void injectTabsPresenter(LeftiesProductDetailActivityController instance,
            TabsContract.Presenter tabsPresenter) {
        instance.tabsPresenter = tabsPresenter;
    }

    /**
     * This field is separate from the base class's mWishCartManager, which is filled from
     * mWishCartManagerProvider.
     */
    public static void injectWishCartManager(LeftiesProductDetailActivityController instance,
            WishCartManager wishCartManager) {
        instance.wishCartManager = wishCartManager;
    }
}
