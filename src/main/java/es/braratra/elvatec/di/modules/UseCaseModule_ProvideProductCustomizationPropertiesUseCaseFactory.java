/*
 * Supplies GetProductCustomizationProperties to the graph by pairing UseCaseModule with providers
 * for its three use case inputs. The constructor and create() only store the module and providers,
 * and nothing is resolved until get(). get() resolves the three providers in order (default, CMS,
 * then XMedia) and passes the instances to the static helper. The helper calls the module method
 * and rejects a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.features.customizeproduct.domain.GetProductCustomizationProperties;
import es.braratra.android.project.features.customizeproduct.domain.GetProductCustomizationPropertiesFromCMSUseCase;
import es.braratra.android.project.features.customizeproduct.domain.GetProductCustomizationPropertiesFromXMediaUseCase;
import es.braratra.android.project.features.customizeproduct.domain.GetProductCustomizationPropertiesUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideProductCustomizationPropertiesUseCaseFactory implements Factory<GetProductCustomizationProperties> {
  private final UseCaseModule module;

  /**
   * Despite the word Default in its name, this holds GetProductCustomizationPropertiesUseCase and
   * feeds the module's gpcpuc argument.
   */
  private final Provider<GetProductCustomizationPropertiesUseCase> getProductCustomizationPropertiesUseCaseDefaultProvider;

  private final Provider<GetProductCustomizationPropertiesFromCMSUseCase> getProductCustomizationPropertiesFromCMSUseCaseProvider;

  private final Provider<GetProductCustomizationPropertiesFromXMediaUseCase> getProductCustomizationPropertiesFromXMediaUseCaseProvider;

  public UseCaseModule_ProvideProductCustomizationPropertiesUseCaseFactory(UseCaseModule module,
      Provider<GetProductCustomizationPropertiesUseCase> getProductCustomizationPropertiesUseCaseDefaultProvider,
      Provider<GetProductCustomizationPropertiesFromCMSUseCase> getProductCustomizationPropertiesFromCMSUseCaseProvider,
      Provider<GetProductCustomizationPropertiesFromXMediaUseCase> getProductCustomizationPropertiesFromXMediaUseCaseProvider) {
    this.module = module;
    this.getProductCustomizationPropertiesUseCaseDefaultProvider = getProductCustomizationPropertiesUseCaseDefaultProvider;
    this.getProductCustomizationPropertiesFromCMSUseCaseProvider = getProductCustomizationPropertiesFromCMSUseCaseProvider;
    this.getProductCustomizationPropertiesFromXMediaUseCaseProvider = getProductCustomizationPropertiesFromXMediaUseCaseProvider;
  }

  @Override
  public GetProductCustomizationProperties get() {
    // Each call pulls a value from all three providers before the module runs. Any cost or
    // exception from building those use cases therefore happens on every call, in this order.
    return provideProductCustomizationPropertiesUseCase(module, getProductCustomizationPropertiesUseCaseDefaultProvider.get(), getProductCustomizationPropertiesFromCMSUseCaseProvider.get(), getProductCustomizationPropertiesFromXMediaUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideProductCustomizationPropertiesUseCaseFactory create(
      UseCaseModule module,
      Provider<GetProductCustomizationPropertiesUseCase> getProductCustomizationPropertiesUseCaseDefaultProvider,
      Provider<GetProductCustomizationPropertiesFromCMSUseCase> getProductCustomizationPropertiesFromCMSUseCaseProvider,
      Provider<GetProductCustomizationPropertiesFromXMediaUseCase> getProductCustomizationPropertiesFromXMediaUseCaseProvider) {
    return new UseCaseModule_ProvideProductCustomizationPropertiesUseCaseFactory(module, getProductCustomizationPropertiesUseCaseDefaultProvider, getProductCustomizationPropertiesFromCMSUseCaseProvider, getProductCustomizationPropertiesFromXMediaUseCaseProvider);
  }

  public static GetProductCustomizationProperties provideProductCustomizationPropertiesUseCase(
      UseCaseModule instance, GetProductCustomizationPropertiesUseCase gpcpuc,
      GetProductCustomizationPropertiesFromCMSUseCase gpcpfcmsuc,
      GetProductCustomizationPropertiesFromXMediaUseCase gpcpfxmuc) {
    // Arguments must keep the module's order of gpcpuc, gpcpfcmsuc, gpcpfxmuc. A null from the
    // module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideProductCustomizationPropertiesUseCase(gpcpuc, gpcpfcmsuc, gpcpfxmuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
