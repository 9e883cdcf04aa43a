/*
 * Fills the injectable fields of a GetWsStoreDetailUC that already exists. injectMembers pulls a
 * value from each of the four providers and hands it to the matching static inject method, which
 * writes straight into the field, so those fields must be visible from this package.
 * GetWsStoreDetailUC_Factory also calls the static methods directly. Both paths therefore set the
 * same fields in the same order.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.StoreWs;
import es.braratra.elvatec.task.usecases.chat.GetWorkgroupConfigUC;

import javax.inject.Provider;

public final class GetWsStoreDetailUC_MembersInjector
    implements MembersInjector<GetWsStoreDetailUC> {
  private final Provider<StoreWs> storeWsProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWorkgroupConfigUC> mGetWorkgroupConfigUCProvider;

  public GetWsStoreDetailUC_MembersInjector(Provider<StoreWs> storeWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<GetWorkgroupConfigUC> mGetWorkgroupConfigUCProvider) {
    this.storeWsProvider = storeWsProvider;
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mGetWorkgroupConfigUCProvider = mGetWorkgroupConfigUCProvider;
  }

  public static MembersInjector<GetWsStoreDetailUC> create(Provider<StoreWs> storeWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<GetWorkgroupConfigUC> mGetWorkgroupConfigUCProvider) {
    return new GetWsStoreDetailUC_MembersInjector(storeWsProvider, addressWsProvider, sessionDataProvider, mGetWorkgroupConfigUCProvider);
  }

  /**
   * Meant for an object created elsewhere. Each call overwrites all four fields, so calling it
   * twice replaces the earlier dependencies with whatever the providers return now.
   */
  @Override
  public void injectMembers(GetWsStoreDetailUC instance) {
    injectStoreWs(instance, storeWsProvider.get());
    injectAddressWs(instance, addressWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMGetWorkgroupConfigUC(instance, mGetWorkgroupConfigUCProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectStoreWs(GetWsStoreDetailUC instance, StoreWs storeWs) {
    instance.storeWs = storeWs;
  }

  public static void injectAddressWs(GetWsStoreDetailUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectSessionData(GetWsStoreDetailUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMGetWorkgroupConfigUC(GetWsStoreDetailUC instance,
      GetWorkgroupConfigUC mGetWorkgroupConfigUC) {
    instance.mGetWorkgroupConfigUC = mGetWorkgroupConfigUC;
  }
}
