/*
 * Supplies InitTrackerVuforiaSDKUC instances with no injected fields; create returns one shared
 * factory, built lazily in InstanceHolder, while get builds a new use case on each call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

public final class InitTrackerVuforiaSDKUC_Factory implements Factory<InitTrackerVuforiaSDKUC> {
  @Override
  public InitTrackerVuforiaSDKUC get() {
    return newInstance();
  }

  public static InitTrackerVuforiaSDKUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitTrackerVuforiaSDKUC newInstance() {
    return new InitTrackerVuforiaSDKUC();
  }

  private static final class InstanceHolder {
    private static final InitTrackerVuforiaSDKUC_Factory INSTANCE = new InitTrackerVuforiaSDKUC_Factory();
  }
}
