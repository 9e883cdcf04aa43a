/*
 * Feeds the Context binding: get() takes the QuaravoApplication from appProvider and passes it
 * through AppModule.provideContext, which hands back the same object, and the null check then runs
 * on it.
 */
package es.braratra.elvatec.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.QuaravoApplication;

import javax.inject.Provider;

/**
 * Exposes the QuaravoApplication instance under the Context type.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<QuaravoApplication> appProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<QuaravoApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // Because this Context is the application object rather than an Activity, consumers such as
    // LocalizableManager get a Context that lives as long as the app.
    return provideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<QuaravoApplication> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule instance, QuaravoApplication app) {
    return Preconditions.checkNotNull(instance.provideContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
