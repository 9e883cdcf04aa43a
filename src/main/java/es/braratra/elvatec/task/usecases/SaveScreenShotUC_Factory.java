/*
 * Dagger factory for SaveScreenShotUC, which needs no injected fields. create() hands out one
 * shared factory from InstanceHolder, and each get() constructs a new use case.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

public final class SaveScreenShotUC_Factory implements Factory<SaveScreenShotUC> {
  @Override
  public SaveScreenShotUC get() {
    return newInstance();
  }

  public static SaveScreenShotUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveScreenShotUC newInstance() {
    return new SaveScreenShotUC();
  }

  private static final class InstanceHolder {
    private static final SaveScreenShotUC_Factory INSTANCE = new SaveScreenShotUC_Factory();
  }
}
