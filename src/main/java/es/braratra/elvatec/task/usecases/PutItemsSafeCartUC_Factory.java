/*
 * Creates PutItemsSafeCartUC for Dagger. It constructs the object, then sets its safeCartWs field
 * from the stored provider through PutItemsSafeCartUC_MembersInjector, so each get() yields a new
 * instance. An object from newInstance() alone has the field unset.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.SafeCartWs;

import javax.inject.Provider;

public final class PutItemsSafeCartUC_Factory implements Factory<PutItemsSafeCartUC> {
  private final Provider<SafeCartWs> safeCartWsProvider;

  public PutItemsSafeCartUC_Factory(Provider<SafeCartWs> safeCartWsProvider) {
    this.safeCartWsProvider = safeCartWsProvider;
  }

  @Override
  public PutItemsSafeCartUC get() {
    PutItemsSafeCartUC instance = newInstance();
    PutItemsSafeCartUC_MembersInjector.injectSafeCartWs(instance, safeCartWsProvider.get());
    return instance;
  }

  public static PutItemsSafeCartUC_Factory create(Provider<SafeCartWs> safeCartWsProvider) {
    return new PutItemsSafeCartUC_Factory(safeCartWsProvider);
  }

  public static PutItemsSafeCartUC newInstance() {
    return new PutItemsSafeCartUC();
  }
}
