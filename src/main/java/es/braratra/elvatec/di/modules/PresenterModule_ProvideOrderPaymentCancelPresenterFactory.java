/*
 * Exposes PresenterModule.provideOrderPaymentCancelPresenter() through Dagger's Factory interface,
 * giving both instance and static access to an OrderPaymentCancelContract.Presenter.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.OrderPaymentCancelContract;

/**
 * Factory for OrderPaymentCancelContract.Presenter; it keeps no instance, so each get() returns
 * what the module returns on that call.
 */
public final class PresenterModule_ProvideOrderPaymentCancelPresenterFactory
    implements Factory<OrderPaymentCancelContract.Presenter> {
  /**
   * The module that every get() call reads from.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideOrderPaymentCancelPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public OrderPaymentCancelContract.Presenter get() {
    // Routes through the static helper, so this path also refuses null.
    return provideOrderPaymentCancelPresenter(module);
  }

  public static PresenterModule_ProvideOrderPaymentCancelPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideOrderPaymentCancelPresenterFactory(module);
  }

  public static OrderPaymentCancelContract.Presenter provideOrderPaymentCancelPresenter(
      PresenterModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null; a
    // non-null presenter is returned unchanged.
    return Preconditions.checkNotNull(instance.provideOrderPaymentCancelPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
