/*
 * Fills the userWs and callWsCurrentUserUC fields of an existing UnsubscribeClubFeelUC.
 * injectMembers takes one value from each provider and writes it through a static helper. The
 * factory calls the same two helpers after construction, so both paths set the same fields in the
 * same order.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class UnsubscribeClubFeelUC_MembersInjector implements MembersInjector<UnsubscribeClubFeelUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  public UnsubscribeClubFeelUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    this.userWsProvider = userWsProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
  }

  public static MembersInjector<UnsubscribeClubFeelUC> create(Provider<UserWs> userWsProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    return new UnsubscribeClubFeelUC_MembersInjector(userWsProvider, callWsCurrentUserUCProvider);
  }

  @Override
  public void injectMembers(UnsubscribeClubFeelUC instance) {
    // userWs is set before callWsCurrentUserUC. Nothing here checks for null, so a provider that
    // returns null leaves that field null.
    injectUserWs(instance, userWsProvider.get());
    injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
  }

  public static void injectUserWs(UnsubscribeClubFeelUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectCallWsCurrentUserUC(UnsubscribeClubFeelUC instance,
      CallWsCurrentUserUC callWsCurrentUserUC) {
    instance.callWsCurrentUserUC = callWsCurrentUserUC;
  }
}
