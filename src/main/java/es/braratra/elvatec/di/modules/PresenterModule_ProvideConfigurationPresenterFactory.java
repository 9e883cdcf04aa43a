/*
 * Provides ConfigurationContract.Presenter on demand: get() forwards the held PresenterModule to
 * provideConfigurationPresenter, which calls the module and throws if it returns null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.ConfigurationContract;

/**
 * Factory for ConfigurationContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideConfigurationPresenterFactory
    implements Factory<ConfigurationContract.Presenter> {
  private final PresenterModule module;

  /**
   * Binds the module for all later get() calls; no null check happens here.
   */
  public PresenterModule_ProvideConfigurationPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationContract.Presenter get() {
    return provideConfigurationPresenter(module);
  }

  public static PresenterModule_ProvideConfigurationPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideConfigurationPresenterFactory(module);
  }

  /**
   * Static, so the call and its null check can run with only a module.
   */
  public static ConfigurationContract.Presenter provideConfigurationPresenter(
      PresenterModule instance) {
    // Null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConfigurationPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
