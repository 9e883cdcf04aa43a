/*
 * Sets the orderWs and gson fields of an existing GetWsChineseBanksUC. injectMembers sets both at
 * once with values from the held providers; the static setters set one field each and are also
 * what the factory calls. Providers are queried on each injectMembers call, so a repeat call
 * overwrites both fields with fresh values.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsChineseBanksUC_MembersInjector implements MembersInjector<GetWsChineseBanksUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<Gson> gsonProvider;

  public GetWsChineseBanksUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<Gson> gsonProvider) {
    this.orderWsProvider = orderWsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GetWsChineseBanksUC> create(Provider<OrderWs> orderWsProvider,
      Provider<Gson> gsonProvider) {
    return new GetWsChineseBanksUC_MembersInjector(orderWsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(GetWsChineseBanksUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectOrderWs(GetWsChineseBanksUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectGson(GetWsChineseBanksUC instance, Gson gson) {
    instance.gson = gson;
  }
}
