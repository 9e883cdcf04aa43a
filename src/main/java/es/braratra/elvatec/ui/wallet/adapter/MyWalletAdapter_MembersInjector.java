/*
 * Sets the adapter's presenter and session data fields from two providers. create and the
 * constructor only store the providers. injectMembers takes one value from each provider when it
 * is called and writes them into the instance, presenter first. The static inject methods each
 * write one field directly, without a provider.
 */
package es.braratra.elvatec.ui.wallet.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;

import javax.inject.Provider;

public final class MyWalletAdapter_MembersInjector implements MembersInjector<MyWalletAdapter> {
  private final Provider<MyWalletContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  public MyWalletAdapter_MembersInjector(
      Provider<MyWalletContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<MyWalletAdapter> create(
      Provider<MyWalletContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    return new MyWalletAdapter_MembersInjector(presenterProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(MyWalletAdapter instance) {
    // Each get call may return a new or a shared instance, depending on how the provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectPresenter(MyWalletAdapter instance,
      MyWalletContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(MyWalletAdapter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
