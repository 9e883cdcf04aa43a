/*
 * Assigns the mUserWs and mSessionData fields of an existing CallWsUpdateSectionNewsletterUC.
 * injectMembers pulls one value from each Provider and passes it to a static setter, the same
 * setters the Factory calls after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsUpdateSectionNewsletterUC_MembersInjector implements MembersInjector<CallWsUpdateSectionNewsletterUC> {
  private final Provider<UserWs> mUserWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public CallWsUpdateSectionNewsletterUC_MembersInjector(Provider<UserWs> mUserWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mUserWsProvider = mUserWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<CallWsUpdateSectionNewsletterUC> create(
      Provider<UserWs> mUserWsProvider, Provider<SessionData> mSessionDataProvider) {
    return new CallWsUpdateSectionNewsletterUC_MembersInjector(mUserWsProvider, mSessionDataProvider);
  }

  /**
   * Values are fetched from the Providers on every call and are not kept here.
   */
  @Override
  public void injectMembers(CallWsUpdateSectionNewsletterUC instance) {
    injectMUserWs(instance, mUserWsProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * The setter names follow the field names, so renaming mUserWs or mSessionData in the use case
   * would need matching changes here and in the Factory.
   */
  public static void injectMUserWs(CallWsUpdateSectionNewsletterUC instance, UserWs mUserWs) {
    instance.mUserWs = mUserWs;
  }

  public static void injectMSessionData(CallWsUpdateSectionNewsletterUC instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
