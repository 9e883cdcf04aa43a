/*
 * Fills the two injected fields of an existing GiftCardBalancePresenter. injectMembers takes one
 * value from each provider and assigns it through static setters. GiftCardBalancePresenter_Factory
 * calls the same setters after constructing a presenter. The setters write package-private fields
 * directly, so this class shares the presenter's package.
 */
package es.braratra.elvatec.ui.gift.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetGiftCardBalanceUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class GiftCardBalancePresenter_MembersInjector implements MembersInjector<GiftCardBalancePresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetGiftCardBalanceUC> getGiftCardBalanceUCProvider;

  public GiftCardBalancePresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetGiftCardBalanceUC> getGiftCardBalanceUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getGiftCardBalanceUCProvider = getGiftCardBalanceUCProvider;
  }

  public static MembersInjector<GiftCardBalancePresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetGiftCardBalanceUC> getGiftCardBalanceUCProvider) {
    return new GiftCardBalancePresenter_MembersInjector(useCaseHandlerProvider, getGiftCardBalanceUCProvider);
  }

  @Override
  public void injectMembers(GiftCardBalancePresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetGiftCardBalanceUC(instance, getGiftCardBalanceUCProvider.get());
  }

  /**
   * Assigns the value unchecked, so a null provider result leaves the field null.
   */
  public static void injectUseCaseHandler(GiftCardBalancePresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Set last; read only when requestBalance runs the use case.
   */
  public static void injectGetGiftCardBalanceUC(GiftCardBalancePresenter instance,
      GetGiftCardBalanceUC getGiftCardBalanceUC) {
    instance.getGiftCardBalanceUC = getGiftCardBalanceUC;
  }
}
