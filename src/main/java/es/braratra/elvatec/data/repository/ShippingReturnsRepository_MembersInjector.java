/*
 * Sets the Gson field of an existing ShippingReturnsRepository. injectMembers asks the stored
 * provider for a Gson at call time and assigns it through the static injectGson, which writes the
 * field directly and can also be called alone.
 */
package es.braratra.elvatec.data.repository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingReturnsRepository_MembersInjector implements MembersInjector<ShippingReturnsRepository> {
  private final Provider<Gson> gsonProvider;

  public ShippingReturnsRepository_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ShippingReturnsRepository> create(Provider<Gson> gsonProvider) {
    return new ShippingReturnsRepository_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ShippingReturnsRepository instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(ShippingReturnsRepository instance, Gson gson) {
    instance.gson = gson;
  }
}
