/*
 * Creates GetCountriesUC objects for Dagger. get builds each one with the no-argument constructor,
 * then sets its storeWs field from the held Provider through the members injector's static setter,
 * so every get returns a new instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

public final class GetCountriesUC_Factory implements Factory<GetCountriesUC> {
  private final Provider<StoreWs> storeWsProvider;

  public GetCountriesUC_Factory(Provider<StoreWs> storeWsProvider) {
    this.storeWsProvider = storeWsProvider;
  }

  @Override
  public GetCountriesUC get() {
    GetCountriesUC instance = newInstance();
    // Before this call the new instance has no StoreWs.
    GetCountriesUC_MembersInjector.injectStoreWs(instance, storeWsProvider.get());
    return instance;
  }

  public static GetCountriesUC_Factory create(Provider<StoreWs> storeWsProvider) {
    return new GetCountriesUC_Factory(storeWsProvider);
  }

  public static GetCountriesUC newInstance() {
    return new GetCountriesUC();
  }
}
