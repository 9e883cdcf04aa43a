/*
 * Builds ComingBackSoonSubscriptionUC instances for Dagger. get() calls the no-argument
 * constructor, then sets mUserWs from the held provider through the members injector's static
 * setter. Each get() returns a new instance.
 */
package es.braratra.elvatec.task.usecases.legal;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class ComingBackSoonSubscriptionUC_Factory implements Factory<ComingBackSoonSubscriptionUC> {
  private final Provider<UserWs> mUserWsProvider;

  public ComingBackSoonSubscriptionUC_Factory(Provider<UserWs> mUserWsProvider) {
    this.mUserWsProvider = mUserWsProvider;
  }

  @Override
  public ComingBackSoonSubscriptionUC get() {
    // Construction and injection are two steps: the instance has a null mUserWs until the next
    // line assigns it.
    ComingBackSoonSubscriptionUC instance = newInstance();
    ComingBackSoonSubscriptionUC_MembersInjector.injectMUserWs(instance, mUserWsProvider.get());
    return instance;
  }

  public static ComingBackSoonSubscriptionUC_Factory create(Provider<UserWs> mUserWsProvider) {
    return new ComingBackSoonSubscriptionUC_Factory(mUserWsProvider);
  }

  /**
   * Only constructs; a caller using this directly must still assign mUserWs before the use case
   * builds a call.
   */
  public static ComingBackSoonSubscriptionUC newInstance() {
    return new ComingBackSoonSubscriptionUC();
  }
}
