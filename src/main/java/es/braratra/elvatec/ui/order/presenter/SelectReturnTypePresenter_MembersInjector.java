/*
 * Sets the six dependencies of a SelectReturnTypePresenter by writing its fields directly, taking
 * each value from its own javax.inject Provider. The constructor or create stores the providers.
 * injectMembers then calls get() on each provider and hands the value to the matching static
 * inject method. Those static methods can also be called alone, with a value already in hand, to
 * set one field without building this injector. The presenter fields must be non-private and in
 * the same package, because these methods assign them directly.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetWsDropOffListUC;
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class SelectReturnTypePresenter_MembersInjector
		implements MembersInjector<SelectReturnTypePresenter> {
	/**
	 * There is one provider per injected field, and each is named after the presenter field it
	 * feeds, including the m-prefixed drop-off one.
	 */
	private final Provider<ReturnManager> returnManagerProvider;
	private final Provider<UseCaseHandler> useCaseHandlerProvider;
	private final Provider<SessionData> sessionDataProvider;
	private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;
	private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;
	private final Provider<GetWsDropOffListUC> mGetWsDropOffListUCProvider;

	public SelectReturnTypePresenter_MembersInjector(
			Provider<ReturnManager> returnManagerProvider,
			Provider<UseCaseHandler> useCaseHandlerProvider,
			Provider<SessionData> sessionDataProvider,
			Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
			Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
			Provider<GetWsDropOffListUC> mGetWsDropOffListUCProvider) {
		this.returnManagerProvider = returnManagerProvider;
		this.useCaseHandlerProvider = useCaseHandlerProvider;
		this.sessionDataProvider = sessionDataProvider;
		this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
		this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
		this.mGetWsDropOffListUCProvider = mGetWsDropOffListUCProvider;
	}

	/**
	 * Does the same as the constructor, but returns the injector typed as the MembersInjector
	 * interface.
	 */
	public static MembersInjector<SelectReturnTypePresenter> create(
			Provider<ReturnManager> returnManagerProvider,
			Provider<UseCaseHandler> useCaseHandlerProvider,
			Provider<SessionData> sessionDataProvider,
			Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
			Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
			Provider<GetWsDropOffListUC> mGetWsDropOffListUCProvider) {
		return new SelectReturnTypePresenter_MembersInjector(returnManagerProvider, useCaseHandlerProvider, sessionDataProvider, getWsUserAddressBookUCProvider, getWsProductListWithDetailUCProvider, mGetWsDropOffListUCProvider);
	}

	/**
	 * Fields are set in declaration order, and each provider's get() runs once per call. Whether
	 * two presenters share an instance therefore depends on how each provider is scoped.
	 */
	@Override
	public void injectMembers(SelectReturnTypePresenter instance) {
		injectReturnManager(instance, returnManagerProvider.get());
		injectUseCaseHandler(instance, useCaseHandlerProvider.get());
		injectSessionData(instance, sessionDataProvider.get());
		injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
		injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
		injectMGetWsDropOffListUC(instance, mGetWsDropOffListUCProvider.get());
	}

	/**
	 * This is a plain assignment with no null check, so a null value is stored as is.
	 */
	public static void injectReturnManager(SelectReturnTypePresenter instance,
			ReturnManager returnManager) {
		instance.returnManager = returnManager;
	}

	public static void injectUseCaseHandler(SelectReturnTypePresenter instance,
			UseCaseHandler useCaseHandler) {
		instance.useCaseHandler = useCaseHandler;
	}

	public static void injectSessionData(SelectReturnTypePresenter instance,
			SessionData sessionData) {
		instance.sessionData = sessionData;
	}

	public static void injectGetWsUserAddressBookUC(SelectReturnTypePresenter instance,
			GetWsUserAddressBookUC getWsUserAddressBookUC) {
		instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
	}

	public static void injectGetWsProductListWithDetailUC(
			SelectReturnTypePresenter instance,
			GetWsProductListWithDetailUC getWsProductListWithDetailUC) {
		instance.getWsProductListWithDetailUC = getWsProductListWithDetailUC;
	}

	/**
	 * Writes the m-prefixed drop-off use case field, and the method name keeps that m prefix.
	 */
	public static void injectMGetWsDropOffListUC(SelectReturnTypePresenter instance,
			GetWsDropOffListUC mGetWsDropOffListUC) {
		instance.mGetWsDropOffListUC = mGetWsDropOffListUC;
	}
}
