/*
 * Exposes PresenterModule.provideMassimoGiftPresenter() through Dagger's Factory interface, giving
 * an instance get() and a static helper for MassimoGiftContract.Presenter.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.MassimoGiftContract;

/**
 * Factory for MassimoGiftContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideMassimoGiftPresenterFactory
    implements Factory<MassimoGiftContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMassimoGiftPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MassimoGiftContract.Presenter get() {
    // Passes the stored module to the static helper so the same null check runs on this path.
    return provideMassimoGiftPresenter(module);
  }

  public static PresenterModule_ProvideMassimoGiftPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideMassimoGiftPresenterFactory(module);
  }

  public static MassimoGiftContract.Presenter provideMassimoGiftPresenter(
      PresenterModule instance) {
    // When the module hands back null, checkNotNull throws NullPointerException with this message;
    // a non-null presenter passes through unchanged.
    return Preconditions.checkNotNull(instance.provideMassimoGiftPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
