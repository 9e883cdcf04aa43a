/*
 * Obtains an ImageTargetRenderer from DataModule whenever get() is called, passing the result
 * through a null check before returning it.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.augmentedreality.renderers.ImageTargetRenderer;

public final class DataModule_ProvideImageTargetRendererFactory
    implements Factory<ImageTargetRenderer> {
  private final DataModule module;

  public DataModule_ProvideImageTargetRendererFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ImageTargetRenderer get() {
    return provideImageTargetRenderer(module);
  }

  /**
   * Equivalent to the public constructor; both only store the module, so nothing is provided until
   * get() runs, and a null module shows up as a failure only at that call.
   */
  public static DataModule_ProvideImageTargetRendererFactory create(DataModule module) {
    return new DataModule_ProvideImageTargetRendererFactory(module);
  }

  public static ImageTargetRenderer provideImageTargetRenderer(DataModule module) {
    return Preconditions.checkNotNull(module.provideImageTargetRenderer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
