/*
 * Creates PostTeenPayTeenagerVinculationRequestUC objects on request. get() constructs one through
 * newInstance(), then writes its TeenPayWs and SessionData fields with the static setters of
 * PostTeenPayTeenagerVinculationRequestUC_MembersInjector, fed from the providers kept in this
 * factory.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class PostTeenPayTeenagerVinculationRequestUC_Factory implements Factory<PostTeenPayTeenagerVinculationRequestUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public PostTeenPayTeenagerVinculationRequestUC_Factory(Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {  
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  /**
   * Construction must come before the two setter calls, because they write fields of the new
   * object; during its constructor those fields are still null.
   */
  @Override
  public PostTeenPayTeenagerVinculationRequestUC get() {  
    PostTeenPayTeenagerVinculationRequestUC instance = newInstance();
    PostTeenPayTeenagerVinculationRequestUC_MembersInjector.injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    PostTeenPayTeenagerVinculationRequestUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    return instance;
  }

  public static PostTeenPayTeenagerVinculationRequestUC_Factory create(Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {  
    return new PostTeenPayTeenagerVinculationRequestUC_Factory(mTeenPayWsProvider, mSessionDataProvider);
  }

  /**
   * This is static so callers can get a bare object, with its fields still empty, without a
   * factory instance.
   */
  public static PostTeenPayTeenagerVinculationRequestUC newInstance() {  
    return new PostTeenPayTeenagerVinculationRequestUC();
  }
}
