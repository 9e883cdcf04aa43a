/*
 * Provides FacebookEmailContract.Presenter: get() sends the bound PresenterModule to
 * provideFacebookEmailPresenter, which calls the module's method of that name and checks for null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.FacebookEmailContract;

/**
 * Factory for FacebookEmailContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideFacebookEmailPresenterFactory
    implements Factory<FacebookEmailContract.Presenter> {
  private final PresenterModule module;

  /**
   * Stores the module without a null check; that failure appears in get().
   */
  public PresenterModule_ProvideFacebookEmailPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public FacebookEmailContract.Presenter get() {
    return provideFacebookEmailPresenter(module);
  }

  public static PresenterModule_ProvideFacebookEmailPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideFacebookEmailPresenterFactory(module);
  }

  /**
   * Performs the module call and null check given only a module.
   */
  public static FacebookEmailContract.Presenter provideFacebookEmailPresenter(
      PresenterModule instance) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFacebookEmailPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
