/*
 * Supplies SelectReturnTypeContract.Presenter: create or the constructor binds a PresenterModule,
 * then each get() calls that module's provideSelectReturnTypePresenter and returns what it gives,
 * unless it is null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.SelectReturnTypeContract;

public final class PresenterModule_ProvideSelectReturnTypePresenterFactory implements Factory<SelectReturnTypeContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSelectReturnTypePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SelectReturnTypeContract.Presenter get() {
    return provideSelectReturnTypePresenter(module);
  }

  public static PresenterModule_ProvideSelectReturnTypePresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideSelectReturnTypePresenterFactory(module);
  }

  public static SelectReturnTypeContract.Presenter provideSelectReturnTypePresenter(
      PresenterModule instance) {
    // On null, Preconditions.checkNotNull throws NullPointerException with the message shown, so
    // injection of this presenter stops.
    return Preconditions.checkNotNull(instance.provideSelectReturnTypePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
