package es.braratra.elvatec.ui.product.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.product.controller.ProductManager;

import javax.inject.Provider;

/**
 * Product detail other colors fragment members injector.
 */
public final class ProductDetailOtherColorsFragment_MembersInjector
        implements MembersInjector<ProductDetailOtherColorsFragment> {
    /**
     * Providers are asked for their values on each injectMembers call, not when this injector is
     * built.
     */
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;
    private final Provider<ProductManager> productManagerProvider;

    /**
     * Instantiates a new Product detail other colors fragment members injector.
     *
     * @param tabsPresenterProvider  the tabs presenter provider
     * @param productManagerProvider the product manager provider
     */
    public ProductDetailOtherColorsFragment_MembersInjector(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<ProductManager> productManagerProvider) {
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.productManagerProvider = productManagerProvider;
    }

    /**
     * Create member injector.
     *
     * @param tabsPresenterProvider  the tabs presenter provider
     * @param productManagerProvider the product manager provider
     * @return the member injector
     */
    public static MembersInjector<ProductDetailOtherColorsFragment> create(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<ProductManager> productManagerProvider) {
        // A new injector is made on every call; none are cached.
        return new ProductDetailOtherColorsFragment_MembersInjector(
                tabsPresenterProvider, productManagerProvider);
    }

    @Override
    public void injectMembers(ProductDetailOtherColorsFragment instance) {
        // Base class members are injected first through the parent injector, then this fragment's
        // own field.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
        injectProductManager(instance, productManagerProvider.get());
    }

    /**
     * Inject product manager.
     *
     * @param instance       the instance
     * @param productManager the product manager
     */
    public static void injectProductManager(
            ProductDetailOtherColorsFragment instance, ProductManager productManager) {
        // Writes the field directly, so productManager must stay reachable from this package.
        instance.productManager = productManager;
    }
}
