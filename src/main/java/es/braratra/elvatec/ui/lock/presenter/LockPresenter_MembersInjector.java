/*
 * Fills a LockPresenter's use-case handler and lock-spot use case from two providers.
 * injectMembers calls each provider once and passes the results to the static setters. These
 * assign the presenter's package-visible fields directly, because the empty constructor leaves
 * them unset until this runs.
 */
package es.braratra.elvatec.ui.lock.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsLockSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class LockPresenter_MembersInjector
    implements MembersInjector<LockPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsLockSpotUC> getWsLockSpotUCProvider;

  public LockPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsLockSpotUC> getWsLockSpotUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsLockSpotUCProvider = getWsLockSpotUCProvider;
  }

  public static MembersInjector<LockPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsLockSpotUC> getWsLockSpotUCProvider) {
    return new LockPresenter_MembersInjector(useCaseHandlerProvider, getWsLockSpotUCProvider);
  }

  @Override
  public void injectMembers(LockPresenter instance) {
    // Each get() may return a new or a shared instance, depending on how the provider is scoped.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsLockSpotUC(instance, getWsLockSpotUCProvider.get());
  }

  public static void injectUseCaseHandler(LockPresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsLockSpotUC(LockPresenter instance,
      GetWsLockSpotUC getWsLockSpotUC) {
    instance.getWsLockSpotUC = getWsLockSpotUC;
  }
}
