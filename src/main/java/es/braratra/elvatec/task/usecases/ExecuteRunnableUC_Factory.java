/*
 * Supplies ExecuteRunnableUC instances through one shared, stateless factory. Each get call
 * constructs a new use case, since there is nothing to inject.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

public final class ExecuteRunnableUC_Factory implements Factory<ExecuteRunnableUC> {
  private static final ExecuteRunnableUC_Factory INSTANCE = new ExecuteRunnableUC_Factory();

  @Override
  public ExecuteRunnableUC get() {
    return newInstance();
  }

  public static ExecuteRunnableUC_Factory create() {
    return INSTANCE;
  }

  public static ExecuteRunnableUC newInstance() {
    return new ExecuteRunnableUC();
  }
}
