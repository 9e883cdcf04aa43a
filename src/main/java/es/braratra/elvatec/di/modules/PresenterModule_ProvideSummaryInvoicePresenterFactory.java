/*
 * Supplies SummaryInvoiceContract.Presenter for injection by forwarding from get() to a static
 * helper that calls the module held since construction.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.SummaryInvoiceContract;

public final class PresenterModule_ProvideSummaryInvoicePresenterFactory implements Factory<SummaryInvoiceContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSummaryInvoicePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SummaryInvoiceContract.Presenter get() {
    return provideSummaryInvoicePresenter(module);
  }

  public static PresenterModule_ProvideSummaryInvoicePresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideSummaryInvoicePresenterFactory(module);
  }

  /**
   * Public and static, so the presenter can be obtained from a module directly; either path ends
   * in the same null check, which throws NullPointerException on null.
   */
  public static SummaryInvoiceContract.Presenter provideSummaryInvoicePresenter(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideSummaryInvoicePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
