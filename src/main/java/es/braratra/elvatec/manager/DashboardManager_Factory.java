/*
 * Supplies DashboardManager instances to Dagger. create() returns one shared factory held in a
 * lazily loaded holder class, while get() itself builds a new manager on every call.
 */
package es.braratra.elvatec.manager;

import dagger.internal.Factory;

public final class DashboardManager_Factory implements Factory<DashboardManager> {
  @Override
  public DashboardManager get() {
    return newInstance();
  }

  public static DashboardManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardManager newInstance() {
    return new DashboardManager();
  }

  private static final class InstanceHolder {
    private static final DashboardManager_Factory INSTANCE = new DashboardManager_Factory();
  }
}
