/*
 * Fills the TeenPayWs and SessionData fields of an already built UpdateTeenPayTeenagerUC from two
 * stored providers. injectMembers fetches a value from each provider and passes it to a static
 * setter. UpdateTeenPayTeenagerUC_Factory calls these same setters after construction, so both
 * paths assign the fields the same way.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class UpdateTeenPayTeenagerUC_MembersInjector implements MembersInjector<UpdateTeenPayTeenagerUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public UpdateTeenPayTeenagerUC_MembersInjector(Provider<TeenPayWs> mTeenPayWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers and not on this class.
   */
  public static MembersInjector<UpdateTeenPayTeenagerUC> create(
      Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {
    return new UpdateTeenPayTeenagerUC_MembersInjector(
        mTeenPayWsProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(UpdateTeenPayTeenagerUC instance) {
    injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  public static void injectMTeenPayWs(
      UpdateTeenPayTeenagerUC instance, TeenPayWs mTeenPayWs) {
    instance.mTeenPayWs = mTeenPayWs;
  }

  public static void injectMSessionData(
      UpdateTeenPayTeenagerUC instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
