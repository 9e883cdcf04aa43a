/*
 * Builds a GetWsBilleCatpchaUC in two steps: newInstance runs the no-argument constructor, then
 * get takes a BilleWs from the stored provider and sets it through the members injector's static
 * setter.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.BilleWs;

import javax.inject.Provider;

public final class GetWsBilleCatpchaUC_Factory implements Factory<GetWsBilleCatpchaUC> {
  private final Provider<BilleWs> billeWsProvider;

  public GetWsBilleCatpchaUC_Factory(Provider<BilleWs> billeWsProvider) {
    this.billeWsProvider = billeWsProvider;
  }

  @Override
  public GetWsBilleCatpchaUC get() {
    GetWsBilleCatpchaUC instance = newInstance();
    // The field is set only after construction, so the constructor cannot use billeWs.
    GetWsBilleCatpchaUC_MembersInjector.injectBilleWs(instance, billeWsProvider.get());
    return instance;
  }

  public static GetWsBilleCatpchaUC_Factory create(Provider<BilleWs> billeWsProvider) {
    return new GetWsBilleCatpchaUC_Factory(billeWsProvider);
  }

  public static GetWsBilleCatpchaUC newInstance() {
    return new GetWsBilleCatpchaUC();
  }
}
