/*
 * Supplies BrandLogoUrlGenerator by routing get() through the static provideBrandLogoGenerator,
 * which calls DataModule.provideBrandLogoGenerator() and throws NullPointerException on a null
 * result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.util.brand_logo.BrandLogoUrlGenerator;

public final class DataModule_ProvideBrandLogoGeneratorFactory implements Factory<BrandLogoUrlGenerator> {
  private final DataModule module;

  public DataModule_ProvideBrandLogoGeneratorFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BrandLogoUrlGenerator get() {
    // Each call repeats the module call, since only the module reference is stored; creating the
    // factory via create() calls nothing on the module.
    return provideBrandLogoGenerator(module);
  }

  public static DataModule_ProvideBrandLogoGeneratorFactory create(DataModule module) {
    return new DataModule_ProvideBrandLogoGeneratorFactory(module);
  }

  public static BrandLogoUrlGenerator provideBrandLogoGenerator(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideBrandLogoGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
