/*
 * Exposes PresenterModule.provideGiftCardScanPresenter() through Dagger's Factory interface,
 * reachable through get() on an instance or through the static helper.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.gift.contract.GiftCardScanContract;

/**
 * Factory for GiftCardScanContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideGiftCardScanPresenterFactory
    implements Factory<GiftCardScanContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideGiftCardScanPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public GiftCardScanContract.Presenter get() {
    // Goes through the static helper, so the instance path and the static path share one null
    // check.
    return provideGiftCardScanPresenter(module);
  }

  public static PresenterModule_ProvideGiftCardScanPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideGiftCardScanPresenterFactory(module);
  }

  public static GiftCardScanContract.Presenter provideGiftCardScanPresenter(
      PresenterModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null; any
    // other value is passed back as is.
    return Preconditions.checkNotNull(instance.provideGiftCardScanPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
