/*
 * Fills the two injected fields of an existing `ActivateBalanceGiftCardPresenter`. `injectMembers`
 * pulls one value from each provider and hands it to the static setters. Those setters write the
 * presenter's default-access fields directly, so they only work from this package. The factory
 * calls the same setters after construction, so both paths set the fields in the same way.
 */
package es.braratra.elvatec.ui.gift.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.ActivateGiftCardUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ActivateBalanceGiftCardPresenter_MembersInjector implements MembersInjector<ActivateBalanceGiftCardPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<ActivateGiftCardUC> activateGiftCardUCProvider;

  public ActivateBalanceGiftCardPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<ActivateGiftCardUC> activateGiftCardUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.activateGiftCardUCProvider = activateGiftCardUCProvider;
  }

  public static MembersInjector<ActivateBalanceGiftCardPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider, 
      Provider<ActivateGiftCardUC> activateGiftCardUCProvider) {
    return new ActivateBalanceGiftCardPresenter_MembersInjector(useCaseHandlerProvider, activateGiftCardUCProvider);
  }

  @Override
  public void injectMembers(ActivateBalanceGiftCardPresenter instance) {
    // The handler is set before the use case, and each provider is queried once per call. Calling
    // `injectMembers` again replaces both fields with whatever the providers return then.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectActivateGiftCardUC(instance, activateGiftCardUCProvider.get());
  }

  public static void injectUseCaseHandler(ActivateBalanceGiftCardPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectActivateGiftCardUC(ActivateBalanceGiftCardPresenter instance,
      ActivateGiftCardUC activateGiftCardUC) {
    instance.activateGiftCardUC = activateGiftCardUC;
  }
}
