/*
 * Builds CallWsLoginInstagramUC objects for Dagger. The no-argument constructor runs first. Then
 * userWs is set through CallWsLoginInstagramUC_MembersInjector.injectUserWs, with a value taken
 * from the provider on every get call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsLoginInstagramUC_Factory implements Factory<CallWsLoginInstagramUC> {
  private final Provider<UserWs> userWsProvider;

  public CallWsLoginInstagramUC_Factory(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  @Override
  public CallWsLoginInstagramUC get() {
    CallWsLoginInstagramUC instance = newInstance();
    CallWsLoginInstagramUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    return instance;
  }

  public static CallWsLoginInstagramUC_Factory create(Provider<UserWs> userWsProvider) {
    return new CallWsLoginInstagramUC_Factory(userWsProvider);
  }

  public static CallWsLoginInstagramUC newInstance() {
    return new CallWsLoginInstagramUC();
  }
}
