/*
 * Dagger Factory that builds a CallEnabledCrmUC with its constructor and then sets its UserWs
 * field through CallEnabledCrmUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallEnabledCrmUC_Factory implements Factory<CallEnabledCrmUC> {
  private final Provider<UserWs> userWSProvider;

  public CallEnabledCrmUC_Factory(Provider<UserWs> userWSProvider) {
    this.userWSProvider = userWSProvider;
  }

  /**
   * Each call creates a new instance and takes a fresh value from the UserWs provider.
   */
  @Override
  public CallEnabledCrmUC get() {
    CallEnabledCrmUC instance = newInstance();
    CallEnabledCrmUC_MembersInjector.injectUserWS(instance, userWSProvider.get());
    return instance;
  }

  public static CallEnabledCrmUC_Factory create(Provider<UserWs> userWSProvider) {
    return new CallEnabledCrmUC_Factory(userWSProvider);
  }

  public static CallEnabledCrmUC newInstance() {
    return new CallEnabledCrmUC();
  }
}
