/*
 * Provides the BuyPresenter type nested in GiftCardDetailContract: get() routes the stored
 * PresenterModule through provideGiftCardDetailContractPresenter, which calls the module and
 * throws on null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.gift.contract.GiftCardDetailContract;

/**
 * Factory for GiftCardDetailContract.BuyPresenter; it keeps no instance, so each get() returns what
 * the module returns on that call.
 */
public final class PresenterModule_ProvideGiftCardDetailContractPresenterFactory
    implements Factory<GiftCardDetailContract.BuyPresenter> {
  /**
   * Shared by all get() calls and never changed after construction.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideGiftCardDetailContractPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public GiftCardDetailContract.BuyPresenter get() {
    return provideGiftCardDetailContractPresenter(module);
  }

  /**
   * Same result as the constructor.
   */
  public static PresenterModule_ProvideGiftCardDetailContractPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideGiftCardDetailContractPresenterFactory(module);
  }

  /**
   * Works with just a module, doing the same call and check as get().
   */
  public static GiftCardDetailContract.BuyPresenter provideGiftCardDetailContractPresenter(
      PresenterModule instance) {
    // A null result is reported as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGiftCardDetailContractPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
