/*
 * Fills the SessionData field of a StockManager, taking one value from the provider on each
 * injectMembers call. The static injectSessionData sets the field directly without a provider, and
 * writes the package-private field, so this class shares the manager's package.
 */
package es.braratra.elvatec.manager;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class StockManager_MembersInjector implements MembersInjector<StockManager> {
  private final Provider<SessionData> sessionDataProvider;

  public StockManager_MembersInjector(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<StockManager> create(Provider<SessionData> sessionDataProvider) {
    return new StockManager_MembersInjector(sessionDataProvider);
  }

  @Override
  public void injectMembers(StockManager instance) {
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectSessionData(StockManager instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
