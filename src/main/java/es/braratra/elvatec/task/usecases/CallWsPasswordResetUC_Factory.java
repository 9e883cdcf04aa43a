/*
 * Builds CallWsPasswordResetUC instances for the injector. get() constructs one through
 * newInstance() and then sets its userWs field from the provider, so every get() returns a new use
 * case and asks the provider again.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsPasswordResetUC_Factory implements Factory<CallWsPasswordResetUC> {
  private final Provider<UserWs> userWsProvider;

  public CallWsPasswordResetUC_Factory(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  @Override
  public CallWsPasswordResetUC get() {
    CallWsPasswordResetUC instance = newInstance();
    CallWsPasswordResetUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    return instance;
  }

  public static CallWsPasswordResetUC_Factory create(Provider<UserWs> userWsProvider) {
    return new CallWsPasswordResetUC_Factory(userWsProvider);
  }

  /**
   * Returns the object with userWs still null, while createCall calls userWs directly.
   */
  public static CallWsPasswordResetUC newInstance() {
    return new CallWsPasswordResetUC();
  }
}
