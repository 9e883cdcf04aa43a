/*
 * Creates a GetWsCaptchaWithVerificationUC on each get call. It first builds the use case with its
 * no-argument constructor, then fetches a CaptchaWs from the stored provider and assigns it
 * through GetWsCaptchaWithVerificationUC_MembersInjector.injectCaptchaWs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.CaptchaWs;

import javax.inject.Provider;

public final class GetWsCaptchaWithVerificationUC_Factory implements Factory<GetWsCaptchaWithVerificationUC> {
  private final Provider<CaptchaWs> captchaWsProvider;

  public GetWsCaptchaWithVerificationUC_Factory(Provider<CaptchaWs> captchaWsProvider) {
    this.captchaWsProvider = captchaWsProvider;
  }

  @Override
  public GetWsCaptchaWithVerificationUC get() {
    GetWsCaptchaWithVerificationUC instance = newInstance();
    // Because this runs after newInstance, captchaWs is still null while the constructor runs.
    GetWsCaptchaWithVerificationUC_MembersInjector.injectCaptchaWs(instance, captchaWsProvider.get());
    return instance;
  }

  public static GetWsCaptchaWithVerificationUC_Factory create(
      Provider<CaptchaWs> captchaWsProvider) {
    return new GetWsCaptchaWithVerificationUC_Factory(captchaWsProvider);
  }

  public static GetWsCaptchaWithVerificationUC newInstance() {
    return new GetWsCaptchaWithVerificationUC();
  }
}
