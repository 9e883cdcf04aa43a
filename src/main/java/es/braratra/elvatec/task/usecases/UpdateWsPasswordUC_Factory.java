/*
 * Dagger factory for UpdateWsPasswordUC: get creates the object through the no-argument
 * constructor and sets its userWs field from the provider before returning it.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class UpdateWsPasswordUC_Factory implements Factory<UpdateWsPasswordUC> {
  private final Provider<UserWs> userWsProvider;

  public UpdateWsPasswordUC_Factory(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  @Override
  public UpdateWsPasswordUC get() {
    UpdateWsPasswordUC instance = newInstance();
    UpdateWsPasswordUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    return instance;
  }

  public static UpdateWsPasswordUC_Factory create(Provider<UserWs> userWsProvider) {
    return new UpdateWsPasswordUC_Factory(userWsProvider);
  }

  /**
   * The returned object has no userWs until it is injected.
   */
  public static UpdateWsPasswordUC newInstance() {
    return new UpdateWsPasswordUC();
  }
}
