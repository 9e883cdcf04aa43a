/*
 * Sets captchaWs on an existing GetWsCaptchaWithVerificationUC. injectMembers asks the stored
 * provider for a value on each call, and the static injectCaptchaWs, which the factory also calls
 * directly, writes that value into the field.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.CaptchaWs;

import javax.inject.Provider;

public final class GetWsCaptchaWithVerificationUC_MembersInjector implements MembersInjector<GetWsCaptchaWithVerificationUC> {
  private final Provider<CaptchaWs> captchaWsProvider;

  public GetWsCaptchaWithVerificationUC_MembersInjector(Provider<CaptchaWs> captchaWsProvider) {
    this.captchaWsProvider = captchaWsProvider;
  }

  public static MembersInjector<GetWsCaptchaWithVerificationUC> create(
      Provider<CaptchaWs> captchaWsProvider) {
    return new GetWsCaptchaWithVerificationUC_MembersInjector(captchaWsProvider);
  }

  @Override
  public void injectMembers(GetWsCaptchaWithVerificationUC instance) {
    // A provider that throws here leaves the field unchanged.
    injectCaptchaWs(instance, captchaWsProvider.get());
  }

  public static void injectCaptchaWs(GetWsCaptchaWithVerificationUC instance,
      CaptchaWs captchaWs) {
    instance.captchaWs = captchaWs;
  }
}
