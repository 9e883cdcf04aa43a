/*
 * Sets safeCartWs on a PutItemsSafeCartUC that is already built. The value comes either from the
 * held provider, in injectMembers, or from the caller, in the static injectSafeCartWs that the
 * factory uses.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.SafeCartWs;

import javax.inject.Provider;

public final class PutItemsSafeCartUC_MembersInjector
    implements MembersInjector<PutItemsSafeCartUC> {
  private final Provider<SafeCartWs> safeCartWsProvider;

  public PutItemsSafeCartUC_MembersInjector(Provider<SafeCartWs> safeCartWsProvider) {
    this.safeCartWsProvider = safeCartWsProvider;
  }

  public static MembersInjector<PutItemsSafeCartUC> create(
      Provider<SafeCartWs> safeCartWsProvider) {
    return new PutItemsSafeCartUC_MembersInjector(safeCartWsProvider);
  }

  @Override
  public void injectMembers(PutItemsSafeCartUC instance) {
    injectSafeCartWs(instance, safeCartWsProvider.get());
  }

  public static void injectSafeCartWs(PutItemsSafeCartUC instance, SafeCartWs safeCartWs) {
    // Plain field write through package access; a second call replaces the first value.
    instance.safeCartWs = safeCartWs;
  }
}
