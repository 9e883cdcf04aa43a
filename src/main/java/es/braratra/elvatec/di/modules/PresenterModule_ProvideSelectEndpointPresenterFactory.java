/*
 * Hands out SelectEndpointContract.Presenter instances for dependency injection: get() forwards to
 * the static helper, which calls the held PresenterModule.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.endpoint.contract.SelectEndpointContract;

public final class PresenterModule_ProvideSelectEndpointPresenterFactory implements Factory<SelectEndpointContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSelectEndpointPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SelectEndpointContract.Presenter get() {
    return provideSelectEndpointPresenter(module);
  }

  /**
   * Does the same as the public constructor; the module passed in is kept as given and used on
   * every later get().
   */
  public static PresenterModule_ProvideSelectEndpointPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideSelectEndpointPresenterFactory(module);
  }

  public static SelectEndpointContract.Presenter provideSelectEndpointPresenter(
      PresenterModule instance) {
    // checkNotNull turns a null result into a NullPointerException at injection time.
    return Preconditions.checkNotNull(instance.provideSelectEndpointPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
