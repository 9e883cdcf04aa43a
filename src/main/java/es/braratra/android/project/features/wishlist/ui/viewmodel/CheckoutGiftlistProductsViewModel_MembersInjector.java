/*
 * Injects four fields of CheckoutGiftlistProductsViewModel through Dagger: the dispatchers, the
 * old wishlist repository, the use case handler and the gift card detail use case. Each Provider
 * is held from construction and queried only in injectMembers, so every injection asks its
 * provider again; whether it returns a shared or a new object depends on the provider. The static
 * inject methods each set one field and can be called without an injector instance.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

public final class CheckoutGiftlistProductsViewModel_MembersInjector implements MembersInjector<CheckoutGiftlistProductsViewModel> {
    /**
     * Providers are stored rather than values, so resolution waits until each injectMembers call.
     */
    private final Provider<AppDispatchers> dispatchersProvider;
    private final Provider<WishlistRepository> oldWishlistRepositoryProvider;
    private final Provider<UseCaseHandler> useCaseHandlerProvider;
    private final Provider<GetGiftCardDetailUC> getGiftCardDetailUCProvider;

    public CheckoutGiftlistProductsViewModel_MembersInjector(Provider<AppDispatchers> dispatchersProvider, Provider<WishlistRepository> oldWishlistRepositoryProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetGiftCardDetailUC> getGiftCardDetailUCProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.oldWishlistRepositoryProvider = oldWishlistRepositoryProvider;
        this.useCaseHandlerProvider = useCaseHandlerProvider;
        this.getGiftCardDetailUCProvider = getGiftCardDetailUCProvider;
    }

    public static MembersInjector<CheckoutGiftlistProductsViewModel> create(Provider<AppDispatchers> dispatchersProvider, Provider<WishlistRepository> oldWishlistRepositoryProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetGiftCardDetailUC> getGiftCardDetailUCProvider){
        return new CheckoutGiftlistProductsViewModel_MembersInjector(dispatchersProvider, oldWishlistRepositoryProvider, useCaseHandlerProvider, getGiftCardDetailUCProvider);
    }

    /**
     * Fields are set in this order: dispatchers, old repository, handler, use case. If a provider
     * throws, the fields after it are left unset.
     */
    @Override
    public void injectMembers(CheckoutGiftlistProductsViewModel instance) {
        injectDispatchers(instance, dispatchersProvider.get());
        injectOldWishlistRepository(instance, oldWishlistRepositoryProvider.get());
        injectUseCaseHandler(instance, useCaseHandlerProvider.get());
        injectGetGiftCardDetailUC(instance, getGiftCardDetailUCProvider.get());
    }

    /**
     * Writes the field directly, so dispatchers on the view model must be visible to this package,
     * not private.
     */
    public static void injectDispatchers(CheckoutGiftlistProductsViewModel instance, AppDispatchers dispatchers)
    {
        instance.dispatchers = dispatchers;
    }

    public static void injectOldWishlistRepository(CheckoutGiftlistProductsViewModel instance, WishlistRepository oldWishlistRepository)
    {
        instance.oldWishlistRepository = oldWishlistRepository;
    }

    public static void injectUseCaseHandler(CheckoutGiftlistProductsViewModel instance, UseCaseHandler useCaseHandler)
    {
        instance.useCaseHandler = useCaseHandler;
    }

    public static void injectGetGiftCardDetailUC(CheckoutGiftlistProductsViewModel instance, GetGiftCardDetailUC getGiftCardDetailUC) {
        instance.getGiftCardDetailUC = getGiftCardDetailUC;
    }
}
