/*
 * Adapts PresenterModule.providesKeyboardProductPresenter to Dagger's Factory interface, producing
 * a ScanProductContract.ScanProductPresenter. get() passes the stored module to the static helper,
 * which calls the module and checks the result is not null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.scan.contract.ScanProductContract;

public final class PresenterModule_ProvidesKeyboardProductPresenterFactory implements Factory<ScanProductContract.ScanProductPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesKeyboardProductPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ScanProductContract.ScanProductPresenter get() {
    return providesKeyboardProductPresenter(module);
  }

  public static PresenterModule_ProvidesKeyboardProductPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidesKeyboardProductPresenterFactory(module);
  }

  public static ScanProductContract.ScanProductPresenter providesKeyboardProductPresenter(
      PresenterModule instance) {
    // The module method name and the returned presenter type differ, so a rename on either side
    // must be mirrored here.
    return Preconditions.checkNotNull(
        instance.providesKeyboardProductPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
