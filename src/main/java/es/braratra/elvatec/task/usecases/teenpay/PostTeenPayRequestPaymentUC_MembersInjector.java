/*
 * Sets the TeenPayWs and SessionData fields of an existing PostTeenPayRequestPaymentUC.
 * injectMembers takes one value from each stored provider, in that order, and passes it to a
 * static setter that assigns the field. PostTeenPayRequestPaymentUC_Factory.get() calls the same
 * static setters right after constructing the object, so both paths write the fields the same way.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class PostTeenPayRequestPaymentUC_MembersInjector implements MembersInjector<PostTeenPayRequestPaymentUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public PostTeenPayRequestPaymentUC_MembersInjector(Provider<TeenPayWs> mTeenPayWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<PostTeenPayRequestPaymentUC> create(
      Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {
    return new PostTeenPayRequestPaymentUC_MembersInjector(
        mTeenPayWsProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(PostTeenPayRequestPaymentUC instance) {
    // Calling injectMembers again replaces both fields with whatever the providers return at that
    // moment.
    injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  public static void injectMTeenPayWs(
      PostTeenPayRequestPaymentUC instance, TeenPayWs mTeenPayWs) {
    instance.mTeenPayWs = mTeenPayWs;
  }

  public static void injectMSessionData(
      PostTeenPayRequestPaymentUC instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
