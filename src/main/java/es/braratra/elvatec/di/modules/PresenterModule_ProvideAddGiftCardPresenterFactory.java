/*
 * Supplies AddGiftCardPresenter to the dependency graph: get() hands the stored module to the
 * static provider, which calls it and rejects null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.gift.presenter.AddGiftCardPresenter;

/**
 * Factory for AddGiftCardPresenter; it keeps no instance, so each get() returns what the module
 * returns on that call.
 */
public final class PresenterModule_ProvideAddGiftCardPresenterFactory
    implements Factory<AddGiftCardPresenter> {
  /**
   * Module each get() delegates to; if it is null, get() throws NullPointerException.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideAddGiftCardPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public AddGiftCardPresenter get() {
    return provideAddGiftCardPresenter(module);
  }

  public static PresenterModule_ProvideAddGiftCardPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideAddGiftCardPresenterFactory(module);
  }

  /**
   * Static, so the null-checked value can be had without a factory.
   */
  public static AddGiftCardPresenter provideAddGiftCardPresenter(PresenterModule instance) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAddGiftCardPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
