/*
 * Dagger members injector that fills the presenter and session data fields of an existing
 * PrefixSelectorView. It takes one value from each provider. injectMembers applies both values
 * through the static setters, which other injection code can also call directly.
 */
package es.braratra.elvatec.ui.widget.prefixselector.view;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.widget.prefixselector.presenter.PrefixSelectorPresenter;

import javax.inject.Provider;

public final class PrefixSelectorView_MembersInjector implements MembersInjector<PrefixSelectorView> {
  private final Provider<PrefixSelectorPresenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  public PrefixSelectorView_MembersInjector(Provider<PrefixSelectorPresenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<PrefixSelectorView> create(
      Provider<PrefixSelectorPresenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    return new PrefixSelectorView_MembersInjector(presenterProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(PrefixSelectorView instance) {
    // Each call asks both providers again, so whether the view gets shared or fresh objects
    // depends on the providers' scope.
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it works only within this package.
   */
  public static void injectPresenter(PrefixSelectorView instance,
      PrefixSelectorPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(PrefixSelectorView instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
