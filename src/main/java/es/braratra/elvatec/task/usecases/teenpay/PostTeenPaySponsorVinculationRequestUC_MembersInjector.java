/*
 * Injects the TeenPayWs and SessionData dependencies into a PostTeenPaySponsorVinculationRequestUC
 * that has already been created elsewhere. The injector holds one provider per field.
 * injectMembers reads each provider once and routes the value through a public static setter.
 * PostTeenPaySponsorVinculationRequestUC_Factory calls those same setters, so the field assignment
 * is written only once.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class PostTeenPaySponsorVinculationRequestUC_MembersInjector implements MembersInjector<PostTeenPaySponsorVinculationRequestUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public PostTeenPaySponsorVinculationRequestUC_MembersInjector(
      Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<PostTeenPaySponsorVinculationRequestUC> create(
      Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {
    return new PostTeenPaySponsorVinculationRequestUC_MembersInjector(
        mTeenPayWsProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(PostTeenPaySponsorVinculationRequestUC instance) {
    injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * Assigns the given value as is, null included, and overwrites any earlier value; nothing here
   * checks it.
   */
  public static void injectMTeenPayWs(
      PostTeenPaySponsorVinculationRequestUC instance, TeenPayWs mTeenPayWs) {
    instance.mTeenPayWs = mTeenPayWs;
  }

  public static void injectMSessionData(
      PostTeenPaySponsorVinculationRequestUC instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
