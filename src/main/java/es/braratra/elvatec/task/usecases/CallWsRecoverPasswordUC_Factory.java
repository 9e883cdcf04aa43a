/*
 * Builds CallWsRecoverPasswordUC instances for the injector. get() creates one with the
 * no-argument constructor through newInstance() and then assigns userWs via the members injector's
 * static setter. The provider is asked again on every get() call, and each call returns a new use
 * case.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsRecoverPasswordUC_Factory implements Factory<CallWsRecoverPasswordUC> {
  private final Provider<UserWs> userWsProvider;

  public CallWsRecoverPasswordUC_Factory(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  @Override
  public CallWsRecoverPasswordUC get() {
    CallWsRecoverPasswordUC instance = newInstance();
    CallWsRecoverPasswordUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    return instance;
  }

  public static CallWsRecoverPasswordUC_Factory create(Provider<UserWs> userWsProvider) {
    return new CallWsRecoverPasswordUC_Factory(userWsProvider);
  }

  /**
   * Returns the object with userWs unset, while createCall calls userWs directly.
   */
  public static CallWsRecoverPasswordUC newInstance() {
    return new CallWsRecoverPasswordUC();
  }
}
