/*
 * Implements Dagger's MembersInjector for SearchEngineView. It holds one Provider per injected
 * field and, in injectMembers, takes a value from each and assigns it directly to presenter and
 * then sessionData. The static inject methods let a component set a single field without an
 * injector instance.
 */
package es.braratra.elvatec.ui.widget.searchengine;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.widget.searchengine.contract.SearchContract;

import javax.inject.Provider;

public final class SearchEngineView_MembersInjector implements MembersInjector<SearchEngineView> {
  private final Provider<SearchContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  public SearchEngineView_MembersInjector(Provider<SearchContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<SearchEngineView> create(Provider<SearchContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    return new SearchEngineView_MembersInjector(presenterProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(SearchEngineView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectPresenter(SearchEngineView instance, SearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(SearchEngineView instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
