/*
 * Fills the six injected fields of a CartManager from Dagger providers. The constructor or create
 * stores one Provider per dependency. injectMembers then calls get() on each provider and hands
 * the result to a static per-field method, which writes the field directly. Those writes rely on
 * CartManager's fields having package access, which is why this class sits in the same package.
 */
package es.braratra.elvatec.manager;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class CartManager_MembersInjector implements MembersInjector<CartManager> {
    /**
     * Providers are kept unresolved; nothing is fetched until injectMembers runs, so construction
     * alone never builds a dependency.
     */
    private final Provider<SessionData> sessionDataProvider;

    private final Provider<CartRepository> cartRepositoryProvider;

    private final Provider<ShippingRepository> shippingRepositoryProvider;

    private final Provider<FormatManager> formatManagerProvider;

    private final Provider<WishCartManager> mWishCartManagerProvider;

    private final Provider<CronosIntegrationManager> cronosIntegrationManagerProvider;

    /**
     * Only stores the providers. Every parameter has a distinct type, so a swapped argument fails
     * to compile rather than wiring the wrong field.
     */
    public CartManager_MembersInjector(Provider<SessionData> sessionDataProvider, Provider<CartRepository> cartRepositoryProvider, Provider<ShippingRepository> shippingRepositoryProvider, Provider<FormatManager> formatManagerProvider, Provider<WishCartManager> mWishCartManagerProvider, Provider<CronosIntegrationManager> cronosIntegrationManagerProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.shippingRepositoryProvider = shippingRepositoryProvider;
        this.formatManagerProvider = formatManagerProvider;
        this.mWishCartManagerProvider = mWishCartManagerProvider;
        this.cronosIntegrationManagerProvider = cronosIntegrationManagerProvider;
    }

    /**
     * Static factory that passes its arguments straight to the constructor in the same order.
     */
    public static MembersInjector<CartManager> create(Provider<SessionData> sessionDataProvider, Provider<CartRepository> cartRepositoryProvider, Provider<ShippingRepository> shippingRepositoryProvider, Provider<FormatManager> formatManagerProvider, Provider<WishCartManager> mWishCartManagerProvider, Provider<CronosIntegrationManager> cronosIntegrationManagerProvider) {
        return new CartManager_MembersInjector(sessionDataProvider, cartRepositoryProvider, shippingRepositoryProvider, formatManagerProvider, mWishCartManagerProvider, cronosIntegrationManagerProvider);
    }

    @Override
    public void injectMembers(CartManager instance) {
        // Each get() runs once per injectMembers call. Whether repeated calls share an instance
        // depends on the binding's scope. The six assignments read nothing from one another, so
        // their order carries no meaning.
        injectSessionData(instance, sessionDataProvider.get());
        injectCartRepository(instance, cartRepositoryProvider.get());
        injectShippingRepository(instance, shippingRepositoryProvider.get());
        injectFormatManager(instance, formatManagerProvider.get());
        injectMWishCartManager(instance, mWishCartManagerProvider.get());
        injectCronosIntegrationManager(instance, cronosIntegrationManagerProvider.get());
    }

    /**
     * Each static injector assigns one field and can be called on its own. A null instance throws
     * NullPointerException here.
     */
    public static void injectSessionData(CartManager instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    public static void injectCartRepository(CartManager instance, CartRepository cartRepository) {
        instance.cartRepository = cartRepository;
    }

    public static void injectShippingRepository(CartManager instance,
            ShippingRepository shippingRepository) {
        instance.shippingRepository = shippingRepository;
    }

    public static void injectFormatManager(CartManager instance, FormatManager formatManager) {
        instance.formatManager = formatManager;
    }

    public static void injectMWishCartManager(CartManager instance,
            WishCartManager mWishCartManager) {
        instance.mWishCartManager = mWishCartManager;
    }

    public static void injectCronosIntegrationManager(CartManager instance,
            CronosIntegrationManager cronosIntegrationManager) {
        // Nothing is checked before the assignment, so a null provider result leaves the field
        // null.
        instance.cronosIntegrationManager = cronosIntegrationManager;
    }
}
