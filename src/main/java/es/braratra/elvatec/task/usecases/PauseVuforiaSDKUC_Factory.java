/*
 * Supplies PauseVuforiaSDKUC instances with no injected fields; create returns one lazily built
 * shared factory, and get builds a new use case each call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

public final class PauseVuforiaSDKUC_Factory implements Factory<PauseVuforiaSDKUC> {
  @Override
  public PauseVuforiaSDKUC get() {
    return newInstance();
  }

  public static PauseVuforiaSDKUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PauseVuforiaSDKUC newInstance() {
    return new PauseVuforiaSDKUC();
  }

  private static final class InstanceHolder {
    private static final PauseVuforiaSDKUC_Factory INSTANCE = new PauseVuforiaSDKUC_Factory();
  }
}
