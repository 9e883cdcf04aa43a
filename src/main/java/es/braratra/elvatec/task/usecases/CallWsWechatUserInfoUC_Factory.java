/*
 * Provides CallWsWechatUserInfoUC instances. Each get() creates one with the no-argument
 * constructor and then sets its userWs field from the stored provider through
 * CallWsWechatUserInfoUC_MembersInjector, so every call returns a new object.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsWechatUserInfoUC_Factory implements Factory<CallWsWechatUserInfoUC> {
  private final Provider<UserWs> userWsProvider;

  public CallWsWechatUserInfoUC_Factory(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  @Override
  public CallWsWechatUserInfoUC get() {
    CallWsWechatUserInfoUC instance = newInstance();
    CallWsWechatUserInfoUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    return instance;
  }

  public static CallWsWechatUserInfoUC_Factory create(Provider<UserWs> userWsProvider) {
    return new CallWsWechatUserInfoUC_Factory(userWsProvider);
  }

  /**
   * Returns an object whose userWs is not yet set.
   */
  public static CallWsWechatUserInfoUC newInstance() {
    return new CallWsWechatUserInfoUC();
  }
}
