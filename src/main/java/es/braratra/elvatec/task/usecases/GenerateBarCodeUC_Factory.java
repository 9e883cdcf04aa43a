/*
 * Supplies GenerateBarCodeUC instances through one shared, stateless factory. Each get builds a
 * new use case, since there is nothing to inject.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

public final class GenerateBarCodeUC_Factory implements Factory<GenerateBarCodeUC> {
  private static final GenerateBarCodeUC_Factory INSTANCE = new GenerateBarCodeUC_Factory();

  @Override
  public GenerateBarCodeUC get() {
    return newInstance();
  }

  public static GenerateBarCodeUC_Factory create() {
    return INSTANCE;
  }

  public static GenerateBarCodeUC newInstance() {
    return new GenerateBarCodeUC();
  }
}
