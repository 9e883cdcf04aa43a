/*
 * Supplies ChangePassContract.Presenter: the factory stores a PresenterModule, and get() calls
 * provideChangePassPresemter, which invokes the module method of that name and rejects a null
 * result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.ChangePassContract;

/**
 * Factory for ChangePassContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideChangePassPresemterFactory
    implements Factory<ChangePassContract.Presenter> {
  private final PresenterModule module;

  /**
   * A null module is stored as is and only fails, with NullPointerException, inside get().
   */
  public PresenterModule_ProvideChangePassPresemterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ChangePassContract.Presenter get() {
    return provideChangePassPresemter(module);
  }

  public static PresenterModule_ProvideChangePassPresemterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideChangePassPresemterFactory(module);
  }

  public static ChangePassContract.Presenter provideChangePassPresemter(PresenterModule instance) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideChangePassPresemter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
