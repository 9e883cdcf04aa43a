/*
 * Supplies ready GetWsCmsConfigUC objects to the injection graph. get() creates a bare instance
 * with newInstance(), then sets its confWs field from the held provider through the injector's
 * static setter, so both creation paths assign the field the same way.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class GetWsCmsConfigUC_Factory implements Factory<GetWsCmsConfigUC> {
  private final Provider<ConfWs> confWsProvider;

  public GetWsCmsConfigUC_Factory(Provider<ConfWs> confWsProvider) {
    this.confWsProvider = confWsProvider;
  }

  @Override
  public GetWsCmsConfigUC get() {
    // The no-argument constructor runs first, so confWs is still null inside the GetWsCmsConfigUC
    // constructor.
    GetWsCmsConfigUC instance = newInstance();
    GetWsCmsConfigUC_MembersInjector.injectConfWs(instance, confWsProvider.get());
    return instance;
  }

  public static GetWsCmsConfigUC_Factory create(Provider<ConfWs> confWsProvider) {
    return new GetWsCmsConfigUC_Factory(confWsProvider);
  }

  public static GetWsCmsConfigUC newInstance() {
    return new GetWsCmsConfigUC();
  }
}
