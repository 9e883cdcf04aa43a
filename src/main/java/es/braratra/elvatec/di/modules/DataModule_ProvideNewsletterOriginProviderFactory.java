/*
 * Provides a NewsletterOriginProvider from DataModule on request, forwarding each get() to a
 * static method that calls the module and verifies the result is not null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.util.newsletter.NewsletterOriginProvider;

public final class DataModule_ProvideNewsletterOriginProviderFactory
    implements Factory<NewsletterOriginProvider> {
  /**
   * Held for the factory's lifetime; a null module passes construction and fails only when get()
   * calls through it.
   */
  private final DataModule module;

  public DataModule_ProvideNewsletterOriginProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public NewsletterOriginProvider get() {
    return provideNewsletterOriginProvider(module);
  }

  public static DataModule_ProvideNewsletterOriginProviderFactory create(DataModule module) {
    return new DataModule_ProvideNewsletterOriginProviderFactory(module);
  }

  public static NewsletterOriginProvider provideNewsletterOriginProvider(DataModule module) {
    return Preconditions.checkNotNull(module.provideNewsletterOriginProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
