/*
 * Dagger members injector that fills ChatUnloaderImage's OkHttpClient field, taking a client from
 * the provider on every injectMembers call. The static injectMOkHttpClient writes the field
 * directly, which works because that field is not private.
 */
package es.braratra.elvatec.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChatUnloaderImage_MembersInjector implements MembersInjector<ChatUnloaderImage> {
  private final Provider<OkHttpClient> mOkHttpClientProvider;

  public ChatUnloaderImage_MembersInjector(Provider<OkHttpClient> mOkHttpClientProvider) {
    this.mOkHttpClientProvider = mOkHttpClientProvider;
  }

  public static MembersInjector<ChatUnloaderImage> create(
      Provider<OkHttpClient> mOkHttpClientProvider) {
    return new ChatUnloaderImage_MembersInjector(mOkHttpClientProvider);
  }

  @Override
  public void injectMembers(ChatUnloaderImage instance) {
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
  }

  public static void injectMOkHttpClient(ChatUnloaderImage instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }
}
