/*
 * Injects ProductDetailRelatedFragment's fields from three Dagger providers. injectMembers reuses
 * QuaravoFragment_MembersInjector's setter for the tabs presenter, then sets the analytics manager
 * and the presenter tracker through this class's own static setters. The constructor and create
 * only store the providers; values are fetched when injectMembers runs.
 */
package es.braratra.elvatec.ui.product.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.product.contract.ProductDetailNavigatorRelatedContract;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields, including the tabs presenter declared in QuaravoFragment.
 */
public final class ProductDetailRelatedFragment_MembersInjector
        implements MembersInjector<ProductDetailRelatedFragment> {
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<ProductDetailNavigatorRelatedContract.Presenter> presenterTrackerProvider;

    public ProductDetailRelatedFragment_MembersInjector(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<ProductDetailNavigatorRelatedContract.Presenter> presenterTrackerProvider) {
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.presenterTrackerProvider = presenterTrackerProvider;
    }

    /**
     * A static factory that does the same as the constructor and returns the result as a plain
     * MembersInjector.
     */
    public static MembersInjector<ProductDetailRelatedFragment> create(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<ProductDetailNavigatorRelatedContract.Presenter> presenterTrackerProvider) {
        return new ProductDetailRelatedFragment_MembersInjector(
                tabsPresenterProvider, analyticsManagerProvider, presenterTrackerProvider);
    }

    /**
     * Each call fetches one value from every provider, in the order tabs presenter, analytics
     * manager, presenter tracker.
     */
    @Override
    public void injectMembers(ProductDetailRelatedFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectPresenterTracker(instance, presenterTrackerProvider.get());
    }

    /**
     * Assigns the field as given; null is stored without a check.
     */
    public static void injectAnalyticsManager(
            ProductDetailRelatedFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * presenterTracker must be set before the fragment binds a product, because bindProduct calls
     * notifyRelatedProductsOnScreen on it whenever related items exist.
     */
    public static void injectPresenterTracker(
            ProductDetailRelatedFragment instance,
            ProductDetailNavigatorRelatedContract.Presenter presenterTracker) {
        instance.presenterTracker = presenterTracker;
    }
}
