/*
 * Supplies a SizeGuideViewModel's spotsManager and sessionData fields after the view model exists.
 * Both providers are stored at construction. injectMembers pulls one value from each and writes
 * them through two static setters: the spots manager first, then the session data. Each setter
 * touches only its own field, so a caller holding ready values can set either one alone.
 */
package es.braratra.elvatec.ui.product.viewmodel.multiplesizeguide;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class SizeGuideViewModel_MembersInjector
    implements MembersInjector<SizeGuideViewModel> {
  private final Provider<MSpotsManager> spotsManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public SizeGuideViewModel_MembersInjector(Provider<MSpotsManager> spotsManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.spotsManagerProvider = spotsManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<SizeGuideViewModel> create(
      Provider<MSpotsManager> spotsManagerProvider, Provider<SessionData> sessionDataProvider) {
    return new SizeGuideViewModel_MembersInjector(spotsManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(SizeGuideViewModel instance) {
    // The spots manager is written first. If the session data provider's get then throws,
    // spotsManager is already set and sessionData is not.
    injectSpotsManager(instance, spotsManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectSpotsManager(SizeGuideViewModel instance, MSpotsManager spotsManager) {
    instance.spotsManager = spotsManager;
  }

  public static void injectSessionData(SizeGuideViewModel instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
