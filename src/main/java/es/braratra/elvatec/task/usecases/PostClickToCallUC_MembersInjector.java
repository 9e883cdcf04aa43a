/*
 * Fills the two injected fields, mCartWs and mSessionData, of a PostClickToCallUC that already
 * exists. injectMembers pulls both values from the held providers. The static setters take values
 * directly and are what the factory calls right after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class PostClickToCallUC_MembersInjector
    implements MembersInjector<PostClickToCallUC> {
  private final Provider<CartWs> mCartWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public PostClickToCallUC_MembersInjector(
      Provider<CartWs> mCartWsProvider, Provider<SessionData> mSessionDataProvider) {
    this.mCartWsProvider = mCartWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<PostClickToCallUC> create(
      Provider<CartWs> mCartWsProvider, Provider<SessionData> mSessionDataProvider) {
    return new PostClickToCallUC_MembersInjector(mCartWsProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(PostClickToCallUC instance) {
    // Both fields must be set before createCall runs, because it reads mSessionData for the
    // language and mCartWs to build the call.
    injectMCartWs(instance, mCartWsProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * Plain assignment through package access; it overwrites any earlier value.
   */
  public static void injectMCartWs(PostClickToCallUC instance, CartWs mCartWs) {
    instance.mCartWs = mCartWs;
  }

  /**
   * Stores the given SessionData as is, including null.
   */
  public static void injectMSessionData(PostClickToCallUC instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
