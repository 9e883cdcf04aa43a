/*
 * Makes SelectAddressContract.Presenter available for injection. The held module's
 * provideSelectAddressPresenter method supplies the value, and the static provider throws if it is
 * null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.SelectAddressContract;

public final class PresenterModule_ProvideSelectAddressPresenterFactory
    implements Factory<SelectAddressContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSelectAddressPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SelectAddressContract.Presenter get() {
    return provideSelectAddressPresenter(module);
  }

  public static PresenterModule_ProvideSelectAddressPresenterFactory create(
      PresenterModule module) {
    // Only stores the module, and the presenter is not requested until get().
    return new PresenterModule_ProvideSelectAddressPresenterFactory(module);
  }

  public static SelectAddressContract.Presenter provideSelectAddressPresenter(
      PresenterModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSelectAddressPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
