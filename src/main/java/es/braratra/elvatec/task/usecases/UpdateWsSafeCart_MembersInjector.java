/*
 * Sets safeCartWs on an UpdateWsSafeCart that was created elsewhere; the static method writes the
 * field directly and is also what UpdateWsSafeCart_Factory calls after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.SafeCartWs;

import javax.inject.Provider;

public final class UpdateWsSafeCart_MembersInjector implements MembersInjector<UpdateWsSafeCart> {
  private final Provider<SafeCartWs> safeCartWsProvider;

  public UpdateWsSafeCart_MembersInjector(Provider<SafeCartWs> safeCartWsProvider) {
    this.safeCartWsProvider = safeCartWsProvider;
  }

  public static MembersInjector<UpdateWsSafeCart> create(
      Provider<SafeCartWs> safeCartWsProvider) {
    return new UpdateWsSafeCart_MembersInjector(safeCartWsProvider);
  }

  @Override
  public void injectMembers(UpdateWsSafeCart instance) {
    // Asks the provider again on each call, so a second call may set a different instance.
    injectSafeCartWs(instance, safeCartWsProvider.get());
  }

  public static void injectSafeCartWs(UpdateWsSafeCart instance, SafeCartWs safeCartWs) {
    instance.safeCartWs = safeCartWs;
  }
}
