/*
 * Provides SelectLanguageContract.Presenter values: each get() call asks the module stored at
 * construction for a result, with no caching in this class.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.navigation.contract.SelectLanguageContract;

public final class PresenterModule_ProvideSelectLanguagePresenterFactory implements Factory<SelectLanguageContract.Presenter> {
  /**
   * Held for the factory's lifetime; a null module is not checked here and would fail only when
   * get() runs.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideSelectLanguagePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SelectLanguageContract.Presenter get() {
    return provideSelectLanguagePresenter(module);
  }

  public static PresenterModule_ProvideSelectLanguagePresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideSelectLanguagePresenterFactory(module);
  }

  public static SelectLanguageContract.Presenter provideSelectLanguagePresenter(
      PresenterModule instance) {
    // A null from the module is turned into an exception here.
    return Preconditions.checkNotNull(instance.provideSelectLanguagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
