/*
 * Sets the safeCartWs field of an already-built DeleteWsSafeCartUC from a stored provider. The
 * static injectSafeCartWs performs the same write for a caller that already holds a SafeCartWs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.SafeCartWs;

import javax.inject.Provider;

public final class DeleteWsSafeCartUC_MembersInjector implements MembersInjector<DeleteWsSafeCartUC> {
  private final Provider<SafeCartWs> safeCartWsProvider;

  public DeleteWsSafeCartUC_MembersInjector(Provider<SafeCartWs> safeCartWsProvider) {
    this.safeCartWsProvider = safeCartWsProvider;
  }

  public static MembersInjector<DeleteWsSafeCartUC> create(
      Provider<SafeCartWs> safeCartWsProvider) {
    return new DeleteWsSafeCartUC_MembersInjector(safeCartWsProvider);
  }

  @Override
  public void injectMembers(DeleteWsSafeCartUC instance) {
    // Asks the provider once per call, so repeated injection overwrites the field with whatever
    // the provider returns next.
    injectSafeCartWs(instance, safeCartWsProvider.get());
  }

  public static void injectSafeCartWs(DeleteWsSafeCartUC instance, SafeCartWs safeCartWs) {
    instance.safeCartWs = safeCartWs;
  }
}
