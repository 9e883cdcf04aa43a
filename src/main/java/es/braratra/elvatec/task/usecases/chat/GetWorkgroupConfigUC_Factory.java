/*
 * Builds GetWorkgroupConfigUC instances as a Dagger Factory. get() constructs one through
 * newInstance and then fills integrationChatWs from the stored provider.
 */
package es.braratra.elvatec.task.usecases.chat;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.IntegrationChatWs;

import javax.inject.Provider;

public final class GetWorkgroupConfigUC_Factory implements Factory<GetWorkgroupConfigUC> {
  private final Provider<IntegrationChatWs> integrationChatWsProvider;

  public GetWorkgroupConfigUC_Factory(Provider<IntegrationChatWs> integrationChatWsProvider) {
    this.integrationChatWsProvider = integrationChatWsProvider;
  }

  @Override
  public GetWorkgroupConfigUC get() {
    // The provider is asked again on every get(), so each call returns a new use case holding
    // whatever the provider supplies at that moment.
    GetWorkgroupConfigUC instance = newInstance();
    GetWorkgroupConfigUC_MembersInjector.injectIntegrationChatWs(instance, integrationChatWsProvider.get());
    return instance;
  }

  public static GetWorkgroupConfigUC_Factory create(Provider<IntegrationChatWs> integrationChatWsProvider) {
    return new GetWorkgroupConfigUC_Factory(integrationChatWsProvider);
  }

  /**
   * The returned instance has no integrationChatWs until one is injected, so createCall would fail
   * on it.
   */
  public static GetWorkgroupConfigUC newInstance() {
    return new GetWorkgroupConfigUC();
  }
}
