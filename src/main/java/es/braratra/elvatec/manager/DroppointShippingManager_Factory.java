/*
 * Builds a DroppointShippingManager for Dagger: newInstance() calls the no-argument constructor,
 * then get() fills its seven dependencies one by one through the static setters of
 * DroppointShippingManager_MembersInjector. The seven Provider fields are set once in the
 * constructor and read again on every get(). Each call therefore yields a new manager, whose
 * dependencies are whatever the providers hand out at that moment. No scoping happens in this
 * class, so any caching is up to the providers themselves.
 */
package es.braratra.elvatec.manager;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;

import javax.inject.Provider;

public final class DroppointShippingManager_Factory implements Factory<DroppointShippingManager> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  private final Provider<DeliveryPointRepository> deliveryPointRepositoryProvider;

  public DroppointShippingManager_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<DeliveryPointRepository> deliveryPointRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsAddOrUpdateUserAddressUCProvider = callWsAddOrUpdateUserAddressUCProvider;
    this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
    this.deliveryPointRepositoryProvider = deliveryPointRepositoryProvider;
  }

  @Override
  public DroppointShippingManager get() {
    // The instance exists before any dependency is set, so its constructor must not use these
    // fields; they stay null until the lines below run.
    DroppointShippingManager instance = newInstance();
    // Each provider's get() is called exactly once per call of this method, in field order; if one
    // throws, the partly filled instance is dropped and nothing is returned.
    DroppointShippingManager_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    DroppointShippingManager_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    DroppointShippingManager_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    DroppointShippingManager_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    DroppointShippingManager_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    DroppointShippingManager_MembersInjector.injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
    DroppointShippingManager_MembersInjector.injectDeliveryPointRepository(instance, deliveryPointRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order and
   * storing them without resolving any of them.
   */
  public static DroppointShippingManager_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<DeliveryPointRepository> deliveryPointRepositoryProvider) {
    return new DroppointShippingManager_Factory(cartRepositoryProvider, mNavigationManagerProvider, sessionDataProvider, useCaseHandlerProvider, callWsAddOrUpdateUserAddressUCProvider, setWsShippingMethodUCProvider, deliveryPointRepositoryProvider);
  }

  /**
   * Bare construction with no injection; a caller using this directly must fill the fields itself,
   * for example through the injector's static methods.
   */
  public static DroppointShippingManager newInstance() {
    return new DroppointShippingManager();
  }
}
