/*
 * Supplies NaverLogoutUC instances through its no-argument constructor; create returns the single
 * lazily built factory in InstanceHolder, and get returns a fresh use case each time.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

public final class NaverLogoutUC_Factory implements Factory<NaverLogoutUC> {
  @Override
  public NaverLogoutUC get() {
    return newInstance();
  }

  public static NaverLogoutUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NaverLogoutUC newInstance() {
    return new NaverLogoutUC();
  }

  private static final class InstanceHolder {
    private static final NaverLogoutUC_Factory INSTANCE = new NaverLogoutUC_Factory();
  }
}
