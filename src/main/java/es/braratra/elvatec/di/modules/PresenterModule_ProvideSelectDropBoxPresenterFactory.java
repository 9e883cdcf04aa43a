/*
 * Provides SelectDropBoxContract.Presenter by calling provideSelectDropBoxPresenter on the stored
 * module each time get() runs, rejecting a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.SelectDropBoxContract;

public final class PresenterModule_ProvideSelectDropBoxPresenterFactory
    implements Factory<SelectDropBoxContract.Presenter> {
  /**
   * Every get() reuses this module, and since the constructor does not check it, a null module
   * surfaces as a NullPointerException on the first get().
   */
  private final PresenterModule module;

  public PresenterModule_ProvideSelectDropBoxPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SelectDropBoxContract.Presenter get() {
    return provideSelectDropBoxPresenter(module);
  }

  public static PresenterModule_ProvideSelectDropBoxPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideSelectDropBoxPresenterFactory(module);
  }

  public static SelectDropBoxContract.Presenter provideSelectDropBoxPresenter(
      PresenterModule instance) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSelectDropBoxPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
