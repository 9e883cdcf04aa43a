/*
 * Exposes PresenterModule.provideNotifyProductStockPresenter() through Dagger's Factory interface,
 * letting the graph obtain a NotifyProductStockContract.Presenter through an instance or the
 * static helper.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.product.contract.NotifyProductStockContract;

/**
 * Factory for NotifyProductStockContract.Presenter; it keeps no instance, so each get() returns
 * what the module returns on that call.
 */
public final class PresenterModule_ProvideNotifyProductStockPresenterFactory
    implements Factory<NotifyProductStockContract.Presenter> {
  /**
   * The module that each get() call reads from.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideNotifyProductStockPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public NotifyProductStockContract.Presenter get() {
    // Delegates to the static helper so a null presenter is caught on this path too.
    return provideNotifyProductStockPresenter(module);
  }

  public static PresenterModule_ProvideNotifyProductStockPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideNotifyProductStockPresenterFactory(module);
  }

  public static NotifyProductStockContract.Presenter provideNotifyProductStockPresenter(
      PresenterModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null;
    // otherwise the value is returned unchanged.
    return Preconditions.checkNotNull(instance.provideNotifyProductStockPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
