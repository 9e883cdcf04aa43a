/*
 * Sets the two dependency fields of an existing LegacyWishlistRepository from two providers kept
 * in final fields. injectMembers calls each provider's get() and passes the result to a static
 * method that assigns the field directly, so those fields must stay visible from this package.
 */
package es.braratra.elvatec.ui.wishCart.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class LegacyWishlistRepository_MembersInjector implements MembersInjector<LegacyWishlistRepository> {
    private final Provider<UseCaseHandler> useCaseHandlerProvider;
    private final Provider<GetWsProductStockListUC> stockListUCProvider;

    public LegacyWishlistRepository_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsProductStockListUC> stockListUCProvider) {
        this.useCaseHandlerProvider = useCaseHandlerProvider;
        this.stockListUCProvider = stockListUCProvider;
    }

    public static MembersInjector<LegacyWishlistRepository> create(Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsProductStockListUC> stockListUCProvider) {
        return
                new LegacyWishlistRepository_MembersInjector(
                        useCaseHandlerProvider,
                        stockListUCProvider);
    }

    @Override
    public void injectMembers(LegacyWishlistRepository instance) {
        // The use case handler is assigned before the stock list provider is called. If that
        // second get() throws, the repository keeps the new handler and its old stockListUC.
        injectUseCaseHandler(instance, useCaseHandlerProvider.get());
        injectStockListUC(instance, stockListUCProvider.get());
    }

    public static void injectUseCaseHandler(LegacyWishlistRepository instance, UseCaseHandler useCaseHandler) {
        instance.useCaseHandler = useCaseHandler;
    }

    public static void injectStockListUC(LegacyWishlistRepository instance, GetWsProductStockListUC stockListUC) {
        instance.stockListUC = stockListUC;
    }
}
