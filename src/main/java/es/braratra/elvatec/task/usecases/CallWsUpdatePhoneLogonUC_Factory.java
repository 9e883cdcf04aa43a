/*
 * Creates a CallWsUpdatePhoneLogonUC by constructor injection. get() asks the stored Provider for
 * a UserWs and passes it to the constructor, so, unlike the field-injected use cases, no setters
 * run afterwards.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsUpdatePhoneLogonUC_Factory implements Factory<CallWsUpdatePhoneLogonUC> {
  private final Provider<UserWs> userWsProvider;

  public CallWsUpdatePhoneLogonUC_Factory(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  @Override
  public CallWsUpdatePhoneLogonUC get() {
    return newInstance(userWsProvider.get());
  }

  public static CallWsUpdatePhoneLogonUC_Factory create(Provider<UserWs> userWsProvider) {
    return new CallWsUpdatePhoneLogonUC_Factory(userWsProvider);
  }

  /**
   * Lets callers build the use case with a UserWs they already hold.
   */
  public static CallWsUpdatePhoneLogonUC newInstance(UserWs userWs) {
    return new CallWsUpdatePhoneLogonUC(userWs);
  }
}
