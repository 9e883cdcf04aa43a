/*
 * Dagger Factory for SingleIsEnoughSuborderChecker: get calls newInstance and builds a fresh
 * object on every call, while create hands out one shared factory that the InstanceHolder class
 * initializes lazily on first use.
 */
package es.braratra.elvatec.util.purchase;

import dagger.internal.Factory;

public final class SingleIsEnoughSuborderChecker_Factory
    implements Factory<SingleIsEnoughSuborderChecker> {
  @Override
  public SingleIsEnoughSuborderChecker get() {
    return newInstance();
  }

  public static SingleIsEnoughSuborderChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleIsEnoughSuborderChecker newInstance() {
    return new SingleIsEnoughSuborderChecker();
  }

  private static final class InstanceHolder {
    private static final SingleIsEnoughSuborderChecker_Factory INSTANCE = new SingleIsEnoughSuborderChecker_Factory();
  }
}
