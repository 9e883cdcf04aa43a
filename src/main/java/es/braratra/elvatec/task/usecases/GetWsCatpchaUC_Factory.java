/*
 * Creates a GetWsCatpchaUC with its no-argument constructor and sets its captcha web service field
 * from the provider. Every get() call yields a new instance and queries the provider again.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.CaptchaWs;

import javax.inject.Provider;

public final class GetWsCatpchaUC_Factory implements Factory<GetWsCatpchaUC> {
  private final Provider<CaptchaWs> captchaWsProvider;

  public GetWsCatpchaUC_Factory(Provider<CaptchaWs> captchaWsProvider) {
    this.captchaWsProvider = captchaWsProvider;
  }

  @Override
  public GetWsCatpchaUC get() {
    GetWsCatpchaUC instance = newInstance();
    GetWsCatpchaUC_MembersInjector.injectCaptchaWs(instance, captchaWsProvider.get());
    return instance;
  }

  /**
   * Only stores the provider; the service is resolved in get().
   */
  public static GetWsCatpchaUC_Factory create(Provider<CaptchaWs> captchaWsProvider) {
    return new GetWsCatpchaUC_Factory(captchaWsProvider);
  }

  public static GetWsCatpchaUC newInstance() {
    return new GetWsCatpchaUC();
  }
}
