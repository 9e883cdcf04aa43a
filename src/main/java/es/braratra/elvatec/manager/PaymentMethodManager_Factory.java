/*
 * Dagger factory that returns one shared factory instance, created lazily by its holder class,
 * while get() builds a new PaymentMethodManager on every call.
 */
package es.braratra.elvatec.manager;

import dagger.internal.Factory;

public final class PaymentMethodManager_Factory implements Factory<PaymentMethodManager> {
  @Override
  public PaymentMethodManager get() {
    return newInstance();
  }

  public static PaymentMethodManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodManager newInstance() {
    return new PaymentMethodManager();
  }

  private static final class InstanceHolder {
    private static final PaymentMethodManager_Factory INSTANCE = new PaymentMethodManager_Factory();
  }
}
