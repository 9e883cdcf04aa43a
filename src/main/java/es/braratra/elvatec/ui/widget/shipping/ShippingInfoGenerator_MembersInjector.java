/*
 * Fills the two injected fields of an existing ShippingInfoGenerator. The providers are captured
 * once through the constructor or create. Each injectMembers call takes a value from the
 * integration-manager provider first, then from the session-data provider. The static setters
 * write the fields directly and can also be called alone with a value already in hand.
 */
package es.braratra.elvatec.ui.widget.shipping;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CronosIntegrationManager;

import javax.inject.Provider;

public final class ShippingInfoGenerator_MembersInjector implements MembersInjector<ShippingInfoGenerator> {
  private final Provider<CronosIntegrationManager> cronosIntegrationManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ShippingInfoGenerator_MembersInjector(Provider<CronosIntegrationManager> cronosIntegrationManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.cronosIntegrationManagerProvider = cronosIntegrationManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<ShippingInfoGenerator> create(
      Provider<CronosIntegrationManager> cronosIntegrationManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new ShippingInfoGenerator_MembersInjector(cronosIntegrationManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(ShippingInfoGenerator instance) {
    // Values are fetched anew from each provider on every call; whether they are shared instances
    // depends on the provider's scoping.
    injectCronosIntegrationManager(instance, cronosIntegrationManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectCronosIntegrationManager(ShippingInfoGenerator instance,
      CronosIntegrationManager cronosIntegrationManager) {
    instance.cronosIntegrationManager = cronosIntegrationManager;
  }

  public static void injectSessionData(ShippingInfoGenerator instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
