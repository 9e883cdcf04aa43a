/*
 * Fills the TeenPayWs, SessionData and OrderWs fields of a PostTeenPayRejectPaymentUC that has
 * already been constructed. The constructor or create stores the providers, and injectMembers
 * reads them. It hands each value to a matching static setter, which writes the field directly.
 * The setters can also be called on their own, without an injector instance.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

/**
 * The providers are stored without any check, so a null one only fails, with a
 * NullPointerException, at its get() call inside injectMembers.
 */
public final class PostTeenPayRejectPaymentUC_MembersInjector implements MembersInjector<PostTeenPayRejectPaymentUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<OrderWs> mOrderWsProvider;

  public PostTeenPayRejectPaymentUC_MembersInjector(Provider<TeenPayWs> mTeenPayWsProvider,
      Provider<SessionData> mSessionDataProvider, Provider<OrderWs> mOrderWsProvider) {
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mOrderWsProvider = mOrderWsProvider;
  }

  public static MembersInjector<PostTeenPayRejectPaymentUC> create(
      Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider,
      Provider<OrderWs> mOrderWsProvider) {
    return new PostTeenPayRejectPaymentUC_MembersInjector(
        mTeenPayWsProvider, mSessionDataProvider, mOrderWsProvider);
  }

  @Override
  public void injectMembers(PostTeenPayRejectPaymentUC instance) {
    // Each call asks every provider again, so whether two use cases share a service or session
    // object depends on how the providers are bound, not on this class.
    injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMOrderWs(instance, mOrderWsProvider.get());
  }

  public static void injectMTeenPayWs(
      PostTeenPayRejectPaymentUC instance, TeenPayWs mTeenPayWs) {
    instance.mTeenPayWs = mTeenPayWs;
  }

  public static void injectMSessionData(
      PostTeenPayRejectPaymentUC instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMOrderWs(
      PostTeenPayRejectPaymentUC instance, OrderWs mOrderWs) {
    instance.mOrderWs = mOrderWs;
  }
}
