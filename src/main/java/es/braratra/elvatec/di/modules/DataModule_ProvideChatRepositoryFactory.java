/*
 * Provides ChatRepository by passing an Application, fetched from its provider at request time,
 * into the held DataModule.
 */
package es.braratra.elvatec.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.interfaces.chat.repository.ChatRepository;

import javax.inject.Provider;

public final class DataModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final DataModule module;

  /**
   * Kept as a Provider rather than an Application so the lookup is deferred until get() runs.
   */
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideChatRepositoryFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatRepository get() {
    // The Application is resolved before the module call, and each get() asks the provider again.
    return provideChatRepository(module, applicationProvider.get());
  }

  public static DataModule_ProvideChatRepositoryFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideChatRepositoryFactory(module, applicationProvider);
  }

  /**
   * Null from the module raises NullPointerException; the application argument is passed through
   * unchecked here.
   */
  public static ChatRepository provideChatRepository(DataModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideChatRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
