/*
 * Wraps PresenterModule.provideSearchPresenter as a Factory of SearchContract.Presenter, with a
 * null check on the result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.widget.searchengine.contract.SearchContract;

public final class PresenterModule_ProvideSearchPresenterFactory
    implements Factory<SearchContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSearchPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.Presenter get() {
    // Calls through to the module every time, since this class holds no presenter itself.
    return provideSearchPresenter(module);
  }

  public static PresenterModule_ProvideSearchPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideSearchPresenterFactory(module);
  }

  public static SearchContract.Presenter provideSearchPresenter(PresenterModule instance) {
    // A module returning null leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSearchPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
