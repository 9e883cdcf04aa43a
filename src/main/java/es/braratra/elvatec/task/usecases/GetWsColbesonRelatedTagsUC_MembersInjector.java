/*
 * Completes a GetWsColbesonRelatedTagsUC that was built without dependencies. injectMembers reads
 * the ColbensonWs provider and then the SessionData provider, handing each value to a public
 * static setter; the factory calls those same setters, so renaming a field means updating both
 * classes.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class GetWsColbesonRelatedTagsUC_MembersInjector implements MembersInjector<GetWsColbesonRelatedTagsUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsColbesonRelatedTagsUC_MembersInjector(Provider<ColbensonWs> colbensonWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsColbesonRelatedTagsUC> create(
      Provider<ColbensonWs> colbensonWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsColbesonRelatedTagsUC_MembersInjector(colbensonWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsColbesonRelatedTagsUC instance) {
    // A failure in this provider leaves sessionData untouched.
    injectColbensonWs(instance, colbensonWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectColbensonWs(GetWsColbesonRelatedTagsUC instance,
      ColbensonWs colbensonWs) {
    // Repeated injection overwrites the previous reference, and no null check is made.
    instance.colbensonWs = colbensonWs;
  }

  public static void injectSessionData(GetWsColbesonRelatedTagsUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
