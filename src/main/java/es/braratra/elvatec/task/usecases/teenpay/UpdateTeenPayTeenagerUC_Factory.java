/*
 * Produces UpdateTeenPayTeenagerUC objects for Dagger. It constructs one with the no-argument
 * constructor, then sets its TeenPayWs and SessionData fields through the static setters of
 * UpdateTeenPayTeenagerUC_MembersInjector, using the two providers passed in at creation.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class UpdateTeenPayTeenagerUC_Factory implements Factory<UpdateTeenPayTeenagerUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public UpdateTeenPayTeenagerUC_Factory(Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {  
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  @Override
  public UpdateTeenPayTeenagerUC get() {  
    // Each call yields a new object, but its two dependencies come from the providers, which may
    // hand out shared ones.
    UpdateTeenPayTeenagerUC instance = newInstance();
    UpdateTeenPayTeenagerUC_MembersInjector.injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    UpdateTeenPayTeenagerUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    return instance;
  }

  public static UpdateTeenPayTeenagerUC_Factory create(Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {  
    return new UpdateTeenPayTeenagerUC_Factory(mTeenPayWsProvider, mSessionDataProvider);
  }

  public static UpdateTeenPayTeenagerUC newInstance() {  
    return new UpdateTeenPayTeenagerUC();
  }
}
