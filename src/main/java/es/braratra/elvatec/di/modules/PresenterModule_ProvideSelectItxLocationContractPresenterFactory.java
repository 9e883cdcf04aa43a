/*
 * Bridges PresenterModule to Dagger's Factory interface for SelectItxLocationContract.Presenter,
 * so the injector can request that presenter lazily through get().
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.SelectItxLocationContract;

public final class PresenterModule_ProvideSelectItxLocationContractPresenterFactory implements Factory<SelectItxLocationContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSelectItxLocationContractPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SelectItxLocationContract.Presenter get() {
    return provideSelectItxLocationContractPresenter(module);
  }

  public static PresenterModule_ProvideSelectItxLocationContractPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideSelectItxLocationContractPresenterFactory(module);
  }

  /**
   * Static, so a caller holding a module can obtain the presenter without building a factory; it
   * invokes the module method directly and rejects a null result with a NullPointerException
   * carrying the message below.
   */
  public static SelectItxLocationContract.Presenter provideSelectItxLocationContractPresenter(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideSelectItxLocationContractPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
