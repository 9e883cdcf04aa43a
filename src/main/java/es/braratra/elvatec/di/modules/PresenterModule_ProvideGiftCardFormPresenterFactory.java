/*
 * Hands out GiftCardFormContract.Presenter objects: get() passes the held PresenterModule to
 * provideGiftCardFormPresenter, which asks the module for one and rejects null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.gift.contract.GiftCardFormContract;

/**
 * Factory for GiftCardFormContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideGiftCardFormPresenterFactory
    implements Factory<GiftCardFormContract.Presenter> {
  private final PresenterModule module;

  /**
   * Stores the module as given; null fails only when get() runs.
   */
  public PresenterModule_ProvideGiftCardFormPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public GiftCardFormContract.Presenter get() {
    return provideGiftCardFormPresenter(module);
  }

  public static PresenterModule_ProvideGiftCardFormPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideGiftCardFormPresenterFactory(module);
  }

  /**
   * Static, so the checked call needs no factory instance.
   */
  public static GiftCardFormContract.Presenter provideGiftCardFormPresenter(
      PresenterModule instance) {
    // Throws NullPointerException with this text when the module returns null.
    return Preconditions.checkNotNull(instance.provideGiftCardFormPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
