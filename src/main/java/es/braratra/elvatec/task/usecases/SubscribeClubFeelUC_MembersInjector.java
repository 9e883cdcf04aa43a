/*
 * Sets the two injected fields of an existing SubscribeClubFeelUC, userWs and callWsCurrentUserUC,
 * from stored providers. injectMembers and SubscribeClubFeelUC_Factory both go through the static
 * setters. Those setters write package-visible fields directly, so the use case's field names and
 * this class must change together.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class SubscribeClubFeelUC_MembersInjector implements MembersInjector<SubscribeClubFeelUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  public SubscribeClubFeelUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    this.userWsProvider = userWsProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
  }

  public static MembersInjector<SubscribeClubFeelUC> create(Provider<UserWs> userWsProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    return new SubscribeClubFeelUC_MembersInjector(userWsProvider, callWsCurrentUserUCProvider);
  }

  /**
   * Replaces whatever the fields held before, fetching a new value from both providers on each
   * call.
   */
  @Override
  public void injectMembers(SubscribeClubFeelUC instance) {
    injectUserWs(instance, userWsProvider.get());
    injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
  }

  public static void injectUserWs(SubscribeClubFeelUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectCallWsCurrentUserUC(SubscribeClubFeelUC instance,
      CallWsCurrentUserUC callWsCurrentUserUC) {
    instance.callWsCurrentUserUC = callWsCurrentUserUC;
  }
}
