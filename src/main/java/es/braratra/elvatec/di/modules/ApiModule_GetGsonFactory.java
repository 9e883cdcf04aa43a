/*
 * Supplies the Gson binding: get first pulls a GsonBuilder from the injected provider and then
 * passes it to the module's getGson. A null result fails in Preconditions.checkNotNull with the
 * given message.
 */
package es.braratra.elvatec.di.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_GetGsonFactory implements Factory<Gson> {
  private final ApiModule module;

  /**
   * Queried on every get call, so whether the same builder comes back depends on the provider
   * passed in.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  public ApiModule_GetGsonFactory(ApiModule module, Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    return getGson(module, gsonBuilderProvider.get());
  }

  public static ApiModule_GetGsonFactory create(ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new ApiModule_GetGsonFactory(module, gsonBuilderProvider);
  }

  public static Gson getGson(ApiModule instance, GsonBuilder gsonBuilder) {
    return Preconditions.checkNotNull(instance.getGson(gsonBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
