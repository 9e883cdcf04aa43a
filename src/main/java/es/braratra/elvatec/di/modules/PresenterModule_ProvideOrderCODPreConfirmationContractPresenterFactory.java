/*
 * Exposes PresenterModule.provideOrderCODPreConfirmationContractPresenter() through Dagger's
 * Factory interface, so an OrderCODPreConfirmationContract.Presenter can be requested via instance
 * get() or the static helper.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.OrderCODPreConfirmationContract;

/**
 * Factory for OrderCODPreConfirmationContract.Presenter; it keeps no instance, so each get()
 * returns what the module returns on that call.
 */
public final class PresenterModule_ProvideOrderCODPreConfirmationContractPresenterFactory
    implements Factory<OrderCODPreConfirmationContract.Presenter> {
  /**
   * The module that each get() on this factory calls back into; it is set once in the constructor
   * and never changed.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideOrderCODPreConfirmationContractPresenterFactory(
      PresenterModule module) {
    this.module = module;
  }

  @Override
  public OrderCODPreConfirmationContract.Presenter get() {
    // Passes the held module to the static helper, so both entry points share one null check.
    return provideOrderCODPreConfirmationContractPresenter(module);
  }

  public static PresenterModule_ProvideOrderCODPreConfirmationContractPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideOrderCODPreConfirmationContractPresenterFactory(module);
  }

  public static OrderCODPreConfirmationContract.Presenter provideOrderCODPreConfirmationContractPresenter(
      PresenterModule instance) {
    // A null from the module's provider makes checkNotNull throw NullPointerException with this
    // message; any non-null presenter is returned as is.
    return Preconditions.checkNotNull(instance.provideOrderCODPreConfirmationContractPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
