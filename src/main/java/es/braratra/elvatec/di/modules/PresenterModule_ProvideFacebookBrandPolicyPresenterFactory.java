/*
 * Supplies FacebookBrandPolicyContract.Presenter for injection: the factory holds a
 * PresenterModule given through create() or the constructor, and each get() runs
 * provideFacebookBrandPolicyPresenter, which calls the module and rejects null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.FacebookBrandPolicyContract;

/**
 * Factory for FacebookBrandPolicyContract.Presenter; it keeps no instance, so each get() returns
 * what the module returns on that call.
 */
public final class PresenterModule_ProvideFacebookBrandPolicyPresenterFactory
    implements Factory<FacebookBrandPolicyContract.Presenter> {
  /**
   * Shared by all get() calls; null makes them throw NullPointerException.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideFacebookBrandPolicyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public FacebookBrandPolicyContract.Presenter get() {
    return provideFacebookBrandPolicyPresenter(module);
  }

  public static PresenterModule_ProvideFacebookBrandPolicyPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideFacebookBrandPolicyPresenterFactory(module);
  }

  /**
   * Static, so it needs only a module, not a factory.
   */
  public static FacebookBrandPolicyContract.Presenter provideFacebookBrandPolicyPresenter(
      PresenterModule instance) {
    // NullPointerException with this text if the module returns null.
    return Preconditions.checkNotNull(instance.provideFacebookBrandPolicyPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
