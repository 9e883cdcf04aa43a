/*
 * Fills the injected fields of a SearchPresenter from six providers. The constructor, or create,
 * only stores the providers; injectMembers then asks each provider for a value and writes it
 * through the matching static inject method, one field at a time in a fixed order. The static
 * methods assign the presenter's package-private fields directly, which is why this class sits in
 * the presenter's package, and each can also be called on its own to set a single dependency, for
 * example when building a presenter by hand.
 */
package es.braratra.elvatec.ui.widget.searchengine.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.SearchWsColbensonLinksUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter>{
  private final Provider<SearchManager> searchManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SearchWsColbensonListUC> searchWsColbensonListUCProvider;

  private final Provider<SearchWsColbensonLinksUC> searchWsColbensonLinksUCProvider;

  /**
   * Keeps the providers without calling them; no dependency is obtained until injectMembers runs
   * on an instance.
   */
  public SearchPresenter_MembersInjector(Provider<SearchManager> searchManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SearchWsColbensonListUC> searchWsColbensonListUCProvider,
      Provider<SearchWsColbensonLinksUC> searchWsColbensonLinksUCProvider) {
    this.searchManagerProvider = searchManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.searchWsColbensonListUCProvider = searchWsColbensonListUCProvider;
    this.searchWsColbensonLinksUCProvider = searchWsColbensonLinksUCProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order and
   * returning a new injector each time.
   */
  public static MembersInjector<SearchPresenter> create(
      Provider<SearchManager> searchManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SearchWsColbensonListUC> searchWsColbensonListUCProvider,
      Provider<SearchWsColbensonLinksUC> searchWsColbensonLinksUCProvider) {
    return new SearchPresenter_MembersInjector(searchManagerProvider, sessionDataProvider, analyticsManagerProvider, useCaseHandlerProvider, searchWsColbensonListUCProvider, searchWsColbensonLinksUCProvider);
  }

  /**
   * Calls get on each provider every time it runs, so injecting twice may hand out different
   * instances, depending on how each provider is scoped.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    // Each field is set independently, so the order here does not matter to the presenter; none of
    // these assignments reads another field.
    injectSearchManager(instance, searchManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectSearchWsColbensonListUC(instance, searchWsColbensonListUCProvider.get());
    injectSearchWsColbensonLinksUC(instance, searchWsColbensonLinksUCProvider.get());
  }

  /**
   * Writes the field directly with whatever value it is given, including null, and overwrites any
   * earlier value; the other inject methods below behave the same way for their own fields.
   */
  public static void injectSearchManager(SearchPresenter instance, SearchManager searchManager) {
    instance.searchManager = searchManager;
  }

  public static void injectSessionData(SearchPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAnalyticsManager(SearchPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUseCaseHandler(SearchPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectSearchWsColbensonListUC(SearchPresenter instance,
      SearchWsColbensonListUC searchWsColbensonListUC) {
    instance.searchWsColbensonListUC = searchWsColbensonListUC;
  }

  public static void injectSearchWsColbensonLinksUC(SearchPresenter instance,
      SearchWsColbensonLinksUC searchWsColbensonLinksUC) {
    instance.searchWsColbensonLinksUC = searchWsColbensonLinksUC;
  }
}
