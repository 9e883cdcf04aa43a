/*
 * Builds SubscribeClubFeelUC for Dagger by calling the no-argument constructor, then setting
 * userWs and callWsCurrentUserUC through the static setters of
 * SubscribeClubFeelUC_MembersInjector. Each get() asks both providers again; this factory keeps no
 * instance of its own.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class SubscribeClubFeelUC_Factory implements Factory<SubscribeClubFeelUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  public SubscribeClubFeelUC_Factory(Provider<UserWs> userWsProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    this.userWsProvider = userWsProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
  }

  @Override
  public SubscribeClubFeelUC get() {
    // The instance is unusable until both fields below are set, because newInstance alone leaves
    // them unset.
    SubscribeClubFeelUC instance = newInstance();
    SubscribeClubFeelUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    SubscribeClubFeelUC_MembersInjector.injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    return instance;
  }

  public static SubscribeClubFeelUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    return new SubscribeClubFeelUC_Factory(userWsProvider, callWsCurrentUserUCProvider);
  }

  public static SubscribeClubFeelUC newInstance() {
    return new SubscribeClubFeelUC();
  }
}
