/*
 * Sets the multimedia manager, widget list factory and wish cart manager fields of a
 * ProductDetailRecyclerFragment from Dagger providers. The constructor or create only stores the
 * providers. injectMembers then pulls one value from each provider and hands it to the matching
 * static inject method, which writes straight into the fragment's field. The static setters can
 * also be called alone to fill a single field.
 */
package es.braratra.elvatec.ui.product.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.product.view.widgets.ProductDetailWidgetListFactory;

import javax.inject.Provider;

public final class ProductDetailRecyclerFragment_MembersInjector
        implements MembersInjector<ProductDetailRecyclerFragment> {
    private final Provider<MultimediaManager> multimediaManagerProvider;

    private final Provider<ProductDetailWidgetListFactory> detailWidgetListFactoryProvider;

    private final Provider<WishCartManager> wishCartManagerProvider;

    public ProductDetailRecyclerFragment_MembersInjector(
            Provider<MultimediaManager> multimediaManagerProvider,
            Provider<ProductDetailWidgetListFactory> detailWidgetListFactoryProvider,
            Provider<WishCartManager> wishCartManagerProvider) {
        this.multimediaManagerProvider = multimediaManagerProvider;
        this.detailWidgetListFactoryProvider = detailWidgetListFactoryProvider;
        this.wishCartManagerProvider = wishCartManagerProvider;
    }

    /**
     * Holds the providers only; no value is fetched until injectMembers runs.
     */
    public static MembersInjector<ProductDetailRecyclerFragment> create(
            Provider<MultimediaManager> multimediaManagerProvider,
            Provider<ProductDetailWidgetListFactory> detailWidgetListFactoryProvider,
            Provider<WishCartManager> wishCartManagerProvider) {
        return new ProductDetailRecyclerFragment_MembersInjector(
                multimediaManagerProvider, detailWidgetListFactoryProvider, wishCartManagerProvider);
    }

    /**
     * Each call asks every provider for one value, in the order multimedia manager, widget list
     * factory, wish cart manager, so injecting a second fragment repeats all three get calls.
     */
    @Override
    public void injectMembers(ProductDetailRecyclerFragment instance) {
        injectMultimediaManager(instance, multimediaManagerProvider.get());
        injectDetailWidgetListFactory(instance, detailWidgetListFactoryProvider.get());
        injectWishCartManager(instance, wishCartManagerProvider.get());
    }

    /**
     * Writes the field directly, so the fragment's field cannot be private; a null argument is
     * stored as given.
     */
    public static void injectMultimediaManager(
            ProductDetailRecyclerFragment instance, MultimediaManager multimediaManager) {
        instance.multimediaManager = multimediaManager;
    }

    public static void injectDetailWidgetListFactory(
            ProductDetailRecyclerFragment instance,
            ProductDetailWidgetListFactory detailWidgetListFactory) {
        instance.detailWidgetListFactory = detailWidgetListFactory;
    }

    public static void injectWishCartManager(
            ProductDetailRecyclerFragment instance, WishCartManager wishCartManager) {
        instance.wishCartManager = wishCartManager;
    }
}
