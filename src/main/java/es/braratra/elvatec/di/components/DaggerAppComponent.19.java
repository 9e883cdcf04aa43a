package es.braratra.elvatec.di.components;

import com.google.gson.Gson;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetReturnPolicySpotUC;
import es.braratra.elvatec.task.usecases.GetReturnPolicySpotUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.gift.activity.ActivateBalanceGiftCardActivity;
import es.braratra.elvatec.ui.order.activity.DropoffReturnWebViewActivity;
import es.braratra.elvatec.ui.order.activity.DropoffReturnWebViewActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.PromotionInputActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSuccessActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSuccessActivity_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnWebviewPresenter;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnWebviewPresenter_MembersInjector;
import es.braratra.elvatec.ui.product.activity.LookbookActivity;
import es.braratra.elvatec.ui.product.activity.LookbookActivity_MembersInjector;
import es.braratra.elvatec.ui.product.activity.ProductSlideFilterSelectionActivity;
import es.braratra.elvatec.ui.product.activity.ProductSlideFilterSelectionActivity_MembersInjector;
import es.braratra.elvatec.ui.product.adapter.SubcategoriesAdapter;
import es.braratra.elvatec.ui.product.adapter.SubcategoriesAdapter_MembersInjector;
import es.braratra.elvatec.ui.social.activity.SocialGalleryActivity;
import es.braratra.elvatec.ui.social.activity.SocialGalleryActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.LoginActivity;
import es.braratra.elvatec.ui.user.activity.LoginActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataBirthdateActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataBirthdateActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataCompanyActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataCompanyActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataGenderActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataGenderActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNameActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNameActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNifActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNifActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataPhoneActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataPhoneActivity_MembersInjector;
import es.braratra.elvatec.ui.user.contract.PersonalDataContract;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity;
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Component holding one Provider per shared dependency. Each inject method fills the fields of an
 * instance that is already built and returns that same instance. Every method dereferences these
 * Provider fields, so they must all be assigned before any inject method runs, or the first get()
 * throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<DashboardManager> dashboardManagerProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<FragmentProviderManager> provideFragmentProviderManagerProvider;

  private Provider<ModularFilterManager> provideModularFilterManagerProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<PersonalDataContract.EditPresenter> providePersonalDataEditPresenterProvider;

  private Provider<ReturnManager> provideReturnManagerProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  /**
   * Every activity method below repeats these same six base calls in this order, before any
   * class-specific call. A dependency added here must also be added to each of those methods, or
   * that screen will get it unset.
   */
  private QuaravoActivity injectQuaravoActivity(QuaravoActivity instance) {
    // Each get() is a separate request. Whether two screens, or two fields on one screen, receive
    // the same object depends on how the provider is scoped, not on this method.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * This sets the six base fields, then the FragmentProviderManager that only MapDetailActivity
   * declares.
   */
  private MapDetailActivity injectMapDetailActivity(MapDetailActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // This runs after the base calls, so a subclass write comes after any base write of the same
    // dependency.
    MapDetailActivity_MembersInjector.injectFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * This sets the base fields only, with no extra injection for this class.
   */
  private ActivateBalanceGiftCardActivity injectActivateBalanceGiftCardActivity(
      ActivateBalanceGiftCardActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * This sets the base fields only, with no extra injection for this class.
   */
  private PromotionInputActivity injectPromotionInputActivity(PromotionInputActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * NavigationManager is requested twice: once for the base field and once for LoginActivity's own
   * field.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // This is a second get() on the same provider, so this field and the base one hold the same
    // object only if that provider returns a shared instance.
    LoginActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then FragmentProviderManager and a second SessionData for
   * LookbookActivity's own fields.
   */
  private LookbookActivity injectLookbookActivity(LookbookActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    LookbookActivity_MembersInjector.injectFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
    // SessionData was already injected by the base call above. This fills LookbookActivity's own
    // field from a fresh get().
    LookbookActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The five personal-data screens (birthdate, name, NIF, company, phone, gender) all take their
   * presenter from providePersonalDataEditPresenterProvider. A change to that binding affects
   * every one of them.
   */
  private PersonalDataBirthdateActivity injectPersonalDataBirthdateActivity(
      PersonalDataBirthdateActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // The presenter type is PersonalDataContract.EditPresenter, the same type injected into each
    // personal-data screen below.
    PersonalDataBirthdateActivity_MembersInjector.injectPresenter(instance, providePersonalDataEditPresenterProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then the shared edit presenter.
   */
  private PersonalDataNameActivity injectPersonalDataNameActivity(PersonalDataNameActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PersonalDataNameActivity_MembersInjector.injectPresenter(instance, providePersonalDataEditPresenterProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then the shared edit presenter.
   */
  private PersonalDataNifActivity injectPersonalDataNifActivity(PersonalDataNifActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PersonalDataNifActivity_MembersInjector.injectPresenter(instance, providePersonalDataEditPresenterProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then the shared edit presenter.
   */
  private PersonalDataCompanyActivity injectPersonalDataCompanyActivity(
      PersonalDataCompanyActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PersonalDataCompanyActivity_MembersInjector.injectPresenter(instance, providePersonalDataEditPresenterProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then the shared edit presenter.
   */
  private PersonalDataPhoneActivity injectPersonalDataPhoneActivity(
      PersonalDataPhoneActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PersonalDataPhoneActivity_MembersInjector.injectPresenter(instance, providePersonalDataEditPresenterProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then the shared edit presenter.
   */
  private PersonalDataGenderActivity injectPersonalDataGenderActivity(
      PersonalDataGenderActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PersonalDataGenderActivity_MembersInjector.injectPresenter(instance, providePersonalDataEditPresenterProvider.get());
    return instance;
  }

  /**
   * SessionData is injected twice here: once into the base field and again into
   * SocialGalleryActivity's own field.
   */
  private SocialGalleryActivity injectSocialGalleryActivity(SocialGalleryActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    SocialGalleryActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * AnalyticsManager is injected twice here: once by the base calls and again for this class's own
   * field.
   */
  private ProductSlideFilterSelectionActivity injectProductSlideFilterSelectionActivity(
      ProductSlideFilterSelectionActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // ModularFilterManager comes from the same provider that SubcategoriesAdapter uses further
    // down.
    ProductSlideFilterSelectionActivity_MembersInjector.injectFilterManager(instance, provideModularFilterManagerProvider.get());
    ProductSlideFilterSelectionActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * This is not an activity, so only its own field is set and none of the base QuaravoActivity
   * calls apply.
   */
  private GetReturnPolicySpotUC injectGetReturnPolicySpotUC(GetReturnPolicySpotUC instance) {
    // The web service comes from getSpotWs() instead of a Provider field.
    GetReturnPolicySpotUC_MembersInjector.injectSpotWs(instance, getSpotWs());
    return instance;
  }

  /**
   * This presenter gets only its own two fields. The use case comes from
   * getGetReturnPolicySpotUC() instead of a Provider field.
   */
  private DropoffReturnWebviewPresenter injectDropoffReturnWebviewPresenter(
      DropoffReturnWebviewPresenter instance) {
    DropoffReturnWebviewPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The use case passed here is itself built through getGetReturnPolicySpotUC(), so its own
    // injection is whatever that method applies.
    DropoffReturnWebviewPresenter_MembersInjector.injectGetReturnPolicySpotUC(instance, getGetReturnPolicySpotUC());
    return instance;
  }

  /**
   * The screen's presenter comes from getDropoffReturnWebviewPresenter(), not from
   * provideQuaravoPresenterProvider. The two presenter fields are filled from different sources.
   */
  private DropoffReturnWebViewActivity injectDropoffReturnWebViewActivity(
      DropoffReturnWebViewActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // This is injected after the base presenter, so both presenters are set by the time this
    // method returns.
    DropoffReturnWebViewActivity_MembersInjector.injectPresenter(instance, getDropoffReturnWebviewPresenter());
    return instance;
  }

  /**
   * This screen requests AnalyticsManager and SessionData twice each: once for the base fields and
   * once for its own. It is the only method here that uses the Gson and DashboardManager
   * providers.
   */
  private WebViewWidgetActivity injectWebViewWidgetActivity(WebViewWidgetActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // Gson comes from getGsonProvider, the only consumer of that field in this component.
    WebViewWidgetActivity_MembersInjector.injectGson(instance, getGsonProvider.get());
    WebViewWidgetActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    // dashboardManagerProvider is read only here.
    WebViewWidgetActivity_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    WebViewWidgetActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * This is an adapter, not an activity, so it gets only the filter manager and none of the base
   * fields.
   */
  private SubcategoriesAdapter injectSubcategoriesAdapter(SubcategoriesAdapter instance) {
    SubcategoriesAdapter_MembersInjector.injectFilterManager(instance, provideModularFilterManagerProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then ReturnManager and a second SessionData for this class's own
   * fields.
   */
  private ReturnSuccessActivity injectReturnSuccessActivity(ReturnSuccessActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // provideReturnManagerProvider is read only by this method.
    ReturnSuccessActivity_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    // SessionData was already set by the base call above. This fills ReturnSuccessActivity's own
    // field from a separate get().
    ReturnSuccessActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }
}
