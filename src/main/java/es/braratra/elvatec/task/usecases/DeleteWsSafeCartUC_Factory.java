/*
 * Creates DeleteWsSafeCartUC objects for Dagger by calling the no-argument constructor and then
 * setting the single injected field, safeCartWs, from the stored provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.SafeCartWs;

import javax.inject.Provider;

public final class DeleteWsSafeCartUC_Factory implements Factory<DeleteWsSafeCartUC> {
  private final Provider<SafeCartWs> safeCartWsProvider;

  public DeleteWsSafeCartUC_Factory(Provider<SafeCartWs> safeCartWsProvider) {
    this.safeCartWsProvider = safeCartWsProvider;
  }

  @Override
  public DeleteWsSafeCartUC get() {
    // A new object on every get(), and the provider is asked again each time, so this factory
    // keeps nothing between calls.
    DeleteWsSafeCartUC instance = newInstance();
    DeleteWsSafeCartUC_MembersInjector.injectSafeCartWs(instance, safeCartWsProvider.get());
    return instance;
  }

  public static DeleteWsSafeCartUC_Factory create(Provider<SafeCartWs> safeCartWsProvider) {
    return new DeleteWsSafeCartUC_Factory(safeCartWsProvider);
  }

  public static DeleteWsSafeCartUC newInstance() {
    return new DeleteWsSafeCartUC();
  }
}
