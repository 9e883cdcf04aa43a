/*
 * Dagger members injector that resolves ConfWs from its provider and writes it into the mConfWs
 * field of a GetWsStaticXConfUC. The static setter is shared with the factory, so the field is
 * assigned in one place.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class GetWsStaticXConfUC_MembersInjector implements MembersInjector<GetWsStaticXConfUC> {
  private final Provider<ConfWs> mConfWsProvider;

  public GetWsStaticXConfUC_MembersInjector(Provider<ConfWs> mConfWsProvider) {
    this.mConfWsProvider = mConfWsProvider;
  }

  public static MembersInjector<GetWsStaticXConfUC> create(Provider<ConfWs> mConfWsProvider) {
    return new GetWsStaticXConfUC_MembersInjector(mConfWsProvider);
  }

  @Override
  public void injectMembers(GetWsStaticXConfUC instance) {
    injectMConfWs(instance, mConfWsProvider.get());
  }

  public static void injectMConfWs(GetWsStaticXConfUC instance, ConfWs mConfWs) {
    instance.mConfWs = mConfWs;
  }
}
