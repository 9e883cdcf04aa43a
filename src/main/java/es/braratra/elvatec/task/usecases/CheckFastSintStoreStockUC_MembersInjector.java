/*
 * Sets the cartWs field of a CheckFastSintStoreStockUC from a CartWs provider, either through
 * injectMembers or through the static injectCartWs helper that a factory can call right after
 * construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class CheckFastSintStoreStockUC_MembersInjector implements MembersInjector<CheckFastSintStoreStockUC> {
    private final Provider<CartWs> cartWsProvider;

    public CheckFastSintStoreStockUC_MembersInjector(Provider<CartWs> cartWsProvider) {
        this.cartWsProvider = cartWsProvider;
    }

    public static MembersInjector<CheckFastSintStoreStockUC> create(Provider<CartWs> cartWsProvider) {
        return new CheckFastSintStoreStockUC_MembersInjector(cartWsProvider);
    }

    @Override
    public void injectMembers(CheckFastSintStoreStockUC instance) {
        // The provider is asked for a value on every injection, so whether use cases share one
        // CartWs depends on how that provider is scoped.
        injectCartWs(instance, cartWsProvider.get());
    }

    public static void injectCartWs(CheckFastSintStoreStockUC instance, CartWs cartWs) {
        // Assigns the field directly with no null check, so cartWs on the use case must stay
        // visible within this package.
        instance.cartWs = cartWs;
    }
}
