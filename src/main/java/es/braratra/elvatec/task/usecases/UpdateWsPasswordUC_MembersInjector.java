/*
 * Sets the userWs field of an UpdateWsPasswordUC that already exists; the static injectUserWs
 * writes the field directly, which needs the field to stay non-private and in this package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class UpdateWsPasswordUC_MembersInjector
    implements MembersInjector<UpdateWsPasswordUC> {
  private final Provider<UserWs> userWsProvider;

  public UpdateWsPasswordUC_MembersInjector(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  public static MembersInjector<UpdateWsPasswordUC> create(Provider<UserWs> userWsProvider) {
    return new UpdateWsPasswordUC_MembersInjector(userWsProvider);
  }

  @Override
  public void injectMembers(UpdateWsPasswordUC instance) {
    // Asks the provider on each call, so repeated calls may swap in a new UserWs.
    injectUserWs(instance, userWsProvider.get());
  }

  public static void injectUserWs(UpdateWsPasswordUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }
}
