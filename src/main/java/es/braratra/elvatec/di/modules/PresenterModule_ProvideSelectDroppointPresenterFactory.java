/*
 * Supplies a SelectDropPointContract.Presenter to the injector by asking the stored
 * PresenterModule for one on every get() call; nothing is cached here, so any reuse of instances
 * depends on the module or on a scoping wrapper outside this class.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;

public final class PresenterModule_ProvideSelectDroppointPresenterFactory implements Factory<SelectDropPointContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSelectDroppointPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SelectDropPointContract.Presenter get() {
    return provideSelectDroppointPresenter(module);
  }

  public static PresenterModule_ProvideSelectDroppointPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideSelectDroppointPresenterFactory(module);
  }

  public static SelectDropPointContract.Presenter provideSelectDroppointPresenter(
      PresenterModule instance) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideSelectDroppointPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
