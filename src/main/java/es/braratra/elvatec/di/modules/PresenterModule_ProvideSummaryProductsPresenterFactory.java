/*
 * Turns PresenterModule.provideSummaryProductsPresenter into a Factory for
 * SummaryProductsContract.Presenter; the module is bound once and consulted on every get().
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.SummaryProductsContract;

public final class PresenterModule_ProvideSummaryProductsPresenterFactory implements Factory<SummaryProductsContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSummaryProductsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * No instance is cached, so two get() calls mean two module calls; sharing one presenter across
   * calls would have to come from the module or from outside this class.
   */
  @Override
  public SummaryProductsContract.Presenter get() {
    return provideSummaryProductsPresenter(module);
  }

  public static PresenterModule_ProvideSummaryProductsPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideSummaryProductsPresenterFactory(module);
  }

  public static SummaryProductsContract.Presenter provideSummaryProductsPresenter(
      PresenterModule instance) {
    // Null results throw here.
    return Preconditions.checkNotNull(instance.provideSummaryProductsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
