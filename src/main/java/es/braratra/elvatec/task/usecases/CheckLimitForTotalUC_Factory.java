/*
 * Builds CheckLimitForTotalUC instances for dependency injection. get() creates the object with
 * its no-argument constructor, then pushes one value from each of the five providers into its
 * fields through the static helpers of CheckLimitForTotalUC_MembersInjector. Every get() call
 * returns a new instance, so the providers' own scoping decides whether the injected collaborators
 * are shared.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class CheckLimitForTotalUC_Factory implements Factory<CheckLimitForTotalUC> {
    private final Provider<SessionData> sessionDataProvider;

    private final Provider<CartManager> cartManagerProvider;

    private final Provider<FormatManager> formatManagerProvider;

    private final Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider;

    private final Provider<UseCaseHandler> useCaseHandlerProvider;

    /**
     * Only stores the providers; none is queried until get() runs.
     */
    public CheckLimitForTotalUC_Factory(Provider<SessionData> sessionDataProvider, Provider<CartManager> cartManagerProvider, Provider<FormatManager> formatManagerProvider, Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider, Provider<UseCaseHandler> useCaseHandlerProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.cartManagerProvider = cartManagerProvider;
        this.formatManagerProvider = formatManagerProvider;
        this.getWsShippingMethodsUCProvider = getWsShippingMethodsUCProvider;
        this.useCaseHandlerProvider = useCaseHandlerProvider;
    }

    @Override
    public CheckLimitForTotalUC get() {
        // Construction comes first because the fields are filled afterwards; the constructor
        // itself sets nothing.
        CheckLimitForTotalUC instance = newInstance();
        // Fields are set in the order session data, cart manager, format manager, shipping use
        // case, handler, each from a fresh provider call.
        CheckLimitForTotalUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
        CheckLimitForTotalUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
        CheckLimitForTotalUC_MembersInjector.injectFormatManager(instance, formatManagerProvider.get());
        CheckLimitForTotalUC_MembersInjector.injectGetWsShippingMethodsUC(instance, getWsShippingMethodsUCProvider.get());
        CheckLimitForTotalUC_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static CheckLimitForTotalUC_Factory create(Provider<SessionData> sessionDataProvider, Provider<CartManager> cartManagerProvider, Provider<FormatManager> formatManagerProvider, Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider, Provider<UseCaseHandler> useCaseHandlerProvider) {
        return new CheckLimitForTotalUC_Factory(sessionDataProvider, cartManagerProvider, formatManagerProvider, getWsShippingMethodsUCProvider, useCaseHandlerProvider);
    }

    /**
     * Bypasses the providers entirely; an instance built here has all five fields null until
     * something injects them.
     */
    public static CheckLimitForTotalUC newInstance() {
        return new CheckLimitForTotalUC();
    }
}
