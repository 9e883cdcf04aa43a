/*
 * Fills the injected fields of an InAppNotificationViewModel. It keeps one provider per
 * dependency, and on each injectMembers call it asks every provider for a value and writes it into
 * the matching field. The static inject methods write a single field directly, which requires
 * those fields to be reachable from this package.
 */
package es.braratra.elvatec.ui.widget.notifications;

import com.google.gson.Gson;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class InAppNotificationViewModel_MembersInjector implements MembersInjector<InAppNotificationViewModel> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  private final Provider<Gson> gsonProvider;

  public InAppNotificationViewModel_MembersInjector(
      Provider<SessionData> sessionDataProvider,
      Provider<MSpotsManager> mSpotsManagerProvider, Provider<Gson> gsonProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<InAppNotificationViewModel> create(
      Provider<SessionData> sessionDataProvider,
      Provider<MSpotsManager> mSpotsManagerProvider, Provider<Gson> gsonProvider) {
    return new InAppNotificationViewModel_MembersInjector(sessionDataProvider, mSpotsManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(InAppNotificationViewModel instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    injectSessionData(instance, sessionDataProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectSessionData(InAppNotificationViewModel instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMSpotsManager(InAppNotificationViewModel instance,
      MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }

  public static void injectGson(InAppNotificationViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
