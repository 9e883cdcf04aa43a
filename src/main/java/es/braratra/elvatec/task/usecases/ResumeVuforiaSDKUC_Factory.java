/*
 * Dagger factory for ResumeVuforiaSDKUC, which has no injected members. create() returns one
 * shared factory held lazily in InstanceHolder, while each get() builds a new use case.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

public final class ResumeVuforiaSDKUC_Factory implements Factory<ResumeVuforiaSDKUC> {
  @Override
  public ResumeVuforiaSDKUC get() {
    return newInstance();
  }

  public static ResumeVuforiaSDKUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResumeVuforiaSDKUC newInstance() {
    return new ResumeVuforiaSDKUC();
  }

  private static final class InstanceHolder {
    private static final ResumeVuforiaSDKUC_Factory INSTANCE = new ResumeVuforiaSDKUC_Factory();
  }
}
