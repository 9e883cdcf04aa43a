/*
 * Provides DropPointFormContract.Presenter: get() passes the held PresenterModule to
 * provideDroppointFormPresenter, which asks the module for a presenter and throws on null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.DropPointFormContract;

/**
 * Factory for DropPointFormContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideDroppointFormPresenterFactory
    implements Factory<DropPointFormContract.Presenter> {
  /**
   * The module behind every get(); null leads to NullPointerException there.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideDroppointFormPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public DropPointFormContract.Presenter get() {
    return provideDroppointFormPresenter(module);
  }

  /**
   * Equivalent to the constructor; one of the two must run first.
   */
  public static PresenterModule_ProvideDroppointFormPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideDroppointFormPresenterFactory(module);
  }

  public static DropPointFormContract.Presenter provideDroppointFormPresenter(
      PresenterModule instance) {
    // A null from the module is thrown as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDroppointFormPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
