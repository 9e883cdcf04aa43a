/*
 * Fills the three dependency fields of an existing CustomizeProductViewModel from Dagger
 * providers. The providers are captured when the injector is built, and each injectMembers call
 * reads them in a fixed order: dispatchers, product repository, customization properties use case.
 * Each value is then written by a static setter that assigns the field directly.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.customizeproduct.domain.GetProductCustomizationProperties;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.data.repository.ProductRepository;

import javax.inject.Provider;

public final class CustomizeProductViewModel_MembersInjector implements MembersInjector<CustomizeProductViewModel> {

    /**
     * All three are looked up lazily: no get() happens until injectMembers, so the injector can be
     * built before any binding is ready.
     */
    private final javax.inject.Provider<AppDispatchers> dispatchersProvider;
    private final javax.inject.Provider<ProductRepository> productRepositoryProvider;
    private final javax.inject.Provider<GetProductCustomizationProperties> getProductCustomizationPropertiesProvider;

    public CustomizeProductViewModel_MembersInjector(
            javax.inject.Provider<AppDispatchers> dispatchersProvider,
            javax.inject.Provider<ProductRepository> productRepositoryProvider,
            javax.inject.Provider<GetProductCustomizationProperties> getProductCustomizationPropertiesProvider) {

        this.dispatchersProvider = dispatchersProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.getProductCustomizationPropertiesProvider = getProductCustomizationPropertiesProvider;
    }

    public static MembersInjector<CustomizeProductViewModel> create(javax.inject.Provider<AppDispatchers> dispatchersProvider,
            javax.inject.Provider<ProductRepository> productRepositoryProvider,
            javax.inject.Provider<GetProductCustomizationProperties> getProductCustomizationPropertiesProvider) {

        return new CustomizeProductViewModel_MembersInjector(dispatchersProvider, productRepositoryProvider, getProductCustomizationPropertiesProvider);
    }

    /**
     * One get() per provider per call, in the order shown. If a later provider throws, the fields
     * assigned earlier keep their new values. A repeated call replaces all three fields.
     */
    @Override
    public void injectMembers(CustomizeProductViewModel instance) {
        injectDispatchers(instance, dispatchersProvider.get());
        injectProductRepository(instance, productRepositoryProvider.get());
        injectGetProductCustomizationProperties(instance, getProductCustomizationPropertiesProvider.get());
    }

    /**
     * Plain field writes with no checks, usable on their own to set one dependency; the target
     * fields must not be private for this to compile.
     */
    public static void injectDispatchers(CustomizeProductViewModel instance, AppDispatchers dispatchers) {
        instance.dispatchers = dispatchers;
    }

    public static void injectProductRepository(CustomizeProductViewModel instance, ProductRepository productRepository) {
        instance.productRepository = productRepository;
    }

    public static void injectGetProductCustomizationProperties(CustomizeProductViewModel instance, GetProductCustomizationProperties getProductCustomizationProperties) {
        instance.getProductCustomizationProperties = getProductCustomizationProperties;
    }
}
