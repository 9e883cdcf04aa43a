/*
 * Fills the four injected fields of an existing SelectShippingDatePresenter, the same fields that
 * SelectShippingDatePresenter_Factory sets after construction. injectMembers pulls one value from
 * each stored Provider and passes it to a static setter. SelectShippingDatePresenter_Factory calls
 * those setters directly rather than going through an injector instance.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class SelectShippingDatePresenter_MembersInjector
		implements MembersInjector<SelectShippingDatePresenter> {
	private final Provider<UseCaseHandler> useCaseHandlerProvider;
	private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;
	private final Provider<CartManager> cartManagerProvider;
	private final Provider<SessionData> sessionDataProvider;

	public SelectShippingDatePresenter_MembersInjector(
			Provider<UseCaseHandler> useCaseHandlerProvider,
			Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
			Provider<CartManager> cartManagerProvider,
			Provider<SessionData> sessionDataProvider) {
		this.useCaseHandlerProvider = useCaseHandlerProvider;
		this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
		this.cartManagerProvider = cartManagerProvider;
		this.sessionDataProvider = sessionDataProvider;
	}

	/**
	 * Returns the injector typed as the MembersInjector interface.
	 */
	public static MembersInjector<SelectShippingDatePresenter> create(
			Provider<UseCaseHandler> useCaseHandlerProvider,
			Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
			Provider<CartManager> cartManagerProvider,
			Provider<SessionData> sessionDataProvider) {
		return new SelectShippingDatePresenter_MembersInjector(useCaseHandlerProvider, setWsShippingMethodUCProvider, cartManagerProvider, sessionDataProvider);
	}

	/**
	 * Runs the four setters in field order. If a provider's get() throws, the chain stops and the
	 * later fields stay unset.
	 */
	@Override
	public void injectMembers(SelectShippingDatePresenter instance) {
		injectUseCaseHandler(instance, useCaseHandlerProvider.get());
		injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
		injectCartManager(instance, cartManagerProvider.get());
		injectSessionData(instance, sessionDataProvider.get());
	}

	/**
	 * This setter is static so SelectShippingDatePresenter_Factory can reuse it with a value it
	 * has already fetched. It writes the package-visible field directly, with no null check.
	 */
	public static void injectUseCaseHandler(SelectShippingDatePresenter instance,
			UseCaseHandler useCaseHandler) {
		instance.useCaseHandler = useCaseHandler;
	}

	public static void injectSetWsShippingMethodUC(SelectShippingDatePresenter instance,
			SetWsShippingMethodUC setWsShippingMethodUC) {
		instance.setWsShippingMethodUC = setWsShippingMethodUC;
	}

	public static void injectCartManager(SelectShippingDatePresenter instance,
			CartManager cartManager) {
		instance.cartManager = cartManager;
	}

	public static void injectSessionData(SelectShippingDatePresenter instance,
			SessionData sessionData) {
		instance.sessionData = sessionData;
	}
}
