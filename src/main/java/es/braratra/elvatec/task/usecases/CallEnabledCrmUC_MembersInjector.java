/*
 * Dagger MembersInjector that sets the single UserWs field of an existing CallEnabledCrmUC from
 * its provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallEnabledCrmUC_MembersInjector implements MembersInjector<CallEnabledCrmUC> {
  private final Provider<UserWs> userWSProvider;

  public CallEnabledCrmUC_MembersInjector(Provider<UserWs> userWSProvider) {
    this.userWSProvider = userWSProvider;
  }

  public static MembersInjector<CallEnabledCrmUC> create(Provider<UserWs> userWSProvider) {
    return new CallEnabledCrmUC_MembersInjector(userWSProvider);
  }

  @Override
  public void injectMembers(CallEnabledCrmUC instance) {
    injectUserWS(instance, userWSProvider.get());
  }

  /**
   * Assigns the field directly, so it must be non-private; CallEnabledCrmUC_Factory.get() also
   * uses this setter.
   */
  public static void injectUserWS(CallEnabledCrmUC instance, UserWs userWS) {
    instance.userWS = userWS;
  }
}
