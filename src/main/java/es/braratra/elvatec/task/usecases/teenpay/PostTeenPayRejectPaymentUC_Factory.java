/*
 * Builds PostTeenPayRejectPaymentUC objects for Dagger. Besides TeenPayWs and SessionData, this
 * use case also receives an OrderWs, so the factory holds three providers. get injects all three
 * through the static setters of PostTeenPayRejectPaymentUC_MembersInjector after the no-argument
 * constructor runs.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class PostTeenPayRejectPaymentUC_Factory implements Factory<PostTeenPayRejectPaymentUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  /**
   * The third provider; the constructor and create both take it last, after the session provider,
   * and argument order must match.
   */
  private final Provider<OrderWs> mOrderWsProvider;

  public PostTeenPayRejectPaymentUC_Factory(Provider<TeenPayWs> mTeenPayWsProvider,
      Provider<SessionData> mSessionDataProvider, Provider<OrderWs> mOrderWsProvider) {
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mOrderWsProvider = mOrderWsProvider;
  }

  /**
   * Each call gives a new use case and reads each of the three providers once, in the order web
   * service, session, order service.
   */
  @Override
  public PostTeenPayRejectPaymentUC get() {
    PostTeenPayRejectPaymentUC instance = newInstance();
    PostTeenPayRejectPaymentUC_MembersInjector.injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    PostTeenPayRejectPaymentUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    PostTeenPayRejectPaymentUC_MembersInjector.injectMOrderWs(instance, mOrderWsProvider.get());
    return instance;
  }

  public static PostTeenPayRejectPaymentUC_Factory create(Provider<TeenPayWs> mTeenPayWsProvider,
      Provider<SessionData> mSessionDataProvider, Provider<OrderWs> mOrderWsProvider) {
    return new PostTeenPayRejectPaymentUC_Factory(mTeenPayWsProvider, mSessionDataProvider, mOrderWsProvider);
  }

  /**
   * The returned object has none of its three dependencies injected; get is what adds them.
   */
  public static PostTeenPayRejectPaymentUC newInstance() {
    return new PostTeenPayRejectPaymentUC();
  }
}
