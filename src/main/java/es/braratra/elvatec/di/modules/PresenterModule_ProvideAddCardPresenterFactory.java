/*
 * Supplies the AddCardContract.Presenter by calling the presenter module on every get() and
 * rejecting a null result. Because nothing is cached here, each call may yield a new presenter,
 * depending on the module.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.AddCardContract;

/**
 * Factory for AddCardContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideAddCardPresenterFactory
    implements Factory<AddCardContract.Presenter> {
  /**
   * This is the presenter module whose provideAddCardPresenter runs on each request; it is set
   * once.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideAddCardPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public AddCardContract.Presenter get() {
    // Delegates to the static method so instance and static callers share the same null check.
    return provideAddCardPresenter(module);
  }

  public static PresenterModule_ProvideAddCardPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideAddCardPresenterFactory(module);
  }

  public static AddCardContract.Presenter provideAddCardPresenter(PresenterModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddCardPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
