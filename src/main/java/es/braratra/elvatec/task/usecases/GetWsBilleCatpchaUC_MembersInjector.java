/*
 * Sets the billeWs field on a GetWsBilleCatpchaUC that already exists. Each injectMembers call
 * asks the stored provider for a BilleWs, and injectBilleWs writes it to the field;
 * GetWsBilleCatpchaUC_Factory also calls injectBilleWs directly.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.BilleWs;

import javax.inject.Provider;

public final class GetWsBilleCatpchaUC_MembersInjector implements MembersInjector<GetWsBilleCatpchaUC> {
  private final Provider<BilleWs> billeWsProvider;

  public GetWsBilleCatpchaUC_MembersInjector(Provider<BilleWs> billeWsProvider) {
    this.billeWsProvider = billeWsProvider;
  }

  public static MembersInjector<GetWsBilleCatpchaUC> create(Provider<BilleWs> billeWsProvider) {
    return new GetWsBilleCatpchaUC_MembersInjector(billeWsProvider);
  }

  @Override
  public void injectMembers(GetWsBilleCatpchaUC instance) {
    injectBilleWs(instance, billeWsProvider.get());
  }

  public static void injectBilleWs(GetWsBilleCatpchaUC instance, BilleWs billeWs) {
    // A later call replaces the earlier value.
    instance.billeWs = billeWs;
  }
}
