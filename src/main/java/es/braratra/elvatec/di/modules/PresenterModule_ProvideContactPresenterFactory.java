/*
 * Gives out ContactPresenter objects by having get() call provideContactPresenter with the stored
 * PresenterModule; that method asks the module and null-checks the answer.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.presenter.ContactPresenter;

/**
 * Factory for ContactPresenter; it keeps no instance, so each get() returns what the module returns
 * on that call.
 */
public final class PresenterModule_ProvideContactPresenterFactory
    implements Factory<ContactPresenter> {
  /**
   * Read on each get(); if null, get() throws NullPointerException.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideContactPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ContactPresenter get() {
    return provideContactPresenter(module);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static PresenterModule_ProvideContactPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideContactPresenterFactory(module);
  }

  public static ContactPresenter provideContactPresenter(PresenterModule instance) {
    // NullPointerException with this message when the module hands back null.
    return Preconditions.checkNotNull(instance.provideContactPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
