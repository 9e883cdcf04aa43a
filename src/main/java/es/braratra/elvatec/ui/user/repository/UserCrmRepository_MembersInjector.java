/*
 * Fills ten fields of a UserCrmRepository: session data, a UseCaseHandler and eight use-case
 * objects. The constructor and create both just keep one Provider per field, and nothing is
 * resolved until injectMembers runs. That method pulls each provider once and hands the value to
 * the matching static setter. The static setters can also be called alone to set a single field
 * without touching any provider.
 */
package es.braratra.elvatec.ui.user.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.CallEnabledCrmUC;
import es.braratra.elvatec.task.usecases.CallWsCheckingStateNewsletterUC;
import es.braratra.elvatec.task.usecases.CallWsPaperlessEnabledUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC;
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetQRCrm360UC;
import es.braratra.elvatec.task.usecases.SubscribeClubFeelUC;
import es.braratra.elvatec.task.usecases.UnsubscribeClubFeelUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class UserCrmRepository_MembersInjector implements MembersInjector<UserCrmRepository> {
  /**
   * Providers are held rather than values, so no dependency is built when this injector is
   * created.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallEnabledCrmUC> callEnabledCrmUCProvider;

  private final Provider<GetQRCrm360UC> getQRCrm360UCProvider;

  private final Provider<GenerateBarCodeUC> generateBarCodeUCProvider;

  private final Provider<CallWsCheckingStateNewsletterUC> callWsCheckingStateNewsletterUCProvider;

  private final Provider<SubscribeClubFeelUC> subscribeClubFeelUCProvider;

  private final Provider<UnsubscribeClubFeelUC> unsubscribeClubFeelUCProvider;

  /**
   * Like every other provider field, this one is final and set once in the constructor, so an
   * injector cannot be repointed after construction.
   */
  private final Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> callWsSubscribeNewsletterWithSectionAndAddressUCProvider;

  private final Provider<CallWsPaperlessEnabledUC> callWsPaperlessEnabledUCProvider;

  /**
   * Only stores the ten providers and does not call get, so a provider that fails or returns null
   * shows up only when injectMembers runs.
   */
  public UserCrmRepository_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallEnabledCrmUC> callEnabledCrmUCProvider,
      Provider<GetQRCrm360UC> getQRCrm360UCProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider,
      Provider<CallWsCheckingStateNewsletterUC> callWsCheckingStateNewsletterUCProvider,
      Provider<SubscribeClubFeelUC> subscribeClubFeelUCProvider,
      Provider<UnsubscribeClubFeelUC> unsubscribeClubFeelUCProvider,
      Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> callWsSubscribeNewsletterWithSectionAndAddressUCProvider,
      Provider<CallWsPaperlessEnabledUC> callWsPaperlessEnabledUCProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callEnabledCrmUCProvider = callEnabledCrmUCProvider;
    this.getQRCrm360UCProvider = getQRCrm360UCProvider;
    this.generateBarCodeUCProvider = generateBarCodeUCProvider;
    this.callWsCheckingStateNewsletterUCProvider = callWsCheckingStateNewsletterUCProvider;
    this.subscribeClubFeelUCProvider = subscribeClubFeelUCProvider;
    this.unsubscribeClubFeelUCProvider = unsubscribeClubFeelUCProvider;
    this.callWsSubscribeNewsletterWithSectionAndAddressUCProvider = callWsSubscribeNewsletterWithSectionAndAddressUCProvider;
    this.callWsPaperlessEnabledUCProvider = callWsPaperlessEnabledUCProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface and does exactly what the
   * constructor does.
   */
  public static MembersInjector<UserCrmRepository> create(
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallEnabledCrmUC> callEnabledCrmUCProvider,
      Provider<GetQRCrm360UC> getQRCrm360UCProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider,
      Provider<CallWsCheckingStateNewsletterUC> callWsCheckingStateNewsletterUCProvider,
      Provider<SubscribeClubFeelUC> subscribeClubFeelUCProvider,
      Provider<UnsubscribeClubFeelUC> unsubscribeClubFeelUCProvider,
      Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> callWsSubscribeNewsletterWithSectionAndAddressUCProvider,
      Provider<CallWsPaperlessEnabledUC> callWsPaperlessEnabledUCProvider) {
    // Arguments are forwarded unchanged, in the same order as the constructor parameters.
    return new UserCrmRepository_MembersInjector(sessionDataProvider, useCaseHandlerProvider, callEnabledCrmUCProvider, getQRCrm360UCProvider, generateBarCodeUCProvider, callWsCheckingStateNewsletterUCProvider, subscribeClubFeelUCProvider, unsubscribeClubFeelUCProvider, callWsSubscribeNewsletterWithSectionAndAddressUCProvider, callWsPaperlessEnabledUCProvider);
  }

  @Override
  public void injectMembers(UserCrmRepository instance) {
    // Fields are set top to bottom, sessionData first and callWsPaperlessEnabledUC last; if a
    // provider throws partway, the fields before it are already written and the rest keep their
    // old values.
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallEnabledCrmUC(instance, callEnabledCrmUCProvider.get());
    injectGetQRCrm360UC(instance, getQRCrm360UCProvider.get());
    injectGenerateBarCodeUC(instance, generateBarCodeUCProvider.get());
    injectCallWsCheckingStateNewsletterUC(instance, callWsCheckingStateNewsletterUCProvider.get());
    // Subscribe and unsubscribe use cases come from separate providers, so each is resolved
    // independently of the other.
    injectSubscribeClubFeelUC(instance, subscribeClubFeelUCProvider.get());
    injectUnsubscribeClubFeelUC(instance, unsubscribeClubFeelUCProvider.get());
    injectCallWsSubscribeNewsletterWithSectionAndAddressUC(instance, callWsSubscribeNewsletterWithSectionAndAddressUCProvider.get());
    injectCallWsPaperlessEnabledUC(instance, callWsPaperlessEnabledUCProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so the fields must be
   * reachable from this package and a null argument is stored as given.
   */
  public static void injectSessionData(UserCrmRepository instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * Calling it after injectMembers replaces the handler the repository already holds; the previous
   * one is simply dropped from this field.
   */
  public static void injectUseCaseHandler(UserCrmRepository instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCallEnabledCrmUC(UserCrmRepository instance,
      CallEnabledCrmUC callEnabledCrmUC) {
    instance.callEnabledCrmUC = callEnabledCrmUC;
  }

  /**
   * Same direct assignment as the other setters; it touches no provider, so it works on an
   * instance that was never passed to injectMembers.
   */
  public static void injectGetQRCrm360UC(UserCrmRepository instance, GetQRCrm360UC getQRCrm360UC) {
    instance.getQRCrm360UC = getQRCrm360UC;
  }

  public static void injectGenerateBarCodeUC(UserCrmRepository instance,
      GenerateBarCodeUC generateBarCodeUC) {
    instance.generateBarCodeUC = generateBarCodeUC;
  }

  public static void injectCallWsCheckingStateNewsletterUC(UserCrmRepository instance,
      CallWsCheckingStateNewsletterUC callWsCheckingStateNewsletterUC) {
    instance.callWsCheckingStateNewsletterUC = callWsCheckingStateNewsletterUC;
  }

  public static void injectSubscribeClubFeelUC(UserCrmRepository instance,
      SubscribeClubFeelUC subscribeClubFeelUC) {
    instance.subscribeClubFeelUC = subscribeClubFeelUC;
  }

  public static void injectUnsubscribeClubFeelUC(UserCrmRepository instance,
      UnsubscribeClubFeelUC unsubscribeClubFeelUC) {
    instance.unsubscribeClubFeelUC = unsubscribeClubFeelUC;
  }

  /**
   * Writes only callWsSubscribeNewsletterWithSectionAndAddressUC; the other nine fields stay as
   * they were.
   */
  public static void injectCallWsSubscribeNewsletterWithSectionAndAddressUC(
      UserCrmRepository instance,
      CallWsSubscribeNewsletterWithSectionAndAddressUC callWsSubscribeNewsletterWithSectionAndAddressUC) {
    instance.callWsSubscribeNewsletterWithSectionAndAddressUC = callWsSubscribeNewsletterWithSectionAndAddressUC;
  }

  public static void injectCallWsPaperlessEnabledUC(UserCrmRepository instance,
      CallWsPaperlessEnabledUC callWsPaperlessEnabledUC) {
    // Last field in the injection order; by the time injectMembers reaches it, the other nine
    // fields already hold their provided values.
    instance.callWsPaperlessEnabledUC = callWsPaperlessEnabledUC;
  }
}
