/*
 * Supplies ContactQuestionContract.Presenter: a PresenterModule bound through the constructor or
 * create() is passed by each get() to provideContactQuestionPresenter, which calls the module and
 * rejects null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.ContactQuestionContract;

/**
 * Factory for ContactQuestionContract.Presenter; it keeps no instance, so each get() returns what
 * the module returns on that call.
 */
public final class PresenterModule_ProvideContactQuestionPresenterFactory
    implements Factory<ContactQuestionContract.Presenter> {
  private final PresenterModule module;

  /**
   * Stores the module unchecked; a null one fails later in get().
   */
  public PresenterModule_ProvideContactQuestionPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ContactQuestionContract.Presenter get() {
    return provideContactQuestionPresenter(module);
  }

  public static PresenterModule_ProvideContactQuestionPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideContactQuestionPresenterFactory(module);
  }

  /**
   * Does the module call and null check without needing a factory.
   */
  public static ContactQuestionContract.Presenter provideContactQuestionPresenter(
      PresenterModule instance) {
    // Throws NullPointerException with this text on a null result.
    return Preconditions.checkNotNull(instance.provideContactQuestionPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
