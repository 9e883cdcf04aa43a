/*
 * Builds SelectShippingDatePresenter instances for Dagger. get() creates the presenter with its
 * empty constructor and then fills its four fields through the static methods of
 * SelectShippingDatePresenter_MembersInjector, taking each value from its own Provider. The
 * presenter is complete only after get() returns. Calling newInstance alone yields a presenter
 * whose four injected fields are all null.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class SelectShippingDatePresenter_Factory implements Factory<SelectShippingDatePresenter> {
	private final Provider<UseCaseHandler> useCaseHandlerProvider;
	private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;
	private final Provider<CartManager> cartManagerProvider;
	private final Provider<SessionData> sessionDataProvider;

	public SelectShippingDatePresenter_Factory(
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
	 * Each call makes a new presenter and calls get() on every provider again, in this order: use
	 * case handler, shipping method use case, cart manager, session data.
	 */
	@Override
	public SelectShippingDatePresenter get() {
		SelectShippingDatePresenter instance = newInstance();
		SelectShippingDatePresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
		SelectShippingDatePresenter_MembersInjector.injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
		SelectShippingDatePresenter_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
		SelectShippingDatePresenter_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
		return instance;
	}

	/**
	 * Static entry point that takes the same arguments as the constructor.
	 */
	public static SelectShippingDatePresenter_Factory create(
			Provider<UseCaseHandler> useCaseHandlerProvider,
			Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
			Provider<CartManager> cartManagerProvider,
			Provider<SessionData> sessionDataProvider) {
		return new SelectShippingDatePresenter_Factory(useCaseHandlerProvider, setWsShippingMethodUCProvider, cartManagerProvider, sessionDataProvider);
	}

	public static SelectShippingDatePresenter newInstance() {
		return new SelectShippingDatePresenter();
	}
}
