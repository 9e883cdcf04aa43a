/*
 * Builds GetWsUserRmasUC for Dagger in two steps. newInstance runs the empty constructor, then get
 * sets mOrderWs through GetWsUserRmasUC_MembersInjector. The provider is asked again on each get
 * call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsUserRmasUC_Factory implements Factory<GetWsUserRmasUC> {
  private final Provider<OrderWs> mOrderWsProvider;

  public GetWsUserRmasUC_Factory(Provider<OrderWs> mOrderWsProvider) {
    this.mOrderWsProvider = mOrderWsProvider;
  }

  @Override
  public GetWsUserRmasUC get() {
    GetWsUserRmasUC instance = newInstance();
    // Injection has to follow construction because mOrderWs is a field, not a constructor
    // parameter.
    GetWsUserRmasUC_MembersInjector.injectMOrderWs(instance, mOrderWsProvider.get());
    return instance;
  }

  public static GetWsUserRmasUC_Factory create(Provider<OrderWs> mOrderWsProvider) {
    return new GetWsUserRmasUC_Factory(mOrderWsProvider);
  }

  public static GetWsUserRmasUC newInstance() {
    return new GetWsUserRmasUC();
  }
}
