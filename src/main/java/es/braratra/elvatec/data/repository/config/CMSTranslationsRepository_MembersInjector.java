/*
 * Fills the three dependency fields of an existing CMSTranslationsRepository from Dagger
 * Providers. The providers are stored when the injector is built and only called in injectMembers.
 * It passes each result to a static inject method that writes one field, and those methods can
 * also set a single field by hand.
 */
package es.braratra.elvatec.data.repository.config;

import dagger.MembersInjector;

import es.braratra.android.project.common.android.localizable.LocalizableManager;
import es.braratra.elvatec.task.usecases.GetWsCmsTranslationsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Writes the fields of CMSTranslationsRepository directly, so they must stay visible within this
 * package under these names and types.
 */
public final class CMSTranslationsRepository_MembersInjector implements MembersInjector<CMSTranslationsRepository> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsCmsTranslationsUC> getWsCmsTranslationsUCProvider;

  private final Provider<LocalizableManager> localizableManagerProvider;

  public CMSTranslationsRepository_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCmsTranslationsUC> getWsCmsTranslationsUCProvider,
      Provider<LocalizableManager> localizableManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsCmsTranslationsUCProvider = getWsCmsTranslationsUCProvider;
    this.localizableManagerProvider = localizableManagerProvider;
  }

  public static MembersInjector<CMSTranslationsRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCmsTranslationsUC> getWsCmsTranslationsUCProvider,
      Provider<LocalizableManager> localizableManagerProvider) {
    return new CMSTranslationsRepository_MembersInjector(useCaseHandlerProvider, getWsCmsTranslationsUCProvider, localizableManagerProvider);
  }

  /**
   * Asks the providers for values in a fixed order: handler, use case, then LocalizableManager,
   * assigning each one right away. If a provider throws, the earlier fields stay set. A null
   * instance fails at the first assignment.
   */
  @Override
  public void injectMembers(CMSTranslationsRepository instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsCmsTranslationsUC(instance, getWsCmsTranslationsUCProvider.get());
    injectLocalizableManager(instance, localizableManagerProvider.get());
  }

  /**
   * Overwrites the field with the given value, null included.
   */
  public static void injectUseCaseHandler(CMSTranslationsRepository instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsCmsTranslationsUC(CMSTranslationsRepository instance,
      GetWsCmsTranslationsUC getWsCmsTranslationsUC) {
    instance.getWsCmsTranslationsUC = getWsCmsTranslationsUC;
  }

  public static void injectLocalizableManager(CMSTranslationsRepository instance,
      LocalizableManager localizableManager) {
    instance.localizableManager = localizableManager;
  }
}
