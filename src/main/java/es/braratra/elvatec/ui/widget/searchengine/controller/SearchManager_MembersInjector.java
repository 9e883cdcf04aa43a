/*
 * Fills SearchManager's eight injected fields, each from its own Provider. The constructor and
 * create only keep the providers; nothing is resolved until injectMembers calls get on each
 * provider and assigns the results through the static inject methods. Direct assignment works
 * because the fields are protected or package-private, and this class shares SearchManager's
 * package.
 */
package es.braratra.elvatec.ui.widget.searchengine.controller;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.CreatePingWsColbensonUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.SearchWsProductListUC;
import es.braratra.elvatec.task.usecases.TrackingClickProductSearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.TrackingConversionProductWsColbensonListUC;
import es.braratra.elvatec.task.usecases.TrackingSearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Its only state is the final providers, so one instance can inject any number of SearchManager
 * objects.
 */
public final class SearchManager_MembersInjector implements MembersInjector<SearchManager> {
  private final Provider<SearchWsProductListUC> searchWsProductListUCProvider;

  private final Provider<SearchWsColbensonListUC> searchWsColbensonListUCProvider;

  private final Provider<TrackingSearchWsColbensonListUC>
      trackingSearchWsColbensonListUCProvider;

  private final Provider<TrackingClickProductSearchWsColbensonListUC>
      trackingClickProductSearchWsColbensonListUCProvider;

  private final Provider<TrackingConversionProductWsColbensonListUC>
      trackingConversionProductWsColbensonListUCProvider;

  private final Provider<CreatePingWsColbensonUC> createPingWsColbensonUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Keeps the providers without calling get, so building the injector never creates a use case,
   * handler or session object. Nothing is checked for null here; a null provider fails only when
   * injectMembers reaches it.
   */
  public SearchManager_MembersInjector(
      Provider<SearchWsProductListUC> searchWsProductListUCProvider,
      Provider<SearchWsColbensonListUC> searchWsColbensonListUCProvider,
      Provider<TrackingSearchWsColbensonListUC> trackingSearchWsColbensonListUCProvider,
      Provider<TrackingClickProductSearchWsColbensonListUC>
          trackingClickProductSearchWsColbensonListUCProvider,
      Provider<TrackingConversionProductWsColbensonListUC>
          trackingConversionProductWsColbensonListUCProvider,
      Provider<CreatePingWsColbensonUC> createPingWsColbensonUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.searchWsProductListUCProvider = searchWsProductListUCProvider;
    this.searchWsColbensonListUCProvider = searchWsColbensonListUCProvider;
    this.trackingSearchWsColbensonListUCProvider = trackingSearchWsColbensonListUCProvider;
    this.trackingClickProductSearchWsColbensonListUCProvider =
        trackingClickProductSearchWsColbensonListUCProvider;
    this.trackingConversionProductWsColbensonListUCProvider =
        trackingConversionProductWsColbensonListUCProvider;
    this.createPingWsColbensonUCProvider = createPingWsColbensonUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Does the same as the constructor, with the same argument order. Each parameter has a distinct
   * Provider type, so passing them out of order fails to compile rather than silently swapping
   * fields.
   */
  public static MembersInjector<SearchManager> create(
      Provider<SearchWsProductListUC> searchWsProductListUCProvider,
      Provider<SearchWsColbensonListUC> searchWsColbensonListUCProvider,
      Provider<TrackingSearchWsColbensonListUC> trackingSearchWsColbensonListUCProvider,
      Provider<TrackingClickProductSearchWsColbensonListUC>
          trackingClickProductSearchWsColbensonListUCProvider,
      Provider<TrackingConversionProductWsColbensonListUC>
          trackingConversionProductWsColbensonListUCProvider,
      Provider<CreatePingWsColbensonUC> createPingWsColbensonUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new SearchManager_MembersInjector(searchWsProductListUCProvider,
        searchWsColbensonListUCProvider, trackingSearchWsColbensonListUCProvider,
        trackingClickProductSearchWsColbensonListUCProvider,
        trackingConversionProductWsColbensonListUCProvider, createPingWsColbensonUCProvider,
        useCaseHandlerProvider, sessionDataProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether two SearchManager instances share a
   * use case or handler depends on the provider, not on this class. No field is read during
   * injection, so the order of the assignments below has no effect on the result.
   */
  @Override
  public void injectMembers(SearchManager instance) {
    injectSearchWsProductListUC(instance, searchWsProductListUCProvider.get());
    injectSearchWsColbensonListUC(instance, searchWsColbensonListUCProvider.get());
    injectTrackingSearchWsColbensonListUC(instance, trackingSearchWsColbensonListUCProvider.get());
    injectTrackingClickProductSearchWsColbensonListUC(instance,
        trackingClickProductSearchWsColbensonListUCProvider.get());
    injectTrackingConversionProductWsColbensonListUC(instance,
        trackingConversionProductWsColbensonListUCProvider.get());
    injectCreatePingWsColbensonUC(instance, createPingWsColbensonUCProvider.get());
    // SearchManager's tracking, ping and simple-search methods dereference useCaseHandler and
    // sessionData, so an instance used before injection throws a NullPointerException there.
    // searchProductsByColbenson fetches its repository through DIManager, though its tracking step
    // still needs the handler.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Each static inject method writes one field directly, with no provider involved, so a caller
   * can set a single dependency without building the injector.
   */
  public static void injectSearchWsProductListUC(SearchManager instance,
      SearchWsProductListUC searchWsProductListUC) {
    instance.searchWsProductListUC = searchWsProductListUC;
  }

  public static void injectSearchWsColbensonListUC(SearchManager instance,
      SearchWsColbensonListUC searchWsColbensonListUC) {
    instance.searchWsColbensonListUC = searchWsColbensonListUC;
  }

  public static void injectTrackingSearchWsColbensonListUC(SearchManager instance,
      TrackingSearchWsColbensonListUC trackingSearchWsColbensonListUC) {
    instance.trackingSearchWsColbensonListUC = trackingSearchWsColbensonListUC;
  }

  public static void injectTrackingClickProductSearchWsColbensonListUC(SearchManager instance,
      TrackingClickProductSearchWsColbensonListUC trackingClickProductSearchWsColbensonListUC) {
    instance.trackingClickProductSearchWsColbensonListUC = trackingClickProductSearchWsColbensonListUC;
  }

  public static void injectTrackingConversionProductWsColbensonListUC(SearchManager instance,
      TrackingConversionProductWsColbensonListUC trackingConversionProductWsColbensonListUC) {
    instance.trackingConversionProductWsColbensonListUC = trackingConversionProductWsColbensonListUC;
  }

  public static void injectCreatePingWsColbensonUC(SearchManager instance,
      CreatePingWsColbensonUC createPingWsColbensonUC) {
    instance.createPingWsColbensonUC = createPingWsColbensonUC;
  }

  public static void injectUseCaseHandler(SearchManager instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * createPingColbenson stores the "USER_COLBENSON" session in the object set here, and both
   * tracking methods read it from there.
   */
  public static void injectSessionData(SearchManager instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
