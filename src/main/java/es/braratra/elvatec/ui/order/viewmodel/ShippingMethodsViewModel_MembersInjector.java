/*
 * Fills the eight injected fields of ShippingMethodsViewModel from eight Provider objects passed
 * in once at construction. injectMembers pulls one value from each provider, in the order the
 * fields are declared in the view model, and passes each to a matching static setter. The setters
 * assign the fields directly, so those fields must stay visible within this package, and each
 * setter can be called alone to set a single dependency.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class ShippingMethodsViewModel_MembersInjector implements MembersInjector<ShippingMethodsViewModel> {
  /**
   * One provider is held per injected field. They are stored unchanged and only read when
   * injectMembers runs, not at construction.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ShippingRepository> shippingRepositoryProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  private final Provider<CronosIntegrationManager> cronosManagerProvider;

  /**
   * Every parameter has a distinct provider type, so passing the providers in the wrong order
   * fails to compile instead of mixing up dependencies.
   */
  public ShippingMethodsViewModel_MembersInjector(Provider<CartRepository> cartRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<CronosIntegrationManager> cronosManagerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
    this.cronosManagerProvider = cronosManagerProvider;
  }

  /**
   * A static factory that does the same as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<ShippingMethodsViewModel> create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<CronosIntegrationManager> cronosManagerProvider) {
    return new ShippingMethodsViewModel_MembersInjector(cartRepositoryProvider, shippingRepositoryProvider, mSpotsManagerProvider, analyticsManagerProvider, mSessionDataProvider, mUseCaseHandlerProvider, setWsShippingMethodUCProvider, cronosManagerProvider);
  }

  /**
   * The providers are asked on every call and nothing is cached here, so each injection gets
   * whatever instance the provider's scope yields. If a provider throws, the fields already
   * written keep their values and the later ones stay unset.
   */
  @Override
  public void injectMembers(ShippingMethodsViewModel instance) {
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectShippingRepository(instance, shippingRepositoryProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
    injectCronosManager(instance, cronosManagerProvider.get());
  }

  /**
   * Like the other setters below, this writes one field with no null check, so a null argument is
   * stored as it is and only fails when the view model uses that field.
   */
  public static void injectCartRepository(ShippingMethodsViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectShippingRepository(ShippingMethodsViewModel instance,
      ShippingRepository shippingRepository) {
    instance.shippingRepository = shippingRepository;
  }

  public static void injectMSpotsManager(ShippingMethodsViewModel instance,
      MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }

  public static void injectAnalyticsManager(ShippingMethodsViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMSessionData(ShippingMethodsViewModel instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMUseCaseHandler(ShippingMethodsViewModel instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectSetWsShippingMethodUC(ShippingMethodsViewModel instance,
      SetWsShippingMethodUC setWsShippingMethodUC) {
    instance.setWsShippingMethodUC = setWsShippingMethodUC;
  }

  public static void injectCronosManager(ShippingMethodsViewModel instance,
      CronosIntegrationManager cronosManager) {
    instance.cronosManager = cronosManager;
  }
}
