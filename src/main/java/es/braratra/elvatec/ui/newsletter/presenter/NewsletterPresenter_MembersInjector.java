/*
 * Fills the six injected fields of a NewsletterPresenter for Dagger. Each field has its own
 * Provider, held from construction. injectMembers asks each provider for one value and passes it
 * to the matching static inject method, which writes the package-private field directly. The
 * static methods can also be called alone to set a single field. The presenter's request methods
 * use these fields, so injection has to happen before any of them runs.
 */
package es.braratra.elvatec.ui.newsletter.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class NewsletterPresenter_MembersInjector implements MembersInjector<NewsletterPresenter> {
  /**
   * Each field has one provider, kept so that every injectMembers run calls get() again. Whether
   * that returns a new object depends on the provider.
   */
  private final Provider<CallWsSubscribeNewsletterUC> callWsSubscribeNewsletterUCProvider;

  private final Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> callWsSubscribeNewsletterWithSectionAndAddressUCProvider;

  private final Provider<DeleteWsDropOutNewsletterUC> deleteWsDropOutNewsletterUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NewsletterPresenter_MembersInjector(
      Provider<CallWsSubscribeNewsletterUC> callWsSubscribeNewsletterUCProvider,
      Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> callWsSubscribeNewsletterWithSectionAndAddressUCProvider,
      Provider<DeleteWsDropOutNewsletterUC> deleteWsDropOutNewsletterUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.callWsSubscribeNewsletterUCProvider = callWsSubscribeNewsletterUCProvider;
    this.callWsSubscribeNewsletterWithSectionAndAddressUCProvider =
        callWsSubscribeNewsletterWithSectionAndAddressUCProvider;
    this.deleteWsDropOutNewsletterUCProvider = deleteWsDropOutNewsletterUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * A static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<NewsletterPresenter> create(
      Provider<CallWsSubscribeNewsletterUC> callWsSubscribeNewsletterUCProvider,
      Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> callWsSubscribeNewsletterWithSectionAndAddressUCProvider,
      Provider<DeleteWsDropOutNewsletterUC> deleteWsDropOutNewsletterUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NewsletterPresenter_MembersInjector(callWsSubscribeNewsletterUCProvider, callWsSubscribeNewsletterWithSectionAndAddressUCProvider, deleteWsDropOutNewsletterUCProvider, useCaseHandlerProvider, mSessionDataProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(NewsletterPresenter instance) {
    // Fields are set in declaration order with one provider call each. If a provider throws, the
    // fields after it stay unset.
    injectCallWsSubscribeNewsletterUC(instance, callWsSubscribeNewsletterUCProvider.get());
    injectCallWsSubscribeNewsletterWithSectionAndAddressUC(instance, callWsSubscribeNewsletterWithSectionAndAddressUCProvider.get());
    injectDeleteWsDropOutNewsletterUC(instance, deleteWsDropOutNewsletterUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectCallWsSubscribeNewsletterUC(NewsletterPresenter instance,
      CallWsSubscribeNewsletterUC callWsSubscribeNewsletterUC) {
    instance.callWsSubscribeNewsletterUC = callWsSubscribeNewsletterUC;
  }

  public static void injectCallWsSubscribeNewsletterWithSectionAndAddressUC(
      NewsletterPresenter instance,
      CallWsSubscribeNewsletterWithSectionAndAddressUC CallWsSubscribeNewsletterWithSectionAndAddressUC) {
    // The parameter shares the type's name and hides that type here, so the right side is the
    // parameter. The field can only be reached through the instance qualifier.
    instance.CallWsSubscribeNewsletterWithSectionAndAddressUC = CallWsSubscribeNewsletterWithSectionAndAddressUC;
  }

  public static void injectDeleteWsDropOutNewsletterUC(NewsletterPresenter instance,
      DeleteWsDropOutNewsletterUC deleteWsDropOutNewsletterUC) {
    instance.deleteWsDropOutNewsletterUC = deleteWsDropOutNewsletterUC;
  }

  public static void injectUseCaseHandler(NewsletterPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectMSessionData(NewsletterPresenter instance, SessionData mSessionData) {
    // This direct field write compiles only because the injector is in the presenter's package and
    // the field is package-private.
    instance.mSessionData = mSessionData;
  }

  public static void injectAnalyticsManager(NewsletterPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
