/*
 * Fills nine fields of a ShippingMethodsInteractor from Providers given when the injector is made.
 * injectMembers calls get on each provider once per call, in a fixed order, and hands each value
 * to a static inject method. Those static methods can also be called alone to set a single field.
 * Values are written straight into the fields, so those fields must be visible from this package.
 * Whether a repeated injection gets new objects or the same ones depends on each provider, not on
 * this class.
 */
package es.braratra.elvatec.interactor.shipping;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CheckPrimaryAddressByShippingMethodUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Injects navigationManager, setWsShippingMethodUC, useCaseHandler, getWsUserAddressBookUC,
 * checkPrimaryAddressByShippingMethodUC, cartRepository, sessionData, mSpotsManager and
 * analyticsManager into ShippingMethodsInteractor.
 */
public final class ShippingMethodsInteractor_MembersInjector
    implements MembersInjector<ShippingMethodsInteractor> {
  /**
   * The providers are only stored here; none is asked for a value until injectMembers runs, so
   * building the injector creates no dependencies.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private final Provider<CheckPrimaryAddressByShippingMethodUC> checkPrimaryAddressByShippingMethodUCProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores each provider as given, without null checks; a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public ShippingMethodsInteractor_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<CheckPrimaryAddressByShippingMethodUC> checkPrimaryAddressByShippingMethodUCProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<SessionData> sessionDataProvider,
      Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
    this.checkPrimaryAddressByShippingMethodUCProvider = checkPrimaryAddressByShippingMethodUCProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, in the same order; it returns the
   * interface type.
   */
  public static MembersInjector<ShippingMethodsInteractor> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<CheckPrimaryAddressByShippingMethodUC> checkPrimaryAddressByShippingMethodUCProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<SessionData> sessionDataProvider,
      Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ShippingMethodsInteractor_MembersInjector(navigationManagerProvider,
        setWsShippingMethodUCProvider, useCaseHandlerProvider, getWsUserAddressBookUCProvider,
        checkPrimaryAddressByShippingMethodUCProvider, cartRepositoryProvider, sessionDataProvider,
        mSpotsManagerProvider, analyticsManagerProvider);
  }

  /**
   * Each call fetches fresh values from all nine providers. If a get throws, the fields set before
   * it stay set and the later ones stay untouched.
   */
  @Override
  public void injectMembers(ShippingMethodsInteractor instance) {
    // The order of these calls is the order in which the providers are asked; any provider with
    // side effects runs in this order.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    // This call spans two lines but, like the others, sets one field from one get.
    injectCheckPrimaryAddressByShippingMethodUC(instance,
        checkPrimaryAddressByShippingMethodUCProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Overwrites the field with no null check; passing null clears it.
   */
  public static void injectNavigationManager(ShippingMethodsInteractor instance,
      NavigationManager navigationManager) {
    // Direct field write, so the field cannot be private in ShippingMethodsInteractor.
    instance.navigationManager = navigationManager;
  }

  public static void injectSetWsShippingMethodUC(ShippingMethodsInteractor instance,
      SetWsShippingMethodUC setWsShippingMethodUC) {
    // Same pattern as above: one assignment, no checks.
    instance.setWsShippingMethodUC = setWsShippingMethodUC;
  }

  public static void injectUseCaseHandler(ShippingMethodsInteractor instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsUserAddressBookUC(ShippingMethodsInteractor instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    // The address book use case is set like the others, independently of the shipping method use
    // cases.
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }

  public static void injectCheckPrimaryAddressByShippingMethodUC(ShippingMethodsInteractor instance,
      CheckPrimaryAddressByShippingMethodUC checkPrimaryAddressByShippingMethodUC) {
    instance.checkPrimaryAddressByShippingMethodUC = checkPrimaryAddressByShippingMethodUC;
  }

  public static void injectCartRepository(ShippingMethodsInteractor instance,
      CartRepository cartRepository) {
    // The cart repository value comes from cartRepositoryProvider at the moment of injection.
    instance.cartRepository = cartRepository;
  }

  public static void injectSessionData(ShippingMethodsInteractor instance,
      SessionData sessionData) {
    // The session data is read from its provider on each injection, not cached here.
    instance.sessionData = sessionData;
  }

  public static void injectMSpotsManager(ShippingMethodsInteractor instance,
      MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }

  public static void injectAnalyticsManager(ShippingMethodsInteractor instance,
      AnalyticsManager analyticsManager) {
    // The analytics manager is the last field set, so it is the last provider asked in
    // injectMembers.
    instance.analyticsManager = analyticsManager;
  }
}
