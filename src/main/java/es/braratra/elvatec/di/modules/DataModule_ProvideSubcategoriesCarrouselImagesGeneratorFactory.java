/*
 * Wraps DataModule.provideSubcategoriesCarrouselImagesGenerator as a Factory, so the graph can ask
 * for a SubcategoriesCarrouselImagesGenerator on demand. Each get() calls the module again without
 * storing the result. A null return stops with a NullPointerException.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.logic.SubcategoriesCarrouselImagesGenerator;

public final class DataModule_ProvideSubcategoriesCarrouselImagesGeneratorFactory implements Factory<SubcategoriesCarrouselImagesGenerator> {
  private final DataModule module;

  public DataModule_ProvideSubcategoriesCarrouselImagesGeneratorFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SubcategoriesCarrouselImagesGenerator get() {
    return provideSubcategoriesCarrouselImagesGenerator(module);
  }

  public static DataModule_ProvideSubcategoriesCarrouselImagesGeneratorFactory create(
      DataModule module) {
    return new DataModule_ProvideSubcategoriesCarrouselImagesGeneratorFactory(module);
  }

  /**
   * Static form that takes the module explicitly. get() passes its stored module here, so both
   * ways of asking for the value check for null in the same way.
   */
  public static SubcategoriesCarrouselImagesGenerator provideSubcategoriesCarrouselImagesGenerator(
      DataModule instance) {
    return Preconditions.checkNotNull(instance.provideSubcategoriesCarrouselImagesGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
