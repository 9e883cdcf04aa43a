/*
 * Fills the captchaWs field of an existing GetWsCatpchaUC. injectMembers takes the value from the
 * held provider, while the static setter takes a value directly and is also what the factory
 * calls.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.CaptchaWs;

import javax.inject.Provider;

public final class GetWsCatpchaUC_MembersInjector implements MembersInjector<GetWsCatpchaUC> {
  private final Provider<CaptchaWs> captchaWsProvider;

  public GetWsCatpchaUC_MembersInjector(Provider<CaptchaWs> captchaWsProvider) {
    this.captchaWsProvider = captchaWsProvider;
  }

  public static MembersInjector<GetWsCatpchaUC> create(Provider<CaptchaWs> captchaWsProvider) {
    return new GetWsCatpchaUC_MembersInjector(captchaWsProvider);
  }

  @Override
  public void injectMembers(GetWsCatpchaUC instance) {
    // Queries the provider on each call, so injecting again replaces the field.
    injectCaptchaWs(instance, captchaWsProvider.get());
  }

  public static void injectCaptchaWs(GetWsCatpchaUC instance, CaptchaWs captchaWs) {
    instance.captchaWs = captchaWs;
  }
}
