/*
 * Fills the two injected fields of MspotNewsletterDialogView, presenter and sessionData, from
 * Dagger providers. injectMembers asks each provider for a value at call time and assigns it to
 * the package-visible field, presenter first. The static helpers assign a single field each.
 */
package es.braratra.elvatec.util.mspots.specific;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.newsletter.contract.NewsletterContract;

import javax.inject.Provider;

public final class MspotNewsletterDialogView_MembersInjector implements MembersInjector<MspotNewsletterDialogView> {
  private final Provider<NewsletterContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  public MspotNewsletterDialogView_MembersInjector(
      Provider<NewsletterContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<MspotNewsletterDialogView> create(
      Provider<NewsletterContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    return new MspotNewsletterDialogView_MembersInjector(presenterProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(MspotNewsletterDialogView instance) {
    // Each call asks the providers again, so whether an instance is shared depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectPresenter(MspotNewsletterDialogView instance,
      NewsletterContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(MspotNewsletterDialogView instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
