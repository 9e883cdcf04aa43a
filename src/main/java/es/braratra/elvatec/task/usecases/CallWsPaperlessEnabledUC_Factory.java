/*
 * Builds CallWsPaperlessEnabledUC objects: each get() creates one with its no-argument
 * constructor, then sets its single UserWs field from the provider through
 * CallWsPaperlessEnabledUC_MembersInjector.injectUserWS.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallWsPaperlessEnabledUC_Factory implements Factory<CallWsPaperlessEnabledUC> {
  private final Provider<UserWs> userWSProvider;

  public CallWsPaperlessEnabledUC_Factory(Provider<UserWs> userWSProvider) {
    this.userWSProvider = userWSProvider;
  }

  // Returns a new instance on every call; the provider is called each time.
  @Override
  public CallWsPaperlessEnabledUC get() {
    CallWsPaperlessEnabledUC instance = newInstance();
    CallWsPaperlessEnabledUC_MembersInjector.injectUserWS(instance, userWSProvider.get());
    return instance;
  }

  public static CallWsPaperlessEnabledUC_Factory create(Provider<UserWs> userWSProvider) {
    return new CallWsPaperlessEnabledUC_Factory(userWSProvider);
  }

  public static CallWsPaperlessEnabledUC newInstance() {
    return new CallWsPaperlessEnabledUC();
  }
}
