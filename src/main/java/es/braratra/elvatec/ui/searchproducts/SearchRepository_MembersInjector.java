/*
 * Fills the ten dependency fields of a SearchRepository: a use-case handler, session data, a
 * search manager and seven use cases. A provider for each is stored at construction. injectMembers
 * asks each provider for a value and passes it to a static inject method that assigns the matching
 * field of the instance. The fields are written directly, so SearchRepository, in this same
 * package, must keep them non-private. The only call order needed is that the injector is
 * constructed before injectMembers runs.
 */
package es.braratra.elvatec.ui.searchproducts;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.CreatePingWsColbensonUC;
import es.braratra.elvatec.task.usecases.GetWsColbesonEmpathizeUC;
import es.braratra.elvatec.task.usecases.GetWsColbesonNextQueriesUC;
import es.braratra.elvatec.task.usecases.GetWsColbesonRelatedTagsUC;
import es.braratra.elvatec.task.usecases.GetWsColbesonTopClickedUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.SearchWsNewColbensonLinksUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;

import javax.inject.Provider;

public final class SearchRepository_MembersInjector implements MembersInjector<SearchRepository> {
  /**
   * The providers are held for the injector's lifetime and read only when injectMembers runs.
   * Whatever binding sits behind them is therefore resolved at injection time, not at
   * construction.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsColbesonTopClickedUC> getWsColbesonTopClickedUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsColbesonEmpathizeUC> getWsColbesonEmpathizeUCProvider;

  private final Provider<GetWsColbesonRelatedTagsUC> getWsColbesonRelatedTagsUCProvider;

  private final Provider<GetWsColbesonNextQueriesUC> getWsColbesonNextQueriesUCProvider;

  private final Provider<SearchWsColbensonListUC> searchWsColbensonListUCProvider;

  private final Provider<SearchWsNewColbensonLinksUC> searchWsColbensonLinksUCProvider;

  private final Provider<SearchManager> searchManagerProvider;

  private final Provider<CreatePingWsColbensonUC> createPingWsColbensonUCProvider;

  /**
   * Stores the providers without checking them. A null provider fails with a NullPointerException
   * only when injectMembers calls get() on it.
   */
  public SearchRepository_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsColbesonTopClickedUC> getWsColbesonTopClickedUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsColbesonEmpathizeUC> getWsColbesonEmpathizeUCProvider,
      Provider<GetWsColbesonRelatedTagsUC> getWsColbesonRelatedTagsUCProvider,
      Provider<GetWsColbesonNextQueriesUC> getWsColbesonNextQueriesUCProvider,
      Provider<SearchWsColbensonListUC> searchWsColbensonListUCProvider,
      Provider<SearchWsNewColbensonLinksUC> searchWsColbensonLinksUCProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<CreatePingWsColbensonUC> createPingWsColbensonUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsColbesonTopClickedUCProvider = getWsColbesonTopClickedUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsColbesonEmpathizeUCProvider = getWsColbesonEmpathizeUCProvider;
    this.getWsColbesonRelatedTagsUCProvider = getWsColbesonRelatedTagsUCProvider;
    this.getWsColbesonNextQueriesUCProvider = getWsColbesonNextQueriesUCProvider;
    this.searchWsColbensonListUCProvider = searchWsColbensonListUCProvider;
    this.searchWsColbensonLinksUCProvider = searchWsColbensonLinksUCProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.createPingWsColbensonUCProvider = createPingWsColbensonUCProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order. All ten provider types differ, so a
   * swapped argument fails to compile instead of wiring the wrong field.
   */
  public static MembersInjector<SearchRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsColbesonTopClickedUC> getWsColbesonTopClickedUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsColbesonEmpathizeUC> getWsColbesonEmpathizeUCProvider,
      Provider<GetWsColbesonRelatedTagsUC> getWsColbesonRelatedTagsUCProvider,
      Provider<GetWsColbesonNextQueriesUC> getWsColbesonNextQueriesUCProvider,
      Provider<SearchWsColbensonListUC> searchWsColbensonListUCProvider,
      Provider<SearchWsNewColbensonLinksUC> searchWsColbensonLinksUCProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<CreatePingWsColbensonUC> createPingWsColbensonUCProvider) {
    return new SearchRepository_MembersInjector(useCaseHandlerProvider, getWsColbesonTopClickedUCProvider, sessionDataProvider, getWsColbesonEmpathizeUCProvider, getWsColbesonRelatedTagsUCProvider, getWsColbesonNextQueriesUCProvider, searchWsColbensonListUCProvider, searchWsColbensonLinksUCProvider, searchManagerProvider, createPingWsColbensonUCProvider);
  }

  /**
   * Can be run on an instance that was built elsewhere. Until this runs, the ten fields keep
   * whatever value the instance already gave them.
   */
  @Override
  public void injectMembers(SearchRepository instance) {
    // Fields are assigned one by one in this order. If a provider throws, the fields before it are
    // already set and the rest stay as they were.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsColbesonTopClickedUC(instance, getWsColbesonTopClickedUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectGetWsColbesonEmpathizeUC(instance, getWsColbesonEmpathizeUCProvider.get());
    injectGetWsColbesonRelatedTagsUC(instance, getWsColbesonRelatedTagsUCProvider.get());
    injectGetWsColbesonNextQueriesUC(instance, getWsColbesonNextQueriesUCProvider.get());
    injectSearchWsColbensonListUC(instance, searchWsColbensonListUCProvider.get());
    injectSearchWsColbensonLinksUC(instance, searchWsColbensonLinksUCProvider.get());
    injectSearchManager(instance, searchManagerProvider.get());
    injectCreatePingWsColbensonUC(instance, createPingWsColbensonUCProvider.get());
  }

  /**
   * Each static inject method assigns a single field with no checks, so a null argument simply
   * stores null. These methods let a caller set one dependency directly without a provider.
   */
  public static void injectUseCaseHandler(SearchRepository instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsColbesonTopClickedUC(SearchRepository instance,
      GetWsColbesonTopClickedUC getWsColbesonTopClickedUC) {
    instance.getWsColbesonTopClickedUC = getWsColbesonTopClickedUC;
  }

  public static void injectSessionData(SearchRepository instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectGetWsColbesonEmpathizeUC(SearchRepository instance,
      GetWsColbesonEmpathizeUC getWsColbesonEmpathizeUC) {
    instance.getWsColbesonEmpathizeUC = getWsColbesonEmpathizeUC;
  }

  public static void injectGetWsColbesonRelatedTagsUC(SearchRepository instance,
      GetWsColbesonRelatedTagsUC getWsColbesonRelatedTagsUC) {
    instance.getWsColbesonRelatedTagsUC = getWsColbesonRelatedTagsUC;
  }

  public static void injectGetWsColbesonNextQueriesUC(SearchRepository instance,
      GetWsColbesonNextQueriesUC getWsColbesonNextQueriesUC) {
    instance.getWsColbesonNextQueriesUC = getWsColbesonNextQueriesUC;
  }

  public static void injectSearchWsColbensonListUC(SearchRepository instance,
      SearchWsColbensonListUC searchWsColbensonListUC) {
    instance.searchWsColbensonListUC = searchWsColbensonListUC;
  }

  /**
   * The field written here is named without the "New" that its type carries. The assignment goes
   * by this field name, so renaming the field in SearchRepository means changing this line too.
   */
  public static void injectSearchWsColbensonLinksUC(SearchRepository instance,
      SearchWsNewColbensonLinksUC searchWsColbensonLinksUC) {
    instance.searchWsColbensonLinksUC = searchWsColbensonLinksUC;
  }

  public static void injectSearchManager(SearchRepository instance, SearchManager searchManager) {
    instance.searchManager = searchManager;
  }

  /**
   * This is the last field that injectMembers sets. After that call, all ten fields hold values
   * taken from the providers.
   */
  public static void injectCreatePingWsColbensonUC(SearchRepository instance,
      CreatePingWsColbensonUC createPingWsColbensonUC) {
    instance.createPingWsColbensonUC = createPingWsColbensonUC;
  }
}
