/*
 * Builds PostTeenPayRequestPaymentUC objects for Dagger. get() creates one with the no-argument
 * constructor, then sets its TeenPayWs and SessionData fields through the static setters of
 * PostTeenPayRequestPaymentUC_MembersInjector, each fed from a stored provider.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class PostTeenPayRequestPaymentUC_Factory implements Factory<PostTeenPayRequestPaymentUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public PostTeenPayRequestPaymentUC_Factory(Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {  
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  @Override
  public PostTeenPayRequestPaymentUC get() {  
    // The fields are set only after construction, so inside the use case's constructor both are
    // still null and cannot be used.
    PostTeenPayRequestPaymentUC instance = newInstance();
    PostTeenPayRequestPaymentUC_MembersInjector.injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    PostTeenPayRequestPaymentUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    return instance;
  }

  public static PostTeenPayRequestPaymentUC_Factory create(Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {  
    return new PostTeenPayRequestPaymentUC_Factory(mTeenPayWsProvider, mSessionDataProvider);
  }

  public static PostTeenPayRequestPaymentUC newInstance() {  
    return new PostTeenPayRequestPaymentUC();
  }
}
