/*
 * Fills the seven dependency fields of an already built DroppointShippingManager, in two ways.
 * injectMembers() pulls one value from each stored Provider and applies them all. The static
 * inject methods each set a single field from a value passed in, and
 * DroppointShippingManager_Factory.get() calls them right after construction. The setters assign
 * straight to the manager's fields, so those fields must stay visible to this package; renaming or
 * hiding one breaks this class. Nothing is checked for null, and calling injectMembers() twice
 * replaces every field with fresh provider values.
 */
package es.braratra.elvatec.manager;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;

import javax.inject.Provider;

public final class DroppointShippingManager_MembersInjector implements MembersInjector<DroppointShippingManager> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  private final Provider<DeliveryPointRepository> deliveryPointRepositoryProvider;

  /**
   * The providers are only stored here; each is resolved afresh on every injectMembers() call.
   */
  public DroppointShippingManager_MembersInjector(Provider<CartRepository> cartRepositoryProvider,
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

  /**
   * Returns the interface type so callers depend only on MembersInjector; the arguments go to the
   * constructor in the same order.
   */
  public static MembersInjector<DroppointShippingManager> create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<DeliveryPointRepository> deliveryPointRepositoryProvider) {
    return new DroppointShippingManager_MembersInjector(cartRepositoryProvider, mNavigationManagerProvider, sessionDataProvider, useCaseHandlerProvider, callWsAddOrUpdateUserAddressUCProvider, setWsShippingMethodUCProvider, deliveryPointRepositoryProvider);
  }

  @Override
  public void injectMembers(DroppointShippingManager instance) {
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
    injectDeliveryPointRepository(instance, deliveryPointRepositoryProvider.get());
  }

  /**
   * Public and static so the factory can set a field without an injector instance; it overwrites
   * any value already there.
   */
  public static void injectCartRepository(DroppointShippingManager instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectMNavigationManager(DroppointShippingManager instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectSessionData(DroppointShippingManager instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(DroppointShippingManager instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCallWsAddOrUpdateUserAddressUC(DroppointShippingManager instance,
      CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC) {
    instance.callWsAddOrUpdateUserAddressUC = callWsAddOrUpdateUserAddressUC;
  }

  public static void injectSetWsShippingMethodUC(DroppointShippingManager instance,
      SetWsShippingMethodUC setWsShippingMethodUC) {
    instance.setWsShippingMethodUC = setWsShippingMethodUC;
  }

  /**
   * Last of the seven setters; once it has run, every field that get() and injectMembers() fill is
   * set.
   */
  public static void injectDeliveryPointRepository(DroppointShippingManager instance,
      DeliveryPointRepository deliveryPointRepository) {
    instance.deliveryPointRepository = deliveryPointRepository;
  }
}
