/*
 * Injects TeenPayWs and SessionData into an existing
 * PostTeenPayAcceptOrDeclineSponsorVinculationUC. There are two routes. injectMembers reads the
 * stored providers and forwards the values. PostTeenPayAcceptOrDeclineSponsorVinculationUC_Factory
 * calls the static setters with values it has read itself. Both routes rely on the same
 * assignments.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class PostTeenPayAcceptOrDeclineSponsorVinculationUC_MembersInjector implements MembersInjector<PostTeenPayAcceptOrDeclineSponsorVinculationUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public PostTeenPayAcceptOrDeclineSponsorVinculationUC_MembersInjector(
      Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<PostTeenPayAcceptOrDeclineSponsorVinculationUC> create(
      Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {
    return new PostTeenPayAcceptOrDeclineSponsorVinculationUC_MembersInjector(mTeenPayWsProvider, mSessionDataProvider);
  }

  /**
   * Each call asks both providers again, web service first, and overwrites fields that are already
   * set.
   */
  @Override
  public void injectMembers(PostTeenPayAcceptOrDeclineSponsorVinculationUC instance) {
    injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * Writes the field directly, so it has to be non-private and in this package; null passes
   * through unchanged.
   */
  public static void injectMTeenPayWs(PostTeenPayAcceptOrDeclineSponsorVinculationUC instance,
      TeenPayWs mTeenPayWs) {
    instance.mTeenPayWs = mTeenPayWs;
  }

  public static void injectMSessionData(PostTeenPayAcceptOrDeclineSponsorVinculationUC instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
