/*
 * Supplies GiftCardDetailBalanceContract.Presenter: a PresenterModule bound through create() or
 * the constructor is passed on each get() to provideGiftCardDetailBalancePresenter, which calls
 * the module and refuses null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.gift.contract.GiftCardDetailBalanceContract;

/**
 * Factory for GiftCardDetailBalanceContract.Presenter; it keeps no instance, so each get() returns
 * what the module returns on that call.
 */
public final class PresenterModule_ProvideGiftCardDetailBalancePresenterFactory
    implements Factory<GiftCardDetailBalanceContract.Presenter> {
  private final PresenterModule module;

  /**
   * Keeps the module unchecked; a null module fails with NullPointerException inside get().
   */
  public PresenterModule_ProvideGiftCardDetailBalancePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public GiftCardDetailBalanceContract.Presenter get() {
    return provideGiftCardDetailBalancePresenter(module);
  }

  public static PresenterModule_ProvideGiftCardDetailBalancePresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideGiftCardDetailBalancePresenterFactory(module);
  }

  /**
   * Static form of get() taking the module as a parameter.
   */
  public static GiftCardDetailBalanceContract.Presenter provideGiftCardDetailBalancePresenter(
      PresenterModule instance) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGiftCardDetailBalancePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
