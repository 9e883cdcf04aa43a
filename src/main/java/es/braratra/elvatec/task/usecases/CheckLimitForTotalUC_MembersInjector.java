/*
 * Fills the five injected fields of an existing CheckLimitForTotalUC, either all at once through
 * injectMembers or one by one through the public static inject methods that
 * CheckLimitForTotalUC_Factory calls after construction. The static methods assign package-visible
 * fields directly, so the use case's fields must keep that visibility and these names.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class CheckLimitForTotalUC_MembersInjector implements MembersInjector<CheckLimitForTotalUC> {
    private final Provider<SessionData> sessionDataProvider;

    private final Provider<CartManager> cartManagerProvider;

    private final Provider<FormatManager> formatManagerProvider;

    private final Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider;

    private final Provider<UseCaseHandler> useCaseHandlerProvider;

    /**
     * Keeps the providers for later use; no values are fetched here.
     */
    public CheckLimitForTotalUC_MembersInjector(Provider<SessionData> sessionDataProvider, Provider<CartManager> cartManagerProvider, Provider<FormatManager> formatManagerProvider, Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider, Provider<UseCaseHandler> useCaseHandlerProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.cartManagerProvider = cartManagerProvider;
        this.formatManagerProvider = formatManagerProvider;
        this.getWsShippingMethodsUCProvider = getWsShippingMethodsUCProvider;
        this.useCaseHandlerProvider = useCaseHandlerProvider;
    }

    public static MembersInjector<CheckLimitForTotalUC> create(Provider<SessionData> sessionDataProvider, Provider<CartManager> cartManagerProvider, Provider<FormatManager> formatManagerProvider, Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider, Provider<UseCaseHandler> useCaseHandlerProvider) {
        return new CheckLimitForTotalUC_MembersInjector(sessionDataProvider, cartManagerProvider, formatManagerProvider, getWsShippingMethodsUCProvider, useCaseHandlerProvider);
    }

    @Override
    public void injectMembers(CheckLimitForTotalUC instance) {
        // Each call fetches a value from every provider and overwrites what the field held before,
        // so injecting the same instance twice replaces all five collaborators.
        injectSessionData(instance, sessionDataProvider.get());
        injectCartManager(instance, cartManagerProvider.get());
        injectFormatManager(instance, formatManagerProvider.get());
        injectGetWsShippingMethodsUC(instance, getWsShippingMethodsUCProvider.get());
        injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    }

    /**
     * Assigns without checks, so a null argument leaves the field null.
     */
    public static void injectSessionData(CheckLimitForTotalUC instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    public static void injectCartManager(CheckLimitForTotalUC instance, CartManager cartManager) {
        instance.cartManager = cartManager;
    }

    public static void injectFormatManager(CheckLimitForTotalUC instance, FormatManager formatManager) {
        instance.formatManager = formatManager;
    }

    /**
     * The shipping use case set here is the one CheckLimitForTotalUC later runs through the
     * handler to obtain shipping prices.
     */
    public static void injectGetWsShippingMethodsUC(CheckLimitForTotalUC instance, GetWsShippingMethodsUC getWsShippingMethodsUC) {
        instance.getWsShippingMethodsUC = getWsShippingMethodsUC;
    }

    /**
     * The handler set here is what requestShippingMethodsUC uses to execute the shipping request.
     */
    public static void injectUseCaseHandler(CheckLimitForTotalUC instance, UseCaseHandler useCaseHandler) {
        instance.useCaseHandler = useCaseHandler;
    }
}
