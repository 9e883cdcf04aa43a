/*
 * Dagger Factory for ZHSuborderChecker: each get call returns a new checker from newInstance, and
 * create returns a single factory object held by InstanceHolder and initialized on first access.
 */
package es.braratra.elvatec.util.purchase;

import dagger.internal.Factory;

public final class ZHSuborderChecker_Factory implements Factory<ZHSuborderChecker> {
  @Override
  public ZHSuborderChecker get() {
    return newInstance();
  }

  public static ZHSuborderChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZHSuborderChecker newInstance() {
    return new ZHSuborderChecker();
  }

  private static final class InstanceHolder {
    private static final ZHSuborderChecker_Factory INSTANCE = new ZHSuborderChecker_Factory();
  }
}
