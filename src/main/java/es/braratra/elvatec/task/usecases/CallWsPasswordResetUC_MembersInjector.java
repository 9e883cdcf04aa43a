/*
 * Fills the userWs field of an existing CallWsPasswordResetUC. injectMembers asks the provider for
 * a UserWs on each call and passes it to the static injectUserWs, which the factory also calls
 * directly. The direct field assignment works because userWs is package-private and this class
 * sits in the same package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsPasswordResetUC_MembersInjector implements MembersInjector<CallWsPasswordResetUC> {
  private final Provider<UserWs> userWsProvider;

  public CallWsPasswordResetUC_MembersInjector(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  public static MembersInjector<CallWsPasswordResetUC> create(Provider<UserWs> userWsProvider) {
    return new CallWsPasswordResetUC_MembersInjector(userWsProvider);
  }

  @Override
  public void injectMembers(CallWsPasswordResetUC instance) {
    injectUserWs(instance, userWsProvider.get());
  }

  public static void injectUserWs(CallWsPasswordResetUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }
}
