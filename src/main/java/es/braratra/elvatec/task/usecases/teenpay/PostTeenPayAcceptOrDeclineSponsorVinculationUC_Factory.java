/*
 * Builds PostTeenPayAcceptOrDeclineSponsorVinculationUC objects for Dagger. Each request runs the
 * no-argument constructor and then sets the TeenPayWs and SessionData fields through the static
 * setters of the matching members injector, so creation and injection always follow one fixed
 * order. The providers are kept untouched until an object is asked for.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class PostTeenPayAcceptOrDeclineSponsorVinculationUC_Factory implements Factory<PostTeenPayAcceptOrDeclineSponsorVinculationUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public PostTeenPayAcceptOrDeclineSponsorVinculationUC_Factory(
      Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  /**
   * Gives a new instance on every call; the object should be returned only after both inject lines
   * have run, or it would lack its dependencies.
   */
  @Override
  public PostTeenPayAcceptOrDeclineSponsorVinculationUC get() {
    PostTeenPayAcceptOrDeclineSponsorVinculationUC instance = newInstance();
    PostTeenPayAcceptOrDeclineSponsorVinculationUC_MembersInjector.injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    PostTeenPayAcceptOrDeclineSponsorVinculationUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    return instance;
  }

  public static PostTeenPayAcceptOrDeclineSponsorVinculationUC_Factory create(
      Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {
    return new PostTeenPayAcceptOrDeclineSponsorVinculationUC_Factory(mTeenPayWsProvider, mSessionDataProvider);
  }

  /**
   * Skips injection entirely, so a caller using it directly must set both fields itself.
   */
  public static PostTeenPayAcceptOrDeclineSponsorVinculationUC newInstance() {
    return new PostTeenPayAcceptOrDeclineSponsorVinculationUC();
  }
}
