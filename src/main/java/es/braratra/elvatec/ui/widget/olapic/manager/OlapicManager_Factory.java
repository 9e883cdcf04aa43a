package es.braratra.elvatec.ui.widget.olapic.manager;

import dagger.internal.Factory;

/**
 * OlapicManager has no dependencies, so one factory is shared. Each get() builds a new manager;
 * single-instance scoping is applied outside this factory.
 */
public final class OlapicManager_Factory implements Factory<OlapicManager> {
  @Override
  public OlapicManager get() {
    return newInstance();
  }

  public static OlapicManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OlapicManager newInstance() {
    return new OlapicManager();
  }

  private static final class InstanceHolder {
    private static final OlapicManager_Factory INSTANCE = new OlapicManager_Factory();
  }
}
