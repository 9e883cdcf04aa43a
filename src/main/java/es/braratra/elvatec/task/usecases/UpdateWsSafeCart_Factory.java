/*
 * Dagger factory for UpdateWsSafeCart: get builds it through the no-argument constructor, then
 * sets safeCartWs through UpdateWsSafeCart_MembersInjector, so the object is ready to use when
 * returned.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.SafeCartWs;

import javax.inject.Provider;

public final class UpdateWsSafeCart_Factory implements Factory<UpdateWsSafeCart> {
  private final Provider<SafeCartWs> safeCartWsProvider;

  public UpdateWsSafeCart_Factory(Provider<SafeCartWs> safeCartWsProvider) {
    this.safeCartWsProvider = safeCartWsProvider;
  }

  @Override
  public UpdateWsSafeCart get() {
    UpdateWsSafeCart instance = newInstance();
    UpdateWsSafeCart_MembersInjector.injectSafeCartWs(instance, safeCartWsProvider.get());
    return instance;
  }

  public static UpdateWsSafeCart_Factory create(Provider<SafeCartWs> safeCartWsProvider) {
    return new UpdateWsSafeCart_Factory(safeCartWsProvider);
  }

  /**
   * Skips injection, so safeCartWs stays unset until a caller injects it.
   */
  public static UpdateWsSafeCart newInstance() {
    return new UpdateWsSafeCart();
  }
}
