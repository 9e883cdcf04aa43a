/*
 * Fills the three injected fields of ChatViewModel (chat repository, session data and HTTP
 * client), each from its own Dagger Provider. injectMembers asks each Provider once per call, and
 * the static methods assign a given instance directly.
 */
package es.braratra.elvatec.ui.chat.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.interfaces.chat.repository.ChatRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ChatViewModel_MembersInjector implements MembersInjector<ChatViewModel> {
  private final Provider<ChatRepository> mChatRepositoryProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  public ChatViewModel_MembersInjector(Provider<ChatRepository> mChatRepositoryProvider,
      Provider<SessionData> mSessionDataProvider, Provider<OkHttpClient> mOkHttpClientProvider) {
    this.mChatRepositoryProvider = mChatRepositoryProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
  }

  public static MembersInjector<ChatViewModel> create(
      Provider<ChatRepository> mChatRepositoryProvider, Provider<SessionData> mSessionDataProvider,
      Provider<OkHttpClient> mOkHttpClientProvider) {
    return new ChatViewModel_MembersInjector(mChatRepositoryProvider, mSessionDataProvider, mOkHttpClientProvider);
  }

  @Override
  public void injectMembers(ChatViewModel instance) {
    // Fields are assigned in order: repository, session data, then HTTP client. Each get() asks
    // its Provider again, so sharing depends on the Provider's binding.
    injectMChatRepository(instance, mChatRepositoryProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
  }

  /**
   * Static assignment usable without a Provider. The value, null included, is stored without a
   * check.
   */
  public static void injectMChatRepository(ChatViewModel instance, ChatRepository mChatRepository) {
    instance.mChatRepository = mChatRepository;
  }

  public static void injectMSessionData(ChatViewModel instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMOkHttpClient(ChatViewModel instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }
}
