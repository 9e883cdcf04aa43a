/*
 * Assigns the four dependencies of SelectReturnProductsPresenter from javax.inject providers.
 * injectMembers calls get on each provider once and writes each result straight into the
 * presenter's package-private fields, in the order returnManager, sessionData, useCaseHandler,
 * callWsReturnOrderUC. The static create factory builds an injector from providers. The per-field
 * static inject methods let a caller set one field without holding any provider.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.CallWsReturnOrderUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class SelectReturnProductsPresenter_MembersInjector
		implements MembersInjector<SelectReturnProductsPresenter> {
	/**
	 * The class stores providers, not values, so each injectMembers call asks them again for the
	 * instance to assign.
	 */
	private final Provider<ReturnManager> returnManagerProvider;

	private final Provider<SessionData> sessionDataProvider;

	private final Provider<UseCaseHandler> useCaseHandlerProvider;

	private final Provider<CallWsReturnOrderUC> callWsReturnOrderUCProvider;

	public SelectReturnProductsPresenter_MembersInjector(
			Provider<ReturnManager> returnManagerProvider,
			Provider<SessionData> sessionDataProvider,
			Provider<UseCaseHandler> useCaseHandlerProvider,
			Provider<CallWsReturnOrderUC> callWsReturnOrderUCProvider) {
		this.returnManagerProvider = returnManagerProvider;
		this.sessionDataProvider = sessionDataProvider;
		this.useCaseHandlerProvider = useCaseHandlerProvider;
		this.callWsReturnOrderUCProvider = callWsReturnOrderUCProvider;
	}

	public static MembersInjector<SelectReturnProductsPresenter> create(
			Provider<ReturnManager> returnManagerProvider,
			Provider<SessionData> sessionDataProvider,
			Provider<UseCaseHandler> useCaseHandlerProvider,
			Provider<CallWsReturnOrderUC> callWsReturnOrderUCProvider) {
		return new SelectReturnProductsPresenter_MembersInjector(
				returnManagerProvider,
				sessionDataProvider,
				useCaseHandlerProvider,
				callWsReturnOrderUCProvider);
	}

	/**
	 * This overwrites any values already in the four fields. A provider that throws stops the
	 * sequence, leaving earlier fields set and later ones unchanged.
	 */
	@Override
	public void injectMembers(SelectReturnProductsPresenter instance) {
		injectReturnManager(instance, returnManagerProvider.get());
		injectSessionData(instance, sessionDataProvider.get());
		injectUseCaseHandler(instance, useCaseHandlerProvider.get());
		injectCallWsReturnOrderUC(instance, callWsReturnOrderUCProvider.get());
	}

	/**
	 * A direct field write, possible because the presenter field has no private modifier and this
	 * class shares its package.
	 */
	public static void injectReturnManager(SelectReturnProductsPresenter instance,
			ReturnManager returnManager) {
		instance.returnManager = returnManager;
	}

	public static void injectSessionData(SelectReturnProductsPresenter instance,
			SessionData sessionData) {
		instance.sessionData = sessionData;
	}

	public static void injectUseCaseHandler(SelectReturnProductsPresenter instance,
			UseCaseHandler useCaseHandler) {
		instance.useCaseHandler = useCaseHandler;
	}

	public static void injectCallWsReturnOrderUC(SelectReturnProductsPresenter instance,
			CallWsReturnOrderUC callWsReturnOrderUC) {
		instance.callWsReturnOrderUC = callWsReturnOrderUC;
	}
}
