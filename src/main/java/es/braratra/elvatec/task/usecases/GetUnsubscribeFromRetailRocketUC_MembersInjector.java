/*
 * Dagger member injector for GetUnsubscribeFromRetailRocketUC. The UserWs provider is asked on
 * every injectMembers call, and its value is written into the use case's lateinit userWs, which
 * createCall needs before it can run. The static injectUserWs does the same write with a given
 * value.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

/**
 * Injects userWs into GetUnsubscribeFromRetailRocketUC.
 */
public final class GetUnsubscribeFromRetailRocketUC_MembersInjector
    implements MembersInjector<GetUnsubscribeFromRetailRocketUC> {
  private final Provider<UserWs> userWsProvider;

  public GetUnsubscribeFromRetailRocketUC_MembersInjector(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  public static MembersInjector<GetUnsubscribeFromRetailRocketUC> create(
      Provider<UserWs> userWsProvider) {
    return new GetUnsubscribeFromRetailRocketUC_MembersInjector(userWsProvider);
  }

  @Override
  public void injectMembers(GetUnsubscribeFromRetailRocketUC instance) {
    injectUserWs(instance, userWsProvider.get());
  }

  public static void injectUserWs(GetUnsubscribeFromRetailRocketUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }
}
