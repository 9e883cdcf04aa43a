/*
 * Supplies ScanProductContract.ScanProductPresenter from the module's provideScanPresenter method,
 * and each get() calls the module and then verifies the result is not null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.scan.contract.ScanProductContract;

public final class PresenterModule_ProvideScanPresenterFactory
    implements Factory<ScanProductContract.ScanProductPresenter> {
  /**
   * This is the class's only state, fixed at construction and read by every get().
   */
  private final PresenterModule module;

  public PresenterModule_ProvideScanPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ScanProductContract.ScanProductPresenter get() {
    return provideScanPresenter(module);
  }

  public static PresenterModule_ProvideScanPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideScanPresenterFactory(module);
  }

  public static ScanProductContract.ScanProductPresenter provideScanPresenter(PresenterModule instance) {
    // A null presenter produces a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideScanPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
