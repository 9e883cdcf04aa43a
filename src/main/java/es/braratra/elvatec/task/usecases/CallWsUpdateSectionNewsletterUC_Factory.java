/*
 * Creates a CallWsUpdateSectionNewsletterUC for Dagger. The no-argument constructor makes the
 * object, then injectMUserWs and injectMSessionData on the matching MembersInjector fill its two
 * fields with values taken from the stored Providers.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsUpdateSectionNewsletterUC_Factory implements Factory<CallWsUpdateSectionNewsletterUC> {
  private final Provider<UserWs> mUserWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public CallWsUpdateSectionNewsletterUC_Factory(Provider<UserWs> mUserWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mUserWsProvider = mUserWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  @Override
  public CallWsUpdateSectionNewsletterUC get() {
    // The object must exist before its fields can be set. mUserWs and mSessionData stay null until
    // both inject calls below finish, and createCall needs both.
    CallWsUpdateSectionNewsletterUC instance = newInstance();
    CallWsUpdateSectionNewsletterUC_MembersInjector.injectMUserWs(instance, mUserWsProvider.get());
    CallWsUpdateSectionNewsletterUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    return instance;
  }

  public static CallWsUpdateSectionNewsletterUC_Factory create(
      Provider<UserWs> mUserWsProvider, Provider<SessionData> mSessionDataProvider) {
    return new CallWsUpdateSectionNewsletterUC_Factory(mUserWsProvider, mSessionDataProvider);
  }

  /**
   * Returns an instance with no fields set.
   */
  public static CallWsUpdateSectionNewsletterUC newInstance() {
    return new CallWsUpdateSectionNewsletterUC();
  }
}
