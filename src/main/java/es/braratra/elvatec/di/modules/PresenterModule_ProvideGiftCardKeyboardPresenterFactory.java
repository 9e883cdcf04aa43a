/*
 * Supplies GiftCardScanContract.Presenter, obtained from PresenterModule's
 * provideGiftCardKeyboardPresenter: each get() calls the static method of the same name with the
 * stored module, and that method rejects null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.gift.contract.GiftCardScanContract;

/**
 * Factory for GiftCardScanContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideGiftCardKeyboardPresenterFactory
    implements Factory<GiftCardScanContract.Presenter> {
  /**
   * Read by every get(); null leads to NullPointerException there.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideGiftCardKeyboardPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public GiftCardScanContract.Presenter get() {
    return provideGiftCardKeyboardPresenter(module);
  }

  public static PresenterModule_ProvideGiftCardKeyboardPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideGiftCardKeyboardPresenterFactory(module);
  }

  /**
   * Usable with a module alone, without building the factory.
   */
  public static GiftCardScanContract.Presenter provideGiftCardKeyboardPresenter(
      PresenterModule instance) {
    // A null presenter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGiftCardKeyboardPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
