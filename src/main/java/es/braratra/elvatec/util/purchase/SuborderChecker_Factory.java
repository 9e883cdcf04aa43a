/*
 * Dagger Factory for SuborderChecker: get builds a new checker on every call through newInstance,
 * while create returns one shared factory, lazily initialized by the holder class.
 */
package es.braratra.elvatec.util.purchase;

import dagger.internal.Factory;

public final class SuborderChecker_Factory implements Factory<SuborderChecker> {
  @Override
  public SuborderChecker get() {
    return newInstance();
  }

  public static SuborderChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuborderChecker newInstance() {
    return new SuborderChecker();
  }

  private static final class InstanceHolder {
    private static final SuborderChecker_Factory INSTANCE = new SuborderChecker_Factory();
  }
}
