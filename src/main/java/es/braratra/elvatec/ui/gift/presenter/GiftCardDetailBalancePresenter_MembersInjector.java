/*
 * Dagger MembersInjector that fills the eight @Inject fields of GiftCardDetailBalancePresenter
 * from providers stored when the injector is built. create and the constructor only keep the
 * providers. injectMembers later calls get() on each one and passes the result to a static injectX
 * method, which assigns the field directly. Those assignments compile only because the presenter's
 * fields are package-private and this class sits in the same package, so making any of those
 * fields private would break it. Each static method can also be called on its own to set a single
 * field.
 */
package es.braratra.elvatec.ui.gift.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.ActivateGuestGiftCardUC;
import es.braratra.elvatec.task.usecases.GetGuestGiftCardBalanceUC;
import es.braratra.elvatec.task.usecases.GetWsCaptchaWithVerificationUC;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.UpdateWsPasswordUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class GiftCardDetailBalancePresenter_MembersInjector implements MembersInjector<GiftCardDetailBalancePresenter> {
  /**
   * One provider per injected field. Because get() is deferred until injectMembers, the binding's
   * scope decides whether each call gives a new object or a shared one.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsCatpchaUC> getWsCatpchaUCProvider;

  private final Provider<GetWsCaptchaWithVerificationUC> getWsCatpchaGiftcardUCProvider;

  private final Provider<UpdateWsPasswordUC> updateWsPasswordUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ActivateGuestGiftCardUC> activateGuestGiftCardUCProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<GetGuestGiftCardBalanceUC> getGuestGiftCardBalanceUCProvider;

  /**
   * Stores the providers only and resolves nothing; the argument order must match the order create
   * passes them in.
   */
  public GiftCardDetailBalancePresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCatpchaUC> getWsCatpchaUCProvider,
      Provider<GetWsCaptchaWithVerificationUC> getWsCatpchaGiftcardUCProvider,
      Provider<UpdateWsPasswordUC> updateWsPasswordUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivateGuestGiftCardUC> activateGuestGiftCardUCProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<GetGuestGiftCardBalanceUC> getGuestGiftCardBalanceUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsCatpchaUCProvider = getWsCatpchaUCProvider;
    this.getWsCatpchaGiftcardUCProvider = getWsCatpchaGiftcardUCProvider;
    this.updateWsPasswordUCProvider = updateWsPasswordUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.activateGuestGiftCardUCProvider = activateGuestGiftCardUCProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.getGuestGiftCardBalanceUCProvider = getGuestGiftCardBalanceUCProvider;
  }

  /**
   * Static factory that builds a new injector on each call, taking the same argument order as the
   * constructor.
   */
  public static MembersInjector<GiftCardDetailBalancePresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCatpchaUC> getWsCatpchaUCProvider,
      Provider<GetWsCaptchaWithVerificationUC> getWsCatpchaGiftcardUCProvider,
      Provider<UpdateWsPasswordUC> updateWsPasswordUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivateGuestGiftCardUC> activateGuestGiftCardUCProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<GetGuestGiftCardBalanceUC> getGuestGiftCardBalanceUCProvider) {
    return new GiftCardDetailBalancePresenter_MembersInjector(useCaseHandlerProvider, getWsCatpchaUCProvider, getWsCatpchaGiftcardUCProvider, updateWsPasswordUCProvider, analyticsManagerProvider, activateGuestGiftCardUCProvider, formatManagerProvider, getGuestGiftCardBalanceUCProvider);
  }

  @Override
  public void injectMembers(GiftCardDetailBalancePresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsCatpchaUC(instance, getWsCatpchaUCProvider.get());
    injectGetWsCatpchaGiftcardUC(instance, getWsCatpchaGiftcardUCProvider.get());
    injectUpdateWsPasswordUC(instance, updateWsPasswordUCProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectActivateGuestGiftCardUC(instance, activateGuestGiftCardUCProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectGetGuestGiftCardBalanceUC(instance, getGuestGiftCardBalanceUCProvider.get());
  }

  /**
   * Writes straight to the presenter's package-private field, with no setter or constructor
   * involved.
   */
  public static void injectUseCaseHandler(GiftCardDetailBalancePresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsCatpchaUC(GiftCardDetailBalancePresenter instance,
      GetWsCatpchaUC getWsCatpchaUC) {
    instance.getWsCatpchaUC = getWsCatpchaUC;
  }

  /**
   * The GetWsCaptchaWithVerificationUC provider fills the field named getWsCatpchaGiftcardUC,
   * which the presenter runs for the captcha-with-id flow.
   */
  public static void injectGetWsCatpchaGiftcardUC(GiftCardDetailBalancePresenter instance,
      GetWsCaptchaWithVerificationUC getWsCatpchaGiftcardUC) {
    instance.getWsCatpchaGiftcardUC = getWsCatpchaGiftcardUC;
  }

  public static void injectUpdateWsPasswordUC(GiftCardDetailBalancePresenter instance,
      UpdateWsPasswordUC updateWsPasswordUC) {
    instance.updateWsPasswordUC = updateWsPasswordUC;
  }

  public static void injectAnalyticsManager(GiftCardDetailBalancePresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The guest activation use case set here is the one activateGiftCard executes.
   */
  public static void injectActivateGuestGiftCardUC(GiftCardDetailBalancePresenter instance,
      ActivateGuestGiftCardUC activateGuestGiftCardUC) {
    instance.activateGuestGiftCardUC = activateGuestGiftCardUC;
  }

  public static void injectFormatManager(GiftCardDetailBalancePresenter instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  /**
   * Supplies the use case that showGiftCardBalance runs.
   */
  public static void injectGetGuestGiftCardBalanceUC(GiftCardDetailBalancePresenter instance,
      GetGuestGiftCardBalanceUC getGuestGiftCardBalanceUC) {
    instance.getGuestGiftCardBalanceUC = getGuestGiftCardBalanceUC;
  }
}
