/*
 * Produces CallWsSMSValidationCodeUC instances with their single dependency set. get() constructs
 * a new use case, then assigns userWs from the stored provider through the members injector's
 * static setter. Every get() call returns a new instance, and userWs is set only after the
 * constructor has returned.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsSMSValidationCodeUC_Factory implements Factory<CallWsSMSValidationCodeUC> {
  private final Provider<UserWs> userWsProvider;

  public CallWsSMSValidationCodeUC_Factory(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  @Override
  public CallWsSMSValidationCodeUC get() {
    CallWsSMSValidationCodeUC instance = newInstance();
    CallWsSMSValidationCodeUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    return instance;
  }

  public static CallWsSMSValidationCodeUC_Factory create(Provider<UserWs> userWsProvider) {
    return new CallWsSMSValidationCodeUC_Factory(userWsProvider);
  }

  public static CallWsSMSValidationCodeUC newInstance() {
    return new CallWsSMSValidationCodeUC();
  }
}
