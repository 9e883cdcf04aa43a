/*
 * Dagger factory for SetupVuforiaSDKUC, which has no dependencies. One shared factory object, held
 * in a lazily loaded holder class, hands out a new use case on every get().
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

public final class SetupVuforiaSDKUC_Factory implements Factory<SetupVuforiaSDKUC> {
  @Override
  public SetupVuforiaSDKUC get() {
    return newInstance();
  }

  public static SetupVuforiaSDKUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetupVuforiaSDKUC newInstance() {
    return new SetupVuforiaSDKUC();
  }

  private static final class InstanceHolder {
    private static final SetupVuforiaSDKUC_Factory INSTANCE = new SetupVuforiaSDKUC_Factory();
  }
}
