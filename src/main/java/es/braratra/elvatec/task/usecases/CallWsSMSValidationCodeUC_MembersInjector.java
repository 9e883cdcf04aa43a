/*
 * Assigns userWs on an existing CallWsSMSValidationCodeUC from the stored provider whenever
 * injectMembers is called. The static injectUserWs writes the package-visible field directly, and
 * the factory uses it too, so both paths set the field the same way.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsSMSValidationCodeUC_MembersInjector implements MembersInjector<CallWsSMSValidationCodeUC> {
  private final Provider<UserWs> userWsProvider;

  public CallWsSMSValidationCodeUC_MembersInjector(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  public static MembersInjector<CallWsSMSValidationCodeUC> create(Provider<UserWs> userWsProvider) {
    return new CallWsSMSValidationCodeUC_MembersInjector(userWsProvider);
  }

  @Override
  public void injectMembers(CallWsSMSValidationCodeUC instance) {
    injectUserWs(instance, userWsProvider.get());
  }

  public static void injectUserWs(CallWsSMSValidationCodeUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }
}
