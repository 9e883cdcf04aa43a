/*
 * Builds GetWsStoreDetailUC objects for Dagger. It holds one Provider for each dependency, creates
 * the use case with its no-argument constructor, and then fills its four fields through the static
 * setters of GetWsStoreDetailUC_MembersInjector. Every call to get() asks each provider for a
 * value, so whether instances are shared depends on how those providers are scoped.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.StoreWs;
import es.braratra.elvatec.task.usecases.chat.GetWorkgroupConfigUC;

import javax.inject.Provider;

public final class GetWsStoreDetailUC_Factory
    implements Factory<GetWsStoreDetailUC> {
  private final Provider<StoreWs> storeWsProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWorkgroupConfigUC> mGetWorkgroupConfigUCProvider;

  public GetWsStoreDetailUC_Factory(Provider<StoreWs> storeWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<GetWorkgroupConfigUC> mGetWorkgroupConfigUCProvider) {
    this.storeWsProvider = storeWsProvider;
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mGetWorkgroupConfigUCProvider = mGetWorkgroupConfigUCProvider;
  }

  @Override
  public GetWsStoreDetailUC get() {
    // Construction and field injection are separate steps. The object exists with null fields
    // until the four injections below run, so nothing may use it before get() returns.
    GetWsStoreDetailUC instance = newInstance();
    GetWsStoreDetailUC_MembersInjector.injectStoreWs(instance, storeWsProvider.get());
    GetWsStoreDetailUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsStoreDetailUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWsStoreDetailUC_MembersInjector.injectMGetWorkgroupConfigUC(instance, mGetWorkgroupConfigUCProvider.get());
    return instance;
  }

  /**
   * Static entry point for the component. It only wraps the providers and calls none of them until
   * get().
   */
  public static GetWsStoreDetailUC_Factory create(Provider<StoreWs> storeWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<GetWorkgroupConfigUC> mGetWorkgroupConfigUCProvider) {
    return new GetWsStoreDetailUC_Factory(storeWsProvider, addressWsProvider, sessionDataProvider, mGetWorkgroupConfigUCProvider);
  }

  /**
   * Bare construction with no injection, so a caller using this directly must set the fields
   * itself.
   */
  public static GetWsStoreDetailUC newInstance() {
    return new GetWsStoreDetailUC();
  }
}
