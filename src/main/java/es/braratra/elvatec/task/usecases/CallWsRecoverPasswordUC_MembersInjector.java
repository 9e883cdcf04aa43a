/*
 * Fills the userWs field of an existing CallWsRecoverPasswordUC. injectMembers asks the provider
 * for a UserWs on each call and hands it to the static injectUserWs, which the factory also uses
 * directly. The plain field assignment relies on userWs being package-private in the same package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsRecoverPasswordUC_MembersInjector implements MembersInjector<CallWsRecoverPasswordUC> {
  private final Provider<UserWs> userWsProvider;

  public CallWsRecoverPasswordUC_MembersInjector(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  public static MembersInjector<CallWsRecoverPasswordUC> create(Provider<UserWs> userWsProvider) {
    return new CallWsRecoverPasswordUC_MembersInjector(userWsProvider);
  }

  @Override
  public void injectMembers(CallWsRecoverPasswordUC instance) {
    injectUserWs(instance, userWsProvider.get());
  }

  public static void injectUserWs(CallWsRecoverPasswordUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }
}
