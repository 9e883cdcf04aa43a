/*
 * Dagger factory for GiftCardBalancePresenter. get() builds the presenter with its no-argument
 * constructor, then assigns the UseCaseHandler and GetGiftCardBalanceUC from their providers
 * through GiftCardBalancePresenter_MembersInjector's static setters. The providers are stored at
 * construction and queried on each get(), so every call returns a new presenter.
 */
package es.braratra.elvatec.ui.gift.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.task.usecases.GetGiftCardBalanceUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class GiftCardBalancePresenter_Factory implements Factory<GiftCardBalancePresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetGiftCardBalanceUC> getGiftCardBalanceUCProvider;

  public GiftCardBalancePresenter_Factory(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetGiftCardBalanceUC> getGiftCardBalanceUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getGiftCardBalanceUCProvider = getGiftCardBalanceUCProvider;
  }

  @Override
  public GiftCardBalancePresenter get() {
    // Both fields are null until the two setters below run.
    GiftCardBalancePresenter instance = newInstance();
    GiftCardBalancePresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    GiftCardBalancePresenter_MembersInjector.injectGetGiftCardBalanceUC(instance, getGiftCardBalanceUCProvider.get());
    return instance;
  }

  public static GiftCardBalancePresenter_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetGiftCardBalanceUC> getGiftCardBalanceUCProvider) {
    return new GiftCardBalancePresenter_Factory(useCaseHandlerProvider, getGiftCardBalanceUCProvider);
  }

  /**
   * Returns an uninjected presenter. Without injection, requestBalance throws NullPointerException
   * on the null useCaseHandler.
   */
  public static GiftCardBalancePresenter newInstance() {
    return new GiftCardBalancePresenter();
  }
}
