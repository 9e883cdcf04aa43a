/*
 * Sets the single userWs field of an existing CallWsLoginInstagramUC from its provider. The static
 * injectUserWs assigns the field directly and is also used by CallWsLoginInstagramUC_Factory.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsLoginInstagramUC_MembersInjector implements MembersInjector<CallWsLoginInstagramUC> {
  private final Provider<UserWs> userWsProvider;

  public CallWsLoginInstagramUC_MembersInjector(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  public static MembersInjector<CallWsLoginInstagramUC> create(Provider<UserWs> userWsProvider) {
    return new CallWsLoginInstagramUC_MembersInjector(userWsProvider);
  }

  @Override
  public void injectMembers(CallWsLoginInstagramUC instance) {
    injectUserWs(instance, userWsProvider.get());
  }

  public static void injectUserWs(CallWsLoginInstagramUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }
}
