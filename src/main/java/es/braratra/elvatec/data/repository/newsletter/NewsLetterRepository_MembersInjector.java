/*
 * Fills the dependency fields of a NewsLetterRepository instance from nine javax.inject Providers,
 * following Dagger's MembersInjector contract. The constructor or the create factory stores the
 * providers. injectMembers then asks each provider for a value and writes it into the matching
 * field through one static setter per field. Each setter can also be called alone to set a single
 * field. The setters assign to the repository's fields from outside that class, so those fields
 * must be visible within this package and cannot be private.
 */
package es.braratra.elvatec.data.repository.newsletter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.CallWsNewsletterOriginsUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC;
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC;
import es.braratra.elvatec.task.usecases.GetUnsubscribeFromRetailRocketUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can be reused for any number of repository
 * instances, and each injectMembers call fetches new values from the providers.
 */
public final class NewsLetterRepository_MembersInjector
    implements MembersInjector<NewsLetterRepository> {
  /**
   * Each provider is only asked for a value inside injectMembers, so whether the repository gets a
   * shared or a new instance depends on the scope of the binding behind the provider, not on this
   * class.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<CallWsSubscribeNewsletterUC> mCallWsSubscribeNewsletterUCProvider;

  private final Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC>
      mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider;

  private final Provider<CallWsNewsletterOriginsUC> callWsNewsletterOriginsUCProvider;

  private final Provider<CallWsUpdateSectionNewsletterUC> callWsUpdateSectionNewsletterUCProvider;

  private final Provider<DeleteWsDropOutNewsletterUC> mDeleteWsDropOutNewsletterUCProvider;

  private final Provider<GetUnsubscribeFromRetailRocketUC> getUnsubscribeFromRetailRocketUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   * Every type argument is distinct, so passing the providers in a different order fails to
   * compile rather than wiring the wrong dependency.
   */
  public NewsLetterRepository_MembersInjector(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<CallWsSubscribeNewsletterUC> mCallWsSubscribeNewsletterUCProvider,
      Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC>
          mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider,
      Provider<CallWsNewsletterOriginsUC> callWsNewsletterOriginsUCProvider,
      Provider<CallWsUpdateSectionNewsletterUC> callWsUpdateSectionNewsletterUCProvider,
      Provider<DeleteWsDropOutNewsletterUC> mDeleteWsDropOutNewsletterUCProvider,
      Provider<GetUnsubscribeFromRetailRocketUC> getUnsubscribeFromRetailRocketUCProvider,
      Provider<SessionData> sessionDataProvider) {
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mCallWsSubscribeNewsletterUCProvider = mCallWsSubscribeNewsletterUCProvider;
    this.mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider = mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider;
    this.callWsNewsletterOriginsUCProvider = callWsNewsletterOriginsUCProvider;
    this.callWsUpdateSectionNewsletterUCProvider = callWsUpdateSectionNewsletterUCProvider;
    this.mDeleteWsDropOutNewsletterUCProvider = mDeleteWsDropOutNewsletterUCProvider;
    this.getUnsubscribeFromRetailRocketUCProvider = getUnsubscribeFromRetailRocketUCProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Static factory equal to the constructor, with the providers in the same order. It returns the
   * interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<NewsLetterRepository> create(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<CallWsSubscribeNewsletterUC> mCallWsSubscribeNewsletterUCProvider,
      Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC>
          mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider,
      Provider<CallWsNewsletterOriginsUC> callWsNewsletterOriginsUCProvider,
      Provider<CallWsUpdateSectionNewsletterUC> callWsUpdateSectionNewsletterUCProvider,
      Provider<DeleteWsDropOutNewsletterUC> mDeleteWsDropOutNewsletterUCProvider,
      Provider<GetUnsubscribeFromRetailRocketUC> getUnsubscribeFromRetailRocketUCProvider,
      Provider<SessionData> sessionDataProvider) {
    return new NewsLetterRepository_MembersInjector(mUseCaseHandlerProvider, mAnalyticsManagerProvider, mCallWsSubscribeNewsletterUCProvider, mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider, callWsNewsletterOriginsUCProvider, callWsUpdateSectionNewsletterUCProvider, mDeleteWsDropOutNewsletterUCProvider, getUnsubscribeFromRetailRocketUCProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(NewsLetterRepository instance) {
    // Resolves and assigns the fields one at a time in this fixed order. If a provider's get
    // throws, the fields after it keep their previous values, leaving the instance partly
    // injected.
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMCallWsSubscribeNewsletterUC(instance, mCallWsSubscribeNewsletterUCProvider.get());
    injectMCallWsSubscribeNewsletterWithSectionAndAddressUC(instance, mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider.get());
    injectCallWsNewsletterOriginsUC(instance, callWsNewsletterOriginsUCProvider.get());
    injectCallWsUpdateSectionNewsletterUC(instance, callWsUpdateSectionNewsletterUCProvider.get());
    injectMDeleteWsDropOutNewsletterUC(instance, mDeleteWsDropOutNewsletterUCProvider.get());
    injectGetUnsubscribeFromRetailRocketUC(instance, getUnsubscribeFromRetailRocketUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null clears the repository's handler
   * field.
   */
  public static void injectMUseCaseHandler(NewsLetterRepository instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMAnalyticsManager(NewsLetterRepository instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMCallWsSubscribeNewsletterUC(NewsLetterRepository instance,
      CallWsSubscribeNewsletterUC mCallWsSubscribeNewsletterUC) {
    instance.mCallWsSubscribeNewsletterUC = mCallWsSubscribeNewsletterUC;
  }

  public static void injectMCallWsSubscribeNewsletterWithSectionAndAddressUC(
      NewsLetterRepository instance,
      CallWsSubscribeNewsletterWithSectionAndAddressUC mCallWsSubscribeNewsletterWithSectionAndAddressUC) {
    instance.mCallWsSubscribeNewsletterWithSectionAndAddressUC = mCallWsSubscribeNewsletterWithSectionAndAddressUC;
  }

  public static void injectCallWsNewsletterOriginsUC(NewsLetterRepository instance,
      CallWsNewsletterOriginsUC callWsNewsletterOriginsUC) {
    instance.callWsNewsletterOriginsUC = callWsNewsletterOriginsUC;
  }

  public static void injectCallWsUpdateSectionNewsletterUC(NewsLetterRepository instance,
      CallWsUpdateSectionNewsletterUC callWsUpdateSectionNewsletterUC) {
    instance.callWsUpdateSectionNewsletterUC = callWsUpdateSectionNewsletterUC;
  }

  public static void injectMDeleteWsDropOutNewsletterUC(NewsLetterRepository instance,
      DeleteWsDropOutNewsletterUC mDeleteWsDropOutNewsletterUC) {
    instance.mDeleteWsDropOutNewsletterUC = mDeleteWsDropOutNewsletterUC;
  }

  public static void injectGetUnsubscribeFromRetailRocketUC(NewsLetterRepository instance,
      GetUnsubscribeFromRetailRocketUC getUnsubscribeFromRetailRocketUC) {
    instance.getUnsubscribeFromRetailRocketUC = getUnsubscribeFromRetailRocketUC;
  }

  /**
   * Like the other setters, this overwrites any value already in the field, so injecting the same
   * instance twice replaces every dependency with fresh provider results.
   */
  public static void injectSessionData(NewsLetterRepository instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
