/*
 * Dagger factory for GetAkamaiTimeUC: get() constructs the use case, then sets its single confWs
 * field through the members injector, reading the provider anew on each call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class GetAkamaiTimeUC_Factory implements Factory<GetAkamaiTimeUC> {
  private final Provider<ConfWs> confWsProvider;

  public GetAkamaiTimeUC_Factory(Provider<ConfWs> confWsProvider) {
    this.confWsProvider = confWsProvider;
  }

  @Override
  public GetAkamaiTimeUC get() {
    // Until the following line runs, confWs is null on the new instance.
    GetAkamaiTimeUC instance = newInstance();
    GetAkamaiTimeUC_MembersInjector.injectConfWs(instance, confWsProvider.get());
    return instance;
  }

  public static GetAkamaiTimeUC_Factory create(Provider<ConfWs> confWsProvider) {
    return new GetAkamaiTimeUC_Factory(confWsProvider);
  }

  public static GetAkamaiTimeUC newInstance() {
    return new GetAkamaiTimeUC();
  }
}
