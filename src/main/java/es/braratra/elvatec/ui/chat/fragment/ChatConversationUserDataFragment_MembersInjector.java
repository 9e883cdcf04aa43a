/*
 * Assigns a SessionData taken from a Dagger Provider to ChatConversationUserDataFragment's
 * sessionData field.
 */
package es.braratra.elvatec.ui.chat.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class ChatConversationUserDataFragment_MembersInjector implements MembersInjector<ChatConversationUserDataFragment> {
  private final Provider<SessionData> sessionDataProvider;

  public ChatConversationUserDataFragment_MembersInjector(
      Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<ChatConversationUserDataFragment> create(
      Provider<SessionData> sessionDataProvider) {
    return new ChatConversationUserDataFragment_MembersInjector(sessionDataProvider);
  }

  @Override
  public void injectMembers(ChatConversationUserDataFragment instance) {
    // Calls get() on each injection, so the Provider's binding decides whether the instance is
    // shared.
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectSessionData(ChatConversationUserDataFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
