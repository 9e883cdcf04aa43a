/*
 * Exposes PresenterModule.provideGiftPresenter() through Dagger's Factory interface, as instance
 * get() or as a static call needing no factory object.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.GiftContract;

/**
 * Factory for GiftContract.Presenter; it keeps no instance, so each get() returns what the module
 * returns on that call.
 */
public final class PresenterModule_ProvideGiftPresenterFactory
    implements Factory<GiftContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideGiftPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public GiftContract.Presenter get() {
    // Shares the static helper's null check rather than calling the module directly.
    return provideGiftPresenter(module);
  }

  public static PresenterModule_ProvideGiftPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideGiftPresenterFactory(module);
  }

  public static GiftContract.Presenter provideGiftPresenter(PresenterModule instance) {
    // A null from the module turns into a NullPointerException carrying this message; a non-null
    // value is returned as is.
    return Preconditions.checkNotNull(instance.provideGiftPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
