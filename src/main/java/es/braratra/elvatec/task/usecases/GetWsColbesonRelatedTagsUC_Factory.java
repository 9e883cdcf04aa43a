/*
 * Supplies GetWsColbesonRelatedTagsUC instances: get() constructs one with no arguments, then sets
 * colbensonWs followed by sessionData, each read from its provider at call time. Because it holds
 * providers instead of values, the factory can be built before either dependency exists, and every
 * get() sees whatever the providers return at that moment.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class GetWsColbesonRelatedTagsUC_Factory implements Factory<GetWsColbesonRelatedTagsUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsColbesonRelatedTagsUC_Factory(Provider<ColbensonWs> colbensonWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsColbesonRelatedTagsUC get() {
    // Until the two setters below run, both fields of this instance are null.
    GetWsColbesonRelatedTagsUC instance = newInstance();
    GetWsColbesonRelatedTagsUC_MembersInjector.injectColbensonWs(instance, colbensonWsProvider.get());
    GetWsColbesonRelatedTagsUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsColbesonRelatedTagsUC_Factory create(
      Provider<ColbensonWs> colbensonWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsColbesonRelatedTagsUC_Factory(colbensonWsProvider, sessionDataProvider);
  }

  public static GetWsColbesonRelatedTagsUC newInstance() {
    return new GetWsColbesonRelatedTagsUC();
  }
}
