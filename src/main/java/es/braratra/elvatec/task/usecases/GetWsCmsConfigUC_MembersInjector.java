/*
 * Sets the confWs field of an already built GetWsCmsConfigUC in one of two ways: injectMembers
 * asks the provider for a value on every call, and the static injectConfWs is the same setter that
 * GetWsCmsConfigUC_Factory also calls.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class GetWsCmsConfigUC_MembersInjector implements MembersInjector<GetWsCmsConfigUC> {
  private final Provider<ConfWs> confWsProvider;

  public GetWsCmsConfigUC_MembersInjector(Provider<ConfWs> confWsProvider) {
    this.confWsProvider = confWsProvider;
  }

  public static MembersInjector<GetWsCmsConfigUC> create(Provider<ConfWs> confWsProvider) {
    return new GetWsCmsConfigUC_MembersInjector(confWsProvider);
  }

  @Override
  public void injectMembers(GetWsCmsConfigUC instance) {
    injectConfWs(instance, confWsProvider.get());
  }

  public static void injectConfWs(GetWsCmsConfigUC instance, ConfWs confWs) {
    // Plain field write, so confWs must remain accessible from this package; a second call
    // replaces the earlier value.
    instance.confWs = confWs;
  }
}
