/*
 * Fills the two injected fields of a CaptchaViewModel from Dagger providers. The fields are
 * package-private, which lets the static helpers here assign them directly. injectMembers uses the
 * same helpers with values taken from the providers.
 */
package es.braratra.elvatec.ui.widget.captcha.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class CaptchaViewModel_MembersInjector implements MembersInjector<CaptchaViewModel> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsCatpchaUC> getWsCatpchaUCProvider;

  public CaptchaViewModel_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCatpchaUC> getWsCatpchaUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsCatpchaUCProvider = getWsCatpchaUCProvider;
  }

  public static MembersInjector<CaptchaViewModel> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCatpchaUC> getWsCatpchaUCProvider) {
    return new CaptchaViewModel_MembersInjector(useCaseHandlerProvider, getWsCatpchaUCProvider);
  }

  @Override
  public void injectMembers(CaptchaViewModel instance) {
    // Each call takes a value from each provider; whether that is a new object depends on how the
    // provider is scoped.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsCatpchaUC(instance, getWsCatpchaUCProvider.get());
  }

  public static void injectUseCaseHandler(CaptchaViewModel instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsCatpchaUC(CaptchaViewModel instance,
      GetWsCatpchaUC getWsCatpchaUC) {
    instance.getWsCatpchaUC = getWsCatpchaUC;
  }
}
