/*
 * Feeds the Application binding: get() obtains the QuaravoApplication from appProvider and passes
 * it through AppModule.provideApplication, which returns it unchanged, and the result is then
 * null-checked.
 */
package es.braratra.elvatec.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.QuaravoApplication;

import javax.inject.Provider;

/**
 * Exposes the QuaravoApplication instance under the Application type.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<QuaravoApplication> appProvider;

  public AppModule_ProvideApplicationFactory(AppModule module,
      Provider<QuaravoApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    // The returned object is whatever appProvider gave, so no new Application is ever created
    // here.
    return provideApplication(module, appProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module,
      Provider<QuaravoApplication> appProvider) {
    return new AppModule_ProvideApplicationFactory(module, appProvider);
  }

  public static Application provideApplication(AppModule instance, QuaravoApplication app) {
    // A null coming back from the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideApplication(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
