/*
 * Builds UnsubscribeClubFeelUC instances for Dagger. get() calls the no-argument constructor, then
 * sets userWs and then callWsCurrentUserUC from their providers through the members injector's
 * static helpers.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class UnsubscribeClubFeelUC_Factory implements Factory<UnsubscribeClubFeelUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  public UnsubscribeClubFeelUC_Factory(Provider<UserWs> userWsProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    this.userWsProvider = userWsProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
  }

  @Override
  public UnsubscribeClubFeelUC get() {
    // Every get() makes a fresh instance and takes one value from each provider. The providers
    // decide whether the CallWsCurrentUserUC is shared or newly built.
    UnsubscribeClubFeelUC instance = newInstance();
    UnsubscribeClubFeelUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    UnsubscribeClubFeelUC_MembersInjector.injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    return instance;
  }

  public static UnsubscribeClubFeelUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    return new UnsubscribeClubFeelUC_Factory(userWsProvider, callWsCurrentUserUCProvider);
  }

  /**
   * The object returned here has neither userWs nor callWsCurrentUserUC set; get() fills both.
   */
  public static UnsubscribeClubFeelUC newInstance() {
    return new UnsubscribeClubFeelUC();
  }
}
