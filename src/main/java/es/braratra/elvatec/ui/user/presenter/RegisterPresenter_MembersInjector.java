/*
 * Implements Dagger's MembersInjector for RegisterPresenter. It holds one Provider for each
 * injected field, and injectMembers calls get() on each provider and hands the value to a static
 * inject method. That method assigns the value directly to the presenter's package-private field.
 * Direct field access needs this class to stay in the presenter's package, and needs those fields
 * to stay non-private.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.AddWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.CallWsRegisterUC;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<CallWsRegisterUC> callWsRegisterUCProvider;

  private final Provider<CallWsCurrentUserUC> mCallWsCurrentUserUCProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private final Provider<AddWsFavouritePhysicalStoreUC> addWsFavouritePhysicalStoreUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetWsStatesListUC> mGetWsStatesListUCProvider;

  private final Provider<CartManager> cartManagerProvider;

  /**
   * The parameters follow a fixed order that differs from the field order in RegisterPresenter, so
   * callers must match each provider to its position here.
   */
  public RegisterPresenter_MembersInjector(
      Provider<CallWsRegisterUC> callWsRegisterUCProvider,
      Provider<CallWsCurrentUserUC> mCallWsCurrentUserUCProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<AddWsFavouritePhysicalStoreUC> addWsFavouritePhysicalStoreUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWsStatesListUC> mGetWsStatesListUCProvider,
      Provider<CartManager> cartManagerProvider) {
    this.callWsRegisterUCProvider = callWsRegisterUCProvider;
    this.mCallWsCurrentUserUCProvider = mCallWsCurrentUserUCProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
    this.addWsFavouritePhysicalStoreUCProvider = addWsFavouritePhysicalStoreUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mGetWsStatesListUCProvider = mGetWsStatesListUCProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  /**
   * Static factory taking the same nine providers in the same order as the constructor.
   */
  public static MembersInjector<RegisterPresenter> create(
      Provider<CallWsRegisterUC> callWsRegisterUCProvider,
      Provider<CallWsCurrentUserUC> mCallWsCurrentUserUCProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<AddWsFavouritePhysicalStoreUC> addWsFavouritePhysicalStoreUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWsStatesListUC> mGetWsStatesListUCProvider,
      Provider<CartManager> cartManagerProvider) {
    return new RegisterPresenter_MembersInjector(callWsRegisterUCProvider, mCallWsCurrentUserUCProvider, getWsUserAddressBookUCProvider, addWsFavouritePhysicalStoreUCProvider, useCaseHandlerProvider, sessionDataProvider, analyticsManagerProvider, mGetWsStatesListUCProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // Each provider is queried once per injectMembers call, in this order. Whether each get()
    // returns a new or a shared instance depends on the provider.
    injectCallWsRegisterUC(instance, callWsRegisterUCProvider.get());
    injectMCallWsCurrentUserUC(instance, mCallWsCurrentUserUCProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    injectAddWsFavouritePhysicalStoreUC(instance, addWsFavouritePhysicalStoreUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMGetWsStatesListUC(instance, mGetWsStatesListUCProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Each static inject method sets exactly one field and nothing else, so it can be called alone
   * to set or replace one dependency.
   */
  public static void injectCallWsRegisterUC(RegisterPresenter instance,
      CallWsRegisterUC callWsRegisterUC) {
    instance.callWsRegisterUC = callWsRegisterUC;
  }

  public static void injectMCallWsCurrentUserUC(RegisterPresenter instance,
      CallWsCurrentUserUC mCallWsCurrentUserUC) {
    instance.mCallWsCurrentUserUC = mCallWsCurrentUserUC;
  }

  public static void injectGetWsUserAddressBookUC(RegisterPresenter instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }

  public static void injectAddWsFavouritePhysicalStoreUC(RegisterPresenter instance,
      AddWsFavouritePhysicalStoreUC addWsFavouritePhysicalStoreUC) {
    instance.addWsFavouritePhysicalStoreUC = addWsFavouritePhysicalStoreUC;
  }

  public static void injectUseCaseHandler(RegisterPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectSessionData(RegisterPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAnalyticsManager(RegisterPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMGetWsStatesListUC(RegisterPresenter instance,
      GetWsStatesListUC mGetWsStatesListUC) {
    instance.mGetWsStatesListUC = mGetWsStatesListUC;
  }

  public static void injectCartManager(RegisterPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
