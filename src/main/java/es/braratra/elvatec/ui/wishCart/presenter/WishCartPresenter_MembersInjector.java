/*
 * Fills the dependency fields of an already constructed WishCartPresenter from twelve providers,
 * implementing Dagger's MembersInjector interface. The providers are captured once, through the
 * constructor or the static create factory, and kept in final fields. Each injectMembers call asks
 * every provider for a value and hands it to a matching static inject method, which writes it
 * straight into the presenter's field. Because these writes reach the presenter's fields directly,
 * those fields must remain visible from this package.
 */
package es.braratra.elvatec.ui.wishCart.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.CallWsAddProductWishlistToCartUC;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

public final class WishCartPresenter_MembersInjector
        implements MembersInjector<WishCartPresenter> {
    /**
     * The twelve provider fields are assigned only in the constructor and never replaced, so one
     * injector always reads from the same set of providers. Whether two injections receive the
     * same object depends on each provider, not on this class.
     */
    private final Provider<UseCaseHandler> useCaseHandlerProvider;

    private final Provider<CartManager> cartManagerProvider;

    private final Provider<GetWsWishCartUC> getWsWishCartUCProvider;

    private final Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider;

    private final Provider<CallWsAddProductWishlistToCartUC>
    addProductWishlistToCartUCProvider;

    private final Provider<Bus> busProvider;

    private final Provider<WishCartManager> wishCartManagerProvider;

    private final Provider<GetWsCatpchaUC> getWsCatpchaUCProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<WishlistRepository> mWishlistRepositoryProvider;

    private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

    private final Provider<SafeCartRepository> safeCartRepositoryProvider;

    /**
     * Stores each provider as given, with no null check. A null provider is accepted here and only
     * fails with a NullPointerException when injectMembers calls get() on it. Each parameter has a
     * distinct type, so passing them in the wrong order does not compile.
     */
    public WishCartPresenter_MembersInjector(
            Provider<UseCaseHandler> useCaseHandlerProvider,
            Provider<CartManager> cartManagerProvider,
            Provider<GetWsWishCartUC> getWsWishCartUCProvider,
            Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider,
            Provider<CallWsAddProductWishlistToCartUC>
                    addProductWishlistToCartUCProvider,
            Provider<Bus> busProvider,
            Provider<WishCartManager> wishCartManagerProvider,
            Provider<GetWsCatpchaUC> getWsCatpchaUCProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<WishlistRepository> mWishlistRepositoryProvider,
            Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
            Provider<SafeCartRepository> safeCartRepositoryProvider) {
        this.useCaseHandlerProvider = useCaseHandlerProvider;
        this.cartManagerProvider = cartManagerProvider;
        this.getWsWishCartUCProvider = getWsWishCartUCProvider;
        this.updateWsWishlistUCProvider = updateWsWishlistUCProvider;
        this.addProductWishlistToCartUCProvider =
                addProductWishlistToCartUCProvider;
        this.busProvider = busProvider;
        this.wishCartManagerProvider = wishCartManagerProvider;
        this.getWsCatpchaUCProvider = getWsCatpchaUCProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.mWishlistRepositoryProvider = mWishlistRepositoryProvider;
        this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
        this.safeCartRepositoryProvider = safeCartRepositoryProvider;
    }

    /**
     * Forwards its twelve arguments unchanged and in the same order to the constructor. It returns
     * the object as the MembersInjector interface, so callers do not depend on this concrete
     * class.
     */
    public static MembersInjector<WishCartPresenter> create(
            Provider<UseCaseHandler> useCaseHandlerProvider,
            Provider<CartManager> cartManagerProvider,
            Provider<GetWsWishCartUC> getWsWishCartUCProvider,
            Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider,
            Provider<CallWsAddProductWishlistToCartUC>
                    addProductWishlistToCartUCProvider,
            Provider<Bus> busProvider,
            Provider<WishCartManager> wishCartManagerProvider,
            Provider<GetWsCatpchaUC> getWsCatpchaUCProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<WishlistRepository> mWishlistRepositoryProvider,
            Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
            Provider<SafeCartRepository> safeCartRepositoryProvider) {
        return new WishCartPresenter_MembersInjector(
                useCaseHandlerProvider, cartManagerProvider,
                getWsWishCartUCProvider, updateWsWishlistUCProvider,
                addProductWishlistToCartUCProvider, busProvider,
                wishCartManagerProvider, getWsCatpchaUCProvider,
                analyticsManagerProvider, mWishlistRepositoryProvider,
                callWsCurrentUserUCProvider, safeCartRepositoryProvider);
    }

    /**
     * Calls get() on each provider once per invocation, in a fixed order, and assigns each result
     * before asking the next provider. If one get() throws, for example the Bus provider, the five
     * fields before it are already set and the six after it keep their old values, so a presenter
     * can be left half injected. A null instance throws NullPointerException at the first
     * assignment, after the UseCaseHandler provider has already been called.
     */
    @Override
    public void injectMembers(WishCartPresenter instance) {
        injectUseCaseHandler(instance, useCaseHandlerProvider.get());
        injectCartManager(instance, cartManagerProvider.get());
        injectGetWsWishCartUC(instance, getWsWishCartUCProvider.get());
        injectUpdateWsWishlistUC(instance, updateWsWishlistUCProvider.get());
        injectAddProductWishlistToCartUC(
                instance, addProductWishlistToCartUCProvider.get());
        injectBus(instance, busProvider.get());
        injectWishCartManager(instance, wishCartManagerProvider.get());
        injectGetWsCatpchaUC(instance, getWsCatpchaUCProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectMWishlistRepository(instance, mWishlistRepositoryProvider.get());
        injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
        injectSafeCartRepository(instance, safeCartRepositoryProvider.get());
    }

    /**
     * Each static inject method performs one plain field assignment with no checks. It can
     * therefore also be called on its own to set or replace a single dependency, and passing null
     * simply clears that field.
     */
    public static void injectUseCaseHandler(
            WishCartPresenter instance, UseCaseHandler useCaseHandler) {
        instance.useCaseHandler = useCaseHandler;
    }

    public static void injectCartManager(
            WishCartPresenter instance, CartManager cartManager) {
        instance.cartManager = cartManager;
    }

    public static void injectGetWsWishCartUC(
            WishCartPresenter instance, GetWsWishCartUC getWsWishCartUC) {
        instance.getWsWishCartUC = getWsWishCartUC;
    }

    public static void injectUpdateWsWishlistUC(
            WishCartPresenter instance, UpdateWsWishlistUC updateWsWishlistUC) {
        instance.updateWsWishlistUC = updateWsWishlistUC;
    }

    public static void injectAddProductWishlistToCartUC(
            WishCartPresenter instance,
            CallWsAddProductWishlistToCartUC addProductWishlistToCartUC) {
        instance.addProductWishlistToCartUC = addProductWishlistToCartUC;
    }

    public static void injectBus(WishCartPresenter instance, Bus bus) {
        instance.bus = bus;
    }

    public static void injectWishCartManager(
            WishCartPresenter instance, WishCartManager wishCartManager) {
        instance.wishCartManager = wishCartManager;
    }

    public static void injectGetWsCatpchaUC(
            WishCartPresenter instance, GetWsCatpchaUC getWsCatpchaUC) {
        instance.getWsCatpchaUC = getWsCatpchaUC;
    }

    public static void injectAnalyticsManager(
            WishCartPresenter instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * The method name keeps the m prefix of the presenter's field mWishlistRepository, so renaming
     * that field means changing the assignment here as well.
     */
    public static void injectMWishlistRepository(
            WishCartPresenter instance, WishlistRepository mWishlistRepository) {
        instance.mWishlistRepository = mWishlistRepository;
    }

    public static void injectCallWsCurrentUserUC(
            WishCartPresenter instance, CallWsCurrentUserUC callWsCurrentUserUC) {
        instance.callWsCurrentUserUC = callWsCurrentUserUC;
    }

    public static void injectSafeCartRepository(
            WishCartPresenter instance, SafeCartRepository safeCartRepository) {
        // This is the last assignment in the injection order. Once it runs, injectMembers has
        // finished and each of the twelve fields has been written once.
        instance.safeCartRepository = safeCartRepository;
    }
}
