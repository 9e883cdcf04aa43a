/*
 * Exposes the module's SelectStoreContract.Presenter through Dagger's Factory interface; get() has
 * no logic of its own beyond forwarding to the static provider.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.navigation.contract.SelectStoreContract;

public final class PresenterModule_ProvideSelectStorePresenterFactory implements Factory<SelectStoreContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSelectStorePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SelectStoreContract.Presenter get() {
    return provideSelectStorePresenter(module);
  }

  public static PresenterModule_ProvideSelectStorePresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideSelectStorePresenterFactory(module);
  }

  /**
   * Calls the module on every invocation and throws NullPointerException if it returns null, so
   * callers never receive null from this method.
   */
  public static SelectStoreContract.Presenter provideSelectStorePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideSelectStorePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
