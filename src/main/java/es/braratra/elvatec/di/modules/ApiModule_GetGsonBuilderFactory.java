/*
 * Adapts ApiModule.getGsonBuilder to Dagger's Factory interface. Both get and the static
 * getGsonBuilder call the module method and reject a null result through
 * Preconditions.checkNotNull with the given message.
 */
package es.braratra.elvatec.di.modules;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetGsonBuilderFactory implements Factory<GsonBuilder> {
  private final ApiModule module;

  public ApiModule_GetGsonBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return getGsonBuilder(module);
  }

  public static ApiModule_GetGsonBuilderFactory create(ApiModule module) {
    return new ApiModule_GetGsonBuilderFactory(module);
  }

  public static GsonBuilder getGsonBuilder(ApiModule instance) {
    return Preconditions.checkNotNull(instance.getGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
