/*
 * Assigns the SessionData that a MyQrFeelFragment needs from a Dagger provider, fetching a value
 * from that provider each time injectMembers runs.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class MyQrFeelFragment_MembersInjector implements MembersInjector<MyQrFeelFragment> {
  private final Provider<SessionData> sessionDataProvider;

  public MyQrFeelFragment_MembersInjector(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Does the same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MyQrFeelFragment> create(Provider<SessionData> sessionDataProvider) {
    return new MyQrFeelFragment_MembersInjector(sessionDataProvider);
  }

  @Override
  public void injectMembers(MyQrFeelFragment instance) {
    // A fresh get() is made per injection, so whether fragments share one SessionData depends on
    // how the provider is bound.
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; whatever value is passed, null
   * included, is stored.
   */
  public static void injectSessionData(MyQrFeelFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
