/*
 * Supplies GetProductCustomizationPropertiesFromCMSUseCase objects to Dagger from three providers:
 * the multimedia manager, the static-fonts download use case and the CMS translations repository.
 * get() resolves all three and passes them to newInstance, which calls the constructor with the
 * arguments in that same order. create() only stores the providers.
 */
package es.braratra.android.project.features.customizeproduct.domain;

import dagger.internal.Factory;

import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.manager.MultimediaManager;

import javax.inject.Provider;

public final class GetProductCustomizationPropertiesFromCMSUseCase_Factory implements Factory<GetProductCustomizationPropertiesFromCMSUseCase> {
  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<DownloadStaticFontsUseCase> downloadStaticFontsUseCaseProvider;

  private final Provider<CMSTranslationsRepository> cMSTranslationsRepositoryProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so building the factory
   * creates none of the three dependencies until get() runs.
   */
  public GetProductCustomizationPropertiesFromCMSUseCase_Factory(Provider<MultimediaManager> multimediaManagerProvider, Provider<DownloadStaticFontsUseCase> downloadStaticFontsUseCaseProvider, Provider<CMSTranslationsRepository> cMSTranslationsRepositoryProvider) {
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.downloadStaticFontsUseCaseProvider = downloadStaticFontsUseCaseProvider;
    this.cMSTranslationsRepositoryProvider = cMSTranslationsRepositoryProvider;
  }

  @Override
  public GetProductCustomizationPropertiesFromCMSUseCase get() {
    // Resolves the providers in field order (multimedia manager, download use case, translations
    // repository) on every call, so each call yields a new use case object.
    return newInstance(multimediaManagerProvider.get(), downloadStaticFontsUseCaseProvider.get(), cMSTranslationsRepositoryProvider.get());
  }

  public static GetProductCustomizationPropertiesFromCMSUseCase_Factory create(Provider<MultimediaManager> multimediaManagerProvider, Provider<DownloadStaticFontsUseCase> downloadStaticFontsUseCaseProvider, Provider<CMSTranslationsRepository> cMSTranslationsRepositoryProvider) {
    return new GetProductCustomizationPropertiesFromCMSUseCase_Factory(multimediaManagerProvider, downloadStaticFontsUseCaseProvider, cMSTranslationsRepositoryProvider);
  }

  /**
   * The argument order must match the use case constructor. The three parameter types differ, so
   * swapping any two would not compile.
   */
  public static GetProductCustomizationPropertiesFromCMSUseCase newInstance(MultimediaManager multimediaManager, DownloadStaticFontsUseCase downloadStaticFontsUseCase, CMSTranslationsRepository cMSTranslationsRepository) {
    return new GetProductCustomizationPropertiesFromCMSUseCase(multimediaManager, downloadStaticFontsUseCase, cMSTranslationsRepository);
  }
}
