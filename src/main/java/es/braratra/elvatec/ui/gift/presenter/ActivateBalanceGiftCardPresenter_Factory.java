/*
 * Builds `ActivateBalanceGiftCardPresenter` for dependency injection. `get` first calls the
 * no-argument constructor, then fills the two injected fields through the members injector's
 * static setters. Each `get` call asks both providers again, so whether the handler and use case
 * are shared depends on how those providers are scoped. `create` returns a new factory each time,
 * wrapping the given providers.
 */
package es.braratra.elvatec.ui.gift.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.task.usecases.ActivateGiftCardUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ActivateBalanceGiftCardPresenter_Factory implements Factory<ActivateBalanceGiftCardPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<ActivateGiftCardUC> activateGiftCardUCProvider;

  public ActivateBalanceGiftCardPresenter_Factory(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<ActivateGiftCardUC> activateGiftCardUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.activateGiftCardUCProvider = activateGiftCardUCProvider;
  }

  @Override
  public ActivateBalanceGiftCardPresenter get() {
    // Between this line and the two injections below, both dependencies are still null. A
    // presenter obtained from `newInstance` alone can't run an activation until its fields are
    // set.
    ActivateBalanceGiftCardPresenter instance = newInstance();
    ActivateBalanceGiftCardPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    ActivateBalanceGiftCardPresenter_MembersInjector.injectActivateGiftCardUC(instance, activateGiftCardUCProvider.get());
    return instance;
  }

  public static ActivateBalanceGiftCardPresenter_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider, 
      Provider<ActivateGiftCardUC> activateGiftCardUCProvider) {
    return new ActivateBalanceGiftCardPresenter_Factory(useCaseHandlerProvider, activateGiftCardUCProvider);
  }

  public static ActivateBalanceGiftCardPresenter newInstance() {
    return new ActivateBalanceGiftCardPresenter();
  }
}
