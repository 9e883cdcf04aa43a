/*
 * Injects a ConfWs into an existing GetWsCmsTranslationsUC. injectMembers fetches the value from
 * the provider each time, while the static injectConfWs lets GetWsCmsTranslationsUC_Factory set
 * the same field without holding an injector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class GetWsCmsTranslationsUC_MembersInjector implements MembersInjector<GetWsCmsTranslationsUC> {
  private final Provider<ConfWs> confWsProvider;

  public GetWsCmsTranslationsUC_MembersInjector(Provider<ConfWs> confWsProvider) {
    this.confWsProvider = confWsProvider;
  }

  public static MembersInjector<GetWsCmsTranslationsUC> create(Provider<ConfWs> confWsProvider) {
    return new GetWsCmsTranslationsUC_MembersInjector(confWsProvider);
  }

  @Override
  public void injectMembers(GetWsCmsTranslationsUC instance) {
    injectConfWs(instance, confWsProvider.get());
  }

  public static void injectConfWs(GetWsCmsTranslationsUC instance, ConfWs confWs) {
    // Writes the field directly, so it must stay non-private and visible here; whatever the
    // provider returns, null included, is stored without a check.
    instance.confWs = confWs;
  }
}
