/*
 * Exposes PresenterModule.provideOrderSummaryConfirmatedPresenter() through Dagger's Factory
 * interface; despite the factory's name, the type it yields is
 * OrderConfirmationContract.Presenter, by instance get() or statically.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.OrderConfirmationContract;

/**
 * Factory for OrderConfirmationContract.Presenter; it keeps no instance, so each get() returns what
 * the module returns on that call.
 */
public final class PresenterModule_ProvideOrderSummaryConfirmatedPresenterFactory
    implements Factory<OrderConfirmationContract.Presenter> {
  /**
   * The module that each get() reads from.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideOrderSummaryConfirmatedPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public OrderConfirmationContract.Presenter get() {
    // Delegates to the static helper, so the instance path gets the same null check.
    return provideOrderSummaryConfirmatedPresenter(module);
  }

  public static PresenterModule_ProvideOrderSummaryConfirmatedPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideOrderSummaryConfirmatedPresenterFactory(module);
  }

  public static OrderConfirmationContract.Presenter provideOrderSummaryConfirmatedPresenter(
      PresenterModule instance) {
    // If the module returns null, NullPointerException is thrown with this message; otherwise the
    // OrderConfirmationContract.Presenter is returned as is.
    return Preconditions.checkNotNull(instance.provideOrderSummaryConfirmatedPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
