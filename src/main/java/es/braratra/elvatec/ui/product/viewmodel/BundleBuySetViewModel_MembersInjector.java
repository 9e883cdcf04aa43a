/*
 * Sets the dependencies of a BundleBuySetViewModel that already exists by writing them straight
 * into its fields, following Dagger's members-injection pattern. The injector holds six providers,
 * one per field. injectMembers asks each provider for its value and passes it to a matching static
 * setter. Nothing is fetched until injectMembers runs, so the view model keeps whatever its own
 * fields held until then. The static setters can also be called one at a time to set a single
 * field.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.task.usecases.AddWsProductListToCartUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class BundleBuySetViewModel_MembersInjector implements MembersInjector<BundleBuySetViewModel> {

    /**
     * Providers are stored instead of resolved objects, so every injectMembers call asks each
     * binding for its value at that moment rather than once when the injector is built.
     */
    private final javax.inject.Provider<ProductRepository> mProductRepositoryProvider;

    private final javax.inject.Provider<CartRepository> mCartRepositoryProvider;

    private final javax.inject.Provider<UseCaseHandler> mUseCaseHandlerProvider;

    private final javax.inject.Provider<SessionData> mSessionDataProvider;

    private final javax.inject.Provider<AddWsProductListToCartUC> mAddWsProductListToCartUCProvider;
    private final Provider<SafeCartRepository> safeCartRepositoryProvider;

    /**
     * Only keeps the six providers and calls get() on none of them, so building the injector
     * creates no repository, session or use case.
     */
    public BundleBuySetViewModel_MembersInjector(
            Provider<ProductRepository> mProductRepositoryProvider,
            Provider<CartRepository> mCartRepositoryProvider,
            Provider<UseCaseHandler> mUseCaseHandlerProvider,
            Provider<SessionData> mSessionDataProvider,
            Provider<AddWsProductListToCartUC> mAddWsProductListToCartUCProvider,
            Provider<SafeCartRepository> safeCartRepositoryProvider
    ) {
        this.mProductRepositoryProvider = mProductRepositoryProvider;
        this.mCartRepositoryProvider = mCartRepositoryProvider;
        this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
        this.mSessionDataProvider = mSessionDataProvider;
        this.mAddWsProductListToCartUCProvider = mAddWsProductListToCartUCProvider;
        this.safeCartRepositoryProvider = safeCartRepositoryProvider;
    }

    /**
     * Forwards the six providers unchanged and in the same order to the constructor, returning the
     * result under the Dagger interface type.
     */
    public static MembersInjector<BundleBuySetViewModel> create(
            Provider<ProductRepository> mProductRepositoryProvider,
            Provider<CartRepository> mCartRepositoryProvider,
            Provider<UseCaseHandler> mUseCaseHandlerProvider,
            Provider<SessionData> mSessionDataProvider,
            Provider<AddWsProductListToCartUC> mAddWsProductListToCartUCProvider,
            Provider<SafeCartRepository> safeCartRepositoryProvider
    ) {
        return new BundleBuySetViewModel_MembersInjector(mProductRepositoryProvider,
                mCartRepositoryProvider,
                mUseCaseHandlerProvider,
                mSessionDataProvider,
                mAddWsProductListToCartUCProvider, safeCartRepositoryProvider);
    }

    /**
     * Each provider is asked exactly once per call, in field order from product repository to safe
     * cart repository. If one get() throws, the fields already written keep their new values and
     * the later ones stay untouched. Calling this again on the same instance overwrites all six
     * fields with fresh get() results.
     */
    @Override
    public void injectMembers(BundleBuySetViewModel instance) {
        injectMProductRepository(instance, mProductRepositoryProvider.get());
        injectMCartRepository(instance, mCartRepositoryProvider.get());
        injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
        injectMSessionData(instance, mSessionDataProvider.get());
        injectMAddWsProductListToCartUC(instance, mAddWsProductListToCartUCProvider.get());
        injectSafeCartRepository(instance, safeCartRepositoryProvider.get());
    }

    /**
     * Each static setter writes one field directly, which only compiles while that field is
     * visible from this package; a null instance fails with a NullPointerException on the
     * assignment.
     */
    public static void injectMProductRepository(BundleBuySetViewModel instance, ProductRepository mProductRepository) {
        instance.mProductRepository = mProductRepository;
    }

    public static void injectMCartRepository(BundleBuySetViewModel instance, CartRepository mCartRepository) {
        instance.mCartRepository = mCartRepository;
    }

    public static void injectMUseCaseHandler(BundleBuySetViewModel instance, UseCaseHandler mUseCaseHandler) {
        instance.mUseCaseHandler = mUseCaseHandler;
    }

    public static void injectMSessionData(BundleBuySetViewModel instance, SessionData mSessionData) {
        instance.mSessionData = mSessionData;
    }

    public static void injectMAddWsProductListToCartUC(BundleBuySetViewModel instance, AddWsProductListToCartUC mAddWsProductListToCartUC) {
        instance.mAddWsProductListToCartUC = mAddWsProductListToCartUC;
    }

    public static void injectSafeCartRepository(BundleBuySetViewModel instance, SafeCartRepository safeCartRepository) {
        instance.safeCartRepository = safeCartRepository;
    }

}
