/*
 * Supplies NaverLoginUC instances through its no-argument constructor; create returns the single
 * lazily built factory in InstanceHolder, and get returns a fresh use case each time.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

public final class NaverLoginUC_Factory implements Factory<NaverLoginUC> {
  @Override
  public NaverLoginUC get() {
    return newInstance();
  }

  public static NaverLoginUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NaverLoginUC newInstance() {
    return new NaverLoginUC();
  }

  private static final class InstanceHolder {
    private static final NaverLoginUC_Factory INSTANCE = new NaverLoginUC_Factory();
  }
}
