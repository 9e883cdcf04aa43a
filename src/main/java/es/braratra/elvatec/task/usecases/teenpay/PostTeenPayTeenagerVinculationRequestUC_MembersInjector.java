/*
 * Writes the TeenPayWs and SessionData fields of an existing
 * PostTeenPayTeenagerVinculationRequestUC, using two providers given to the constructor or to
 * create. injectMembers fetches from the providers and delegates to the static setters.
 * PostTeenPayTeenagerVinculationRequestUC_Factory calls the same setters after it constructs the
 * object.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class PostTeenPayTeenagerVinculationRequestUC_MembersInjector implements MembersInjector<PostTeenPayTeenagerVinculationRequestUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  /**
   * The providers are only kept here, not queried, so no dependency is fetched until injectMembers
   * runs.
   */
  public PostTeenPayTeenagerVinculationRequestUC_MembersInjector(
      Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<PostTeenPayTeenagerVinculationRequestUC> create(
      Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {
    return new PostTeenPayTeenagerVinculationRequestUC_MembersInjector(
        mTeenPayWsProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(PostTeenPayTeenagerVinculationRequestUC instance) {
    // If the first provider throws, neither field is written; if the second throws, TeenPayWs is
    // already set and SessionData is not.
    injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  public static void injectMTeenPayWs(
      PostTeenPayTeenagerVinculationRequestUC instance, TeenPayWs mTeenPayWs) {
    instance.mTeenPayWs = mTeenPayWs;
  }

  public static void injectMSessionData(
      PostTeenPayTeenagerVinculationRequestUC instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
