/*
 * Injects the use case handler and a web service use case into an existing
 * ProductDetailExtraLogicViewModel. Both providers are saved at construction and read only inside
 * injectMembers, which hands each result to a static setter that writes the field.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsProductMocacosUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ProductDetailExtraLogicViewModel_MembersInjector implements MembersInjector<ProductDetailExtraLogicViewModel> {

    private final javax.inject.Provider<UseCaseHandler> useCaseHandlerProvider;
    private final javax.inject.Provider<GetWsProductMocacosUC> getWsProductMocacosUCProvider;

    public ProductDetailExtraLogicViewModel_MembersInjector(javax.inject.Provider<UseCaseHandler> useCaseHandlerProvider,
                                                                javax.inject.Provider<GetWsProductMocacosUC> getWsProductMocacosUCProvider) {

        this.useCaseHandlerProvider = useCaseHandlerProvider;
        this.getWsProductMocacosUCProvider = getWsProductMocacosUCProvider;
    }

    public static MembersInjector<ProductDetailExtraLogicViewModel> create(javax.inject.Provider<UseCaseHandler> useCaseHandlerProvider,
                                                                               javax.inject.Provider<GetWsProductMocacosUC> getWsProductMocacosUCProvider) {

        return new ProductDetailExtraLogicViewModel_MembersInjector(useCaseHandlerProvider, getWsProductMocacosUCProvider);
    }

    /**
     * Handler first, then use case, each fetched once per call. If the second get() throws, the
     * handler field is already replaced.
     */
    @Override
    public void injectMembers(ProductDetailExtraLogicViewModel instance) {
        injectUseCaseHandler(instance, useCaseHandlerProvider.get());
        injectGetWsProductMocacosUC(instance, getWsProductMocacosUCProvider.get());
    }

    /**
     * Direct assignment with no null check; calling it with a null instance throws a
     * NullPointerException.
     */
    public static void injectUseCaseHandler(ProductDetailExtraLogicViewModel instance, UseCaseHandler useCaseHandler) {
        instance.useCaseHandler = useCaseHandler;
    }

    public static void injectGetWsProductMocacosUC(ProductDetailExtraLogicViewModel instance, GetWsProductMocacosUC getWsProductMocacosUC) {
        instance.getWsProductMocacosUC = getWsProductMocacosUC;
    }
}
