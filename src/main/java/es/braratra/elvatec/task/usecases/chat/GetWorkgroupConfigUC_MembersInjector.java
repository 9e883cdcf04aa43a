/*
 * Sets the integrationChatWs field of an already built GetWorkgroupConfigUC. injectMembers takes
 * the value from the stored provider, and the static injectIntegrationChatWs takes a value passed
 * in.
 */
package es.braratra.elvatec.task.usecases.chat;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.IntegrationChatWs;

import javax.inject.Provider;

public final class GetWorkgroupConfigUC_MembersInjector implements MembersInjector<GetWorkgroupConfigUC> {
  private final Provider<IntegrationChatWs> integrationChatWsProvider;

  public GetWorkgroupConfigUC_MembersInjector(Provider<IntegrationChatWs> integrationChatWsProvider) {
    this.integrationChatWsProvider = integrationChatWsProvider;
  }

  public static MembersInjector<GetWorkgroupConfigUC> create(
      Provider<IntegrationChatWs> integrationChatWsProvider) {
    return new GetWorkgroupConfigUC_MembersInjector(integrationChatWsProvider);
  }

  @Override
  public void injectMembers(GetWorkgroupConfigUC instance) {
    injectIntegrationChatWs(instance, integrationChatWsProvider.get());
  }

  public static void injectIntegrationChatWs(GetWorkgroupConfigUC instance,
      IntegrationChatWs integrationChatWs) {
    // Writes the package-private field directly, which needs this class to sit in the use case's
    // package. Any value already there is overwritten.
    instance.integrationChatWs = integrationChatWs;
  }
}
