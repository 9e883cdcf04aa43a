/*
 * Creates a GetWsChineseBanksUC with its no-argument constructor, then sets the order web service
 * field and then the Gson field from their providers. Each get() returns a new instance. create()
 * only stores the providers, and newInstance() builds a use case with no fields set.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsChineseBanksUC_Factory implements Factory<GetWsChineseBanksUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<Gson> gsonProvider;

  public GetWsChineseBanksUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<Gson> gsonProvider) {
    this.orderWsProvider = orderWsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetWsChineseBanksUC get() {
    GetWsChineseBanksUC instance = newInstance();
    GetWsChineseBanksUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    GetWsChineseBanksUC_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static GetWsChineseBanksUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<Gson> gsonProvider) {
    return new GetWsChineseBanksUC_Factory(orderWsProvider, gsonProvider);
  }

  public static GetWsChineseBanksUC newInstance() {
    return new GetWsChineseBanksUC();
  }
}
