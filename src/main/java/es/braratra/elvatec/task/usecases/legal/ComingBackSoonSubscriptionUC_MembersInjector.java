/*
 * Assigns the UserWs dependency to the mUserWs field of a ComingBackSoonSubscriptionUC. The value
 * comes from the held provider in injectMembers, or is passed in through the static injectMUserWs
 * that the factory uses.
 */
package es.braratra.elvatec.task.usecases.legal;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class ComingBackSoonSubscriptionUC_MembersInjector implements MembersInjector<ComingBackSoonSubscriptionUC> {
  private final Provider<UserWs> mUserWsProvider;

  public ComingBackSoonSubscriptionUC_MembersInjector(Provider<UserWs> mUserWsProvider) {
    this.mUserWsProvider = mUserWsProvider;
  }

  public static MembersInjector<ComingBackSoonSubscriptionUC> create(Provider<UserWs> mUserWsProvider) {
    return new ComingBackSoonSubscriptionUC_MembersInjector(mUserWsProvider);
  }

  @Override
  public void injectMembers(ComingBackSoonSubscriptionUC instance) {
    // The provider is asked on every injection, so its binding decides whether instances share one
    // UserWs.
    instance.mUserWs = mUserWsProvider.get();
  }

  public static void injectMUserWs(ComingBackSoonSubscriptionUC instance,
      UserWs mUserWs) {
    instance.mUserWs = mUserWs;
  }
}
