/*
 * Delivers FacebookPasswordContract.Presenter objects: each get() hands the stored PresenterModule
 * to provideFacebookPasswordPresenter, which invokes the module and refuses a null presenter.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.FacebookPasswordContract;

/**
 * Factory for FacebookPasswordContract.Presenter; it keeps no instance, so each get() returns what
 * the module returns on that call.
 */
public final class PresenterModule_ProvideFacebookPasswordPresenterFactory
    implements Factory<FacebookPasswordContract.Presenter> {
  /**
   * Set once at construction; get() throws NullPointerException if it is null.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideFacebookPasswordPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public FacebookPasswordContract.Presenter get() {
    return provideFacebookPasswordPresenter(module);
  }

  /**
   * Static counterpart of the constructor with the same result.
   */
  public static PresenterModule_ProvideFacebookPasswordPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideFacebookPasswordPresenterFactory(module);
  }

  /**
   * Callable without a factory; it takes the module directly.
   */
  public static FacebookPasswordContract.Presenter provideFacebookPasswordPresenter(
      PresenterModule instance) {
    // Null from the module is thrown as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFacebookPasswordPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
