/*
 * Builds LocalizableManager instances: get() resolves the Context from contextProvider and passes
 * it to AppModule.provideLocalizableManager, and the static helper null-checks the result.
 */
package es.braratra.elvatec.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.common.android.localizable.LocalizableManager;

import javax.inject.Provider;

public final class AppModule_ProvideLocalizableManagerFactory implements Factory<LocalizableManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalizableManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalizableManager get() {
    // The module method calls new each time, so every get() yields a distinct LocalizableManager;
    // since AppModule binds Context to the application, all of them share that one Context.
    return provideLocalizableManager(module, contextProvider.get());
  }

  public static AppModule_ProvideLocalizableManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalizableManagerFactory(module, contextProvider);
  }

  public static LocalizableManager provideLocalizableManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideLocalizableManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
