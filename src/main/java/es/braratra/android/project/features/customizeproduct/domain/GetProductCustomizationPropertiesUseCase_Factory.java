/*
 * Supplies GetProductCustomizationPropertiesUseCase objects to Dagger by combining the product
 * customization repository, the multimedia manager and the static-fonts download use case. get()
 * resolves each provider and forwards the three values to newInstance, which calls the use case
 * constructor, while create() only stores the providers. It takes the same manager and download
 * use case as the CMS variant's factory, but a ProductCustomizationRepository in place of the CMS
 * translations repository.
 */
package es.braratra.android.project.features.customizeproduct.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.customizeproduct.ProductCustomizationRepository;
import es.braratra.elvatec.manager.MultimediaManager;

import javax.inject.Provider;

public final class GetProductCustomizationPropertiesUseCase_Factory implements Factory<GetProductCustomizationPropertiesUseCase> {
  private final Provider<ProductCustomizationRepository> customizationRepositoryProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<DownloadStaticFontsUseCase> downloadStaticFontsUseCaseProvider;

  public GetProductCustomizationPropertiesUseCase_Factory(Provider<ProductCustomizationRepository> customizationRepositoryProvider, Provider<MultimediaManager> multimediaManagerProvider, Provider<DownloadStaticFontsUseCase> downloadStaticFontsUseCaseProvider) {
    this.customizationRepositoryProvider = customizationRepositoryProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.downloadStaticFontsUseCaseProvider = downloadStaticFontsUseCaseProvider;
  }

  @Override
  public GetProductCustomizationPropertiesUseCase get() {
    // Resolves the providers in field order on every call, so each call yields a distinct use case
    // even when the underlying bindings are shared.
    return newInstance(customizationRepositoryProvider.get(), multimediaManagerProvider.get(), downloadStaticFontsUseCaseProvider.get());
  }

  public static GetProductCustomizationPropertiesUseCase_Factory create(Provider<ProductCustomizationRepository> customizationRepositoryProvider, Provider<MultimediaManager> multimediaManagerProvider, Provider<DownloadStaticFontsUseCase> downloadStaticFontsUseCaseProvider) {
    return new GetProductCustomizationPropertiesUseCase_Factory(customizationRepositoryProvider, multimediaManagerProvider, downloadStaticFontsUseCaseProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies, bypassing the providers
   * entirely.
   */
  public static GetProductCustomizationPropertiesUseCase newInstance(ProductCustomizationRepository customizationRepository, MultimediaManager multimediaManager, DownloadStaticFontsUseCase downloadStaticFontsUseCase) {
    return new GetProductCustomizationPropertiesUseCase(customizationRepository, multimediaManager, downloadStaticFontsUseCase);
  }
}
