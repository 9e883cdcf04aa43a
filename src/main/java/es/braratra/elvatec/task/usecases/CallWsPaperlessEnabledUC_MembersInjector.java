/*
 * Sets the single UserWs dependency of an existing CallWsPaperlessEnabledUC. injectMembers calls
 * the provider, and the static setter, also used by the factory, writes the result into the field.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallWsPaperlessEnabledUC_MembersInjector implements MembersInjector<CallWsPaperlessEnabledUC> {
  private final Provider<UserWs> userWSProvider;

  public CallWsPaperlessEnabledUC_MembersInjector(Provider<UserWs> userWSProvider) {
    this.userWSProvider = userWSProvider;
  }

  public static MembersInjector<CallWsPaperlessEnabledUC> create(Provider<UserWs> userWSProvider) {
    return new CallWsPaperlessEnabledUC_MembersInjector(userWSProvider);
  }

  @Override
  public void injectMembers(CallWsPaperlessEnabledUC instance) {
    injectUserWS(instance, userWSProvider.get());
  }

  // Names follow the use case's field, userWS with a capital S, so this setter is injectUserWS.
  public static void injectUserWS(CallWsPaperlessEnabledUC instance, UserWs userWS) {
    instance.userWS = userWS;
  }
}
