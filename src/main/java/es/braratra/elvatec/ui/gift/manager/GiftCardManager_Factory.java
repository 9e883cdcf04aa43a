/*
 * Supplies `GiftCardManager` objects for dependency injection: `get` and `newInstance` each build
 * a new one, while `create` always returns one shared factory held in `InstanceHolder`.
 */
package es.braratra.elvatec.ui.gift.manager;

import dagger.internal.Factory;

public final class GiftCardManager_Factory implements Factory<GiftCardManager> {
  @Override
  public GiftCardManager get() {
    return newInstance();
  }

  public static GiftCardManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardManager newInstance() {
    return new GiftCardManager();
  }

  private static final class InstanceHolder {
    private static final GiftCardManager_Factory INSTANCE = new GiftCardManager_Factory();
  }
}
