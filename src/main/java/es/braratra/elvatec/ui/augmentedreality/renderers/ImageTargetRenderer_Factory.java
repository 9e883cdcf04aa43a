/*
 * Dagger factory that builds a new ImageTargetRenderer on every get() through newInstance(), while
 * create() always returns one shared factory instance.
 */
package es.braratra.elvatec.ui.augmentedreality.renderers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageTargetRenderer_Factory implements Factory<ImageTargetRenderer> {
  @Override
  public ImageTargetRenderer get() {
    return newInstance();
  }

  public static ImageTargetRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageTargetRenderer newInstance() {
    return new ImageTargetRenderer();
  }

  // The JVM initializes this holder only when INSTANCE is first read, so the shared factory is
  // created lazily and only once.
  private static final class InstanceHolder {
    private static final ImageTargetRenderer_Factory INSTANCE = new ImageTargetRenderer_Factory();
  }
}
