/*
 * Defines the application-wide Dagger component: Dagger generates an implementation that merges
 * the bindings of the modules named in the annotation with those of the modules passed to the
 * builder, and shares @Singleton-scoped objects across the whole graph. Construction runs through
 * the nested Builder, which takes the QuaravoApplication instance and optional module instances;
 * build() returns the ready component. Code that holds the component then reads shared objects
 * through the val provision properties. It can also pass an object it created itself to the
 * matching inject overload, so Dagger fills that object's @Inject fields and methods. Each inject
 * overload works from its declared parameter type, so a new class that needs graph objects needs
 * an overload for exactly that class.
 */
package es.braratra.elvatec.di.components

import com.google.gson.Gson
import com.squareup.otto.Bus

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import es.braratra.android.project.api.di.DataApiModule
import es.braratra.android.project.common.android.data.SessionLiveData
import es.braratra.android.project.common.android.localizable.LocalizableManager
import es.braratra.android.project.features.zaldenex.ui.viewmodel.ZaldeNexButtonViewModel
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistProductsViewModel
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistViewModel
import es.braratra.android.project.features.wishlist.ui.viewmodel.CreateGiftlistEventViewModel
import es.braratra.android.project.features.wishlist.ui.viewmodel.EnterGiftlistFromSharedTokenViewModel
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistEventDetailViewModel
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistPurchaseViewModel
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistShareViewModel
import es.braratra.android.project.features.wishlist.ui.viewmodel.SearchGiftlistEventViewModel
import es.braratra.android.project.features.wishlist.ui.viewmodel.UpdateWishlistNameViewModel
import es.braratra.android.project.features.wishlist.ui.viewmodel.WishlistSharedTokenViewModel
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.di.RepositoryModule
import es.braratra.android.project.toolsdebug.di.DebugModule
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.HomeFooterBO
import es.braratra.elvatec.data.logic.SpecialSalesChecker
import es.braratra.elvatec.data.logic.SubcategoriesCarrouselImagesGenerator
import es.braratra.elvatec.data.mapper.cms.CMSMapperFunctions
import es.braratra.elvatec.data.repository.AddressRepository
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.ProductRepository
import es.braratra.elvatec.data.repository.RecentProductRepository
import es.braratra.elvatec.data.repository.RedirectToWorldWideRepository
import es.braratra.elvatec.data.repository.ShippingRepository
import es.braratra.elvatec.data.repository.ShippingReturnsRepository
import es.braratra.elvatec.data.repository.chinese_login.SmsRepository
import es.braratra.elvatec.data.repository.cms.CMSRepository
import es.braratra.elvatec.data.repository.config.AppConfigRepository
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository
import es.braratra.elvatec.data.repository.config.DefaultConfigKeyFactory
import es.braratra.elvatec.data.repository.login.LoginRepository
import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepository
import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepositoryApi
import es.braratra.elvatec.data.repository.order.OrderRepository
import es.braratra.elvatec.data.repository.order.PaymentRepository
import es.braratra.elvatec.data.repository.order.PromotionRepository
import es.braratra.elvatec.data.repository.places_autocomplete.PlacesAutocompleteRepository
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository
import es.braratra.elvatec.data.repository.videofit.VideoFitRepository
import es.braratra.elvatec.di.modules.ApiModule
import es.braratra.elvatec.di.modules.AppModule
import es.braratra.elvatec.di.modules.DataModule
import es.braratra.elvatec.di.modules.PresenterModule
import es.braratra.elvatec.di.modules.UseCaseModule
import es.braratra.elvatec.inditexanalytics.clients.AnalyticsClientFactory
import es.braratra.elvatec.inditexanalytics.di.AnalyticsModule
import es.braratra.elvatec.inditexcms.factories.CMSHolderFactory
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor
import es.braratra.elvatec.interfaces.chat.repository.ChatRepository
import es.braratra.elvatec.manager.AdwordsManager
import es.braratra.elvatec.manager.AnalyticsManager
import es.braratra.elvatec.manager.AppsFlyerManager
import es.braratra.elvatec.manager.CartItemDeliveryInfoManager
import es.braratra.elvatec.manager.CartManager
import es.braratra.elvatec.manager.CronosIntegrationManager
import es.braratra.elvatec.manager.DeepLinkManager
import es.braratra.elvatec.manager.FragmentProviderManager
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.manager.NotificationManager
import es.braratra.elvatec.manager.PassbookManager
import es.braratra.elvatec.manager.PaymentMethodManager
import es.braratra.elvatec.manager.PdfManager
import es.braratra.elvatec.manager.ProductRelatedProcessorManager
import es.braratra.elvatec.manager.ReturnManager
import es.braratra.elvatec.manager.ShippingKindIconManager
import es.braratra.elvatec.manager.SocialLoginManager
import es.braratra.elvatec.manager.StockManager
import es.braratra.elvatec.manager.ViewModelProviderManager
import es.braratra.elvatec.manager.WalletManager
import es.braratra.elvatec.manager.WishCartManager
import es.braratra.elvatec.manager.analytic.HomeAnalyticManager
import es.braratra.elvatec.manager.geofence.GeofenceManager
import es.braratra.elvatec.task.usecases.CallWsAutoLoginUC
import es.braratra.elvatec.task.usecases.CallWsLaunchAppUC
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC
import es.braratra.elvatec.task.usecases.GetWsXConfUC
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.push.AddUpdateDeviceUC
import es.braratra.elvatec.ui.augmentedreality.activity.ARActivity
import es.braratra.elvatec.ui.augmentedreality.activity.ARActivityViewModel
import es.braratra.elvatec.ui.base.ARVideoActivity
import es.braratra.elvatec.ui.base.EditorialWebViewActivity
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.base.QuaravoPresenter
import es.braratra.elvatec.ui.base.activity.LookbookWebViewActivity
import es.braratra.elvatec.ui.base.activity.MicrositeActivity
import es.braratra.elvatec.ui.base.fragment.PaymentListFragment
import es.braratra.elvatec.ui.base.presenter.MicrositePresenter
import es.braratra.elvatec.ui.base.viewmodel.SpecialSalesViewModel
import es.braratra.elvatec.ui.book.activity.BookConfirmationActivity
import es.braratra.elvatec.ui.book.activity.BookingFormActivity
import es.braratra.elvatec.ui.book.activity.PhysicalStoreBookDetailActivity
import es.braratra.elvatec.ui.book.activity.SelectPhysicalStoreBookActivity
import es.braratra.elvatec.ui.book.adapter.BookingListAdapter
import es.braratra.elvatec.ui.book.adapter.PhysicalStoreBookAdapter
import es.braratra.elvatec.ui.book.fragment.BookingConfirmationFragment
import es.braratra.elvatec.ui.book.fragment.BookingFormFragment
import es.braratra.elvatec.ui.book.fragment.BookingListFragment
import es.braratra.elvatec.ui.book.fragment.PhysicalStoreBookDetailFragment
import es.braratra.elvatec.ui.book.fragment.SelectPhysicalStoreBookFragment
import es.braratra.elvatec.ui.book.presenter.BookingConfirmationPresenter
import es.braratra.elvatec.ui.book.presenter.BookingFormPresenter
import es.braratra.elvatec.ui.book.presenter.BookingListPresenter
import es.braratra.elvatec.ui.book.presenter.PhysicalStoreDetailBookPresenter
import es.braratra.elvatec.ui.book.presenter.SelectPhysicalStoreBookPresenter
import es.braratra.elvatec.ui.book.viewmodel.BookingConfirmationAnalyticsViewModel
import es.braratra.elvatec.ui.book.viewmodel.BookingFormAnalyticsViewModel
import es.braratra.elvatec.ui.bundle.adapter.BundleAdapter
import es.braratra.elvatec.ui.bundle.fragment.BundleFragment
import es.braratra.elvatec.ui.bundle.viewmodel.BundleViewModel
import es.braratra.elvatec.ui.cart.activity.CartActivity
import es.braratra.elvatec.ui.cart.adapter.CartAdapter
import es.braratra.elvatec.ui.cart.fragment.CartFragment
import es.braratra.elvatec.ui.cart.presenter.CartPresenter
import es.braratra.elvatec.ui.cart.viewmodel.CartBuyLaterViewModel
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel
import es.braratra.elvatec.ui.cart.viewmodel.IndomCartViewModel
import es.braratra.elvatec.ui.cart.viewmodel.WaitingRoomViewModel
import es.braratra.elvatec.ui.category.CategoryRepository
import es.braratra.elvatec.ui.category.activity.CategoryListActivity
import es.braratra.elvatec.ui.category.adapter.CategoryRecyclerAdapter
import es.braratra.elvatec.ui.category.adapter.MassimoCategoryMenuAdapter
import es.braratra.elvatec.ui.category.adapter.UterqueCategoryMenuAdapter
import es.braratra.elvatec.ui.category.controller.CategoryManager
import es.braratra.elvatec.ui.category.fragment.CategoryListFragment
import es.braratra.elvatec.ui.category.presenter.CategoryListPresenter
import es.braratra.elvatec.ui.category.viewmodel.CategoryListViewModel
import es.braratra.elvatec.ui.chat.activity.ChatConversationActivity
import es.braratra.elvatec.ui.chat.fragment.ChatConversationFragment
import es.braratra.elvatec.ui.chat.fragment.ChatConversationUserDataFragment
import es.braratra.elvatec.ui.chat.viewmodel.ChatViewModel
import es.braratra.elvatec.ui.clickandcollect.viewmodel.ClickAndCollectViewModel
import es.braratra.elvatec.ui.cms.CMSFragment
import es.braratra.elvatec.ui.cms.CMSFragmentWithBottomBar
import es.braratra.elvatec.ui.common.location.AddressAutocompleteViewModel
import es.braratra.elvatec.ui.crm.ActivateClubFeelActivity
import es.braratra.elvatec.ui.crm.ActivateClubFeelFragment
import es.braratra.elvatec.ui.crm.ClubFeelCMSFragment
import es.braratra.elvatec.ui.deeplink.fragment.DeepLinkFragment
import es.braratra.elvatec.ui.deeplink.presenter.DeepLinkPresenter
import es.braratra.elvatec.ui.deeplink.viewmodel.DeepLinkViewModel
import es.braratra.elvatec.ui.discover.DiscoverViewModel
import es.braratra.elvatec.ui.endpoint.activity.SelectEndpointActivity
import es.braratra.elvatec.ui.endpoint.adapter.SelectEndpointAdapter
import es.braratra.elvatec.ui.endpoint.controller.EndpointManager
import es.braratra.elvatec.ui.endpoint.fragment.SelectEndpointFragment
import es.braratra.elvatec.ui.endpoint.presenter.SelectEndpointPresenter
import es.braratra.elvatec.ui.endpoint.viewmodel.EndpointSelectorViewModel
import es.braratra.elvatec.ui.fastsint.fragment.FastSintCheckoutStoresFragment
import es.braratra.elvatec.ui.fastsint.fragment.FastSintHomeFragment
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCartViewModel
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCheckoutStoresViewModel
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintPullCheckoutToolbarViewModel
import es.braratra.elvatec.ui.filter.adapter.FilterRecyclerAdapter
import es.braratra.elvatec.ui.filter.adapter.SlideFilterAdapter
import es.braratra.elvatec.ui.filter.presenter.FilterPresenter
import es.braratra.elvatec.ui.gift.activity.ActivateBalanceGiftCardActivity
import es.braratra.elvatec.ui.gift.activity.AddGiftCardFormActivity
import es.braratra.elvatec.ui.gift.activity.GiftCardFormActivity
import es.braratra.elvatec.ui.gift.activity.GiftCardMovementsActivity
import es.braratra.elvatec.ui.gift.activity.GiftCardScanActivity
import es.braratra.elvatec.ui.gift.fragment.ActivateBalanceGiftCardFragment
import es.braratra.elvatec.ui.gift.fragment.AddGiftCardFormFragment
import es.braratra.elvatec.ui.gift.fragment.GiftCardBalanceDetailFragment
import es.braratra.elvatec.ui.gift.fragment.GiftCardDetailBalanceActivationFragment
import es.braratra.elvatec.ui.gift.fragment.GiftCardDetailBuyFragment
import es.braratra.elvatec.ui.gift.fragment.GiftCardFormFragment
import es.braratra.elvatec.ui.gift.fragment.GiftCardKeyboardFragment
import es.braratra.elvatec.ui.gift.fragment.GiftCardMovementsFragment
import es.braratra.elvatec.ui.gift.fragment.GiftCardPanelFragment
import es.braratra.elvatec.ui.gift.fragment.GiftCardScanFragment
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailActivateFragment
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailBalanceFragment
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailBuyFragment
import es.braratra.elvatec.ui.gift.presenter.AddGiftCardPresenter
import es.braratra.elvatec.ui.gift.presenter.GiftCardDetailBalancePresenter
import es.braratra.elvatec.ui.gift.presenter.GiftCardDetailBuyPresenter
import es.braratra.elvatec.ui.gift.presenter.GiftCardFormPresenter
import es.braratra.elvatec.ui.gift.presenter.GiftCardKeyboardPresenter
import es.braratra.elvatec.ui.gift.presenter.GiftCardScanPresenter
import es.braratra.elvatec.ui.gift.repository.GiftCardRepository
import es.braratra.elvatec.ui.gift.viewmodel.GiftCardMovementViewModel
import es.braratra.elvatec.ui.giftlist.fragment.CheckoutGiftListFragment
import es.braratra.elvatec.ui.giftticketreturn.viewmodel.GiftTicketReturnViewModel
import es.braratra.elvatec.ui.home.MassimoSelectGenderViewModel
import es.braratra.elvatec.ui.home.fragment.CMSMainHomeFragmentWithSearchView
import es.braratra.elvatec.ui.home.fragment.HomeFragment
import es.braratra.elvatec.ui.home.util.CmsNavigationManager
import es.braratra.elvatec.ui.home.viewmodel.CMSLinkViewModel
import es.braratra.elvatec.ui.home.viewmodel.CMSMainHomeViewModel
import es.braratra.elvatec.ui.home.viewmodel.HomeViewModel
import es.braratra.elvatec.ui.info.InfoShippingViewModel
import es.braratra.elvatec.ui.info.activity.BuyGuideMenuActivity
import es.braratra.elvatec.ui.info.activity.CompositionCareActivity
import es.braratra.elvatec.ui.info.activity.InfoShippingReturnsActivity
import es.braratra.elvatec.ui.info.fragment.CompositionCareFragment
import es.braratra.elvatec.ui.info.fragment.InfoShippingFragment
import es.braratra.elvatec.ui.info.fragment.InfoShippingReturnsFragment
import es.braratra.elvatec.ui.klarna.fragment.KlarnaPaymentMethodFragment
import es.braratra.elvatec.ui.klarna.presenter.KlarnaPaymentMethodPresenter
import es.braratra.elvatec.ui.klarna.viewmodel.KlarnaSDKPaymentViewModel
import es.braratra.elvatec.ui.lock.controller.LockManager
import es.braratra.elvatec.ui.lock.fragment.LockFragment
import es.braratra.elvatec.ui.lock.presenter.LockPresenter
import es.braratra.elvatec.ui.menu.fragment.FooterHomeFragment
import es.braratra.elvatec.ui.menu.fragment.InspirationCategoryMenuFragment
import es.braratra.elvatec.ui.menu.fragment.MenuFragment
import es.braratra.elvatec.ui.menu.fragment.MenuPageFragment
import es.braratra.elvatec.ui.menu.fragment.TabPaginatorFragment
import es.braratra.elvatec.ui.menu.fragment.horizontal.HorizontalMenuFragment
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel
import es.braratra.elvatec.ui.myreturns.fragment.MyReturnDetailFragment
import es.braratra.elvatec.ui.myreturns.fragment.MyReturnsFragment
import es.braratra.elvatec.ui.myreturns.viewmodel.MyReturnsViewModel
import es.braratra.elvatec.ui.navigation.activity.SelectStoreActivity
import es.braratra.elvatec.ui.navigation.controller.StoreManager
import es.braratra.elvatec.ui.navigation.fragment.SelectLanguageFragment
import es.braratra.elvatec.ui.navigation.fragment.SelectStoreFragment
import es.braratra.elvatec.ui.navigation.presenter.SelectLanguagePresenter
import es.braratra.elvatec.ui.navigation.presenter.SelectStorePresenter
import es.braratra.elvatec.ui.newsletter.activity.NewsletterActivity
import es.braratra.elvatec.ui.newsletter.activity.NewsletterStepperSubscriptionActivity
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterFragment
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterSubscribeFragment
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterUnsubscribeFragment
import es.braratra.elvatec.ui.newsletter.presenter.NewsletterPresenter
import es.braratra.elvatec.ui.newsletter.viewmodel.NewsletterViewModel
import es.braratra.elvatec.ui.order.activity.AddGiftActivity
import es.braratra.elvatec.ui.order.activity.DeliveryPointListActivity
import es.braratra.elvatec.ui.order.activity.DropoffReturnWebViewActivity
import es.braratra.elvatec.ui.order.activity.GiftActivity
import es.braratra.elvatec.ui.order.activity.MapDetailActivity
import es.braratra.elvatec.ui.order.activity.OrderConfirmationActivity
import es.braratra.elvatec.ui.order.activity.OrderPaymentCancelActivity
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity
import es.braratra.elvatec.ui.order.activity.OrderSummaryEditionActivity
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity
import es.braratra.elvatec.ui.order.activity.PromotionInputActivity
import es.braratra.elvatec.ui.order.activity.ReturnBankFormActivity
import es.braratra.elvatec.ui.order.activity.ReturnChineseBankSearchActivity
import es.braratra.elvatec.ui.order.activity.ReturnSuccessActivity
import es.braratra.elvatec.ui.order.activity.ReturnSumaryActivity
import es.braratra.elvatec.ui.order.activity.ReturnWireTransferActivity
import es.braratra.elvatec.ui.order.activity.SelectDropBoxActivity
import es.braratra.elvatec.ui.order.activity.SelectDroppointActivity
import es.braratra.elvatec.ui.order.activity.SelectPhysicalStoreActivity
import es.braratra.elvatec.ui.order.activity.SelectReturnDropoffProviderActivity
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity
import es.braratra.elvatec.ui.order.adapter.AppliedPaymentAdapter
import es.braratra.elvatec.ui.order.adapter.CardWalletPaymentMethodsAdapter
import es.braratra.elvatec.ui.order.adapter.DropPointAdapter
import es.braratra.elvatec.ui.order.adapter.IdealListAdapter
import es.braratra.elvatec.ui.order.adapter.OrderSummaryConfirmationAdapter
import es.braratra.elvatec.ui.order.adapter.PaymentMethodsAdapter
import es.braratra.elvatec.ui.order.adapter.PaymentMethodsGroupAdapter
import es.braratra.elvatec.ui.order.adapter.PaymentModesAdapter
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreAdapter
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreDetailAdapter
import es.braratra.elvatec.ui.order.adapter.PoliticsAdapter
import es.braratra.elvatec.ui.order.adapter.PromoCodeAdapter
import es.braratra.elvatec.ui.order.adapter.ReturnAdapter
import es.braratra.elvatec.ui.order.adapter.ReturnReasonAdapter
import es.braratra.elvatec.ui.order.adapter.ReturnSumaryAdapter
import es.braratra.elvatec.ui.order.adapter.ShippingMethodGroupsAdapter
import es.braratra.elvatec.ui.order.adapter.ShippingMethodsAdapter
import es.braratra.elvatec.ui.order.adapter.SummaryCartAdapter
import es.braratra.elvatec.ui.order.fragment.AddCardBaseFragment
import es.braratra.elvatec.ui.order.fragment.AddGiftOptionsFragment
import es.braratra.elvatec.ui.order.fragment.AffinityFormFragment
import es.braratra.elvatec.ui.order.fragment.AffinityPanVerificationFormFragment
import es.braratra.elvatec.ui.order.fragment.AmexFormFragment
import es.braratra.elvatec.ui.order.fragment.BaiduMapDetailFragment
import es.braratra.elvatec.ui.order.fragment.ClickToCallFragment
import es.braratra.elvatec.ui.order.fragment.CreditCardCvvVerificationFormFragment
import es.braratra.elvatec.ui.order.fragment.CreditCardFormFragment
import es.braratra.elvatec.ui.order.fragment.DeliveryPointListFragment
import es.braratra.elvatec.ui.order.fragment.DropoffReturnFragment
import es.braratra.elvatec.ui.order.fragment.DroppointFormFragment
import es.braratra.elvatec.ui.order.fragment.GiftOptionsFragment
import es.braratra.elvatec.ui.order.fragment.IdealListFragment
import es.braratra.elvatec.ui.order.fragment.MapDetailFragment
import es.braratra.elvatec.ui.order.fragment.OpeningHoursDropOffFilterFragment
import es.braratra.elvatec.ui.order.fragment.OrderCODPreConfirmationFragment
import es.braratra.elvatec.ui.order.fragment.OrderConfirmationFragment
import es.braratra.elvatec.ui.order.fragment.OrderEditSimpleAddressFragment
import es.braratra.elvatec.ui.order.fragment.OrderEditVatinAddressFragment
import es.braratra.elvatec.ui.order.fragment.OrderPaymentCancelFragment
import es.braratra.elvatec.ui.order.fragment.OrderSummaryFragment
import es.braratra.elvatec.ui.order.fragment.OrderVatinAddressFormFragment
import es.braratra.elvatec.ui.order.fragment.PaymentMethodSummaryFragment
import es.braratra.elvatec.ui.order.fragment.PaymentModesFragment
import es.braratra.elvatec.ui.order.fragment.PromotionInputFragment
import es.braratra.elvatec.ui.order.fragment.ReturWireTransferFragment
import es.braratra.elvatec.ui.order.fragment.ReturnBankFormFragment
import es.braratra.elvatec.ui.order.fragment.ReturnChineseBankSearchFragment
import es.braratra.elvatec.ui.order.fragment.ReturnJapanBankFormFragment
import es.braratra.elvatec.ui.order.fragment.ReturnReasonListFragment
import es.braratra.elvatec.ui.order.fragment.ReturnSumaryFragment
import es.braratra.elvatec.ui.order.fragment.ScheduleFragment
import es.braratra.elvatec.ui.order.fragment.SelectAddressFragment
import es.braratra.elvatec.ui.order.fragment.SelectDropBoxFragment
import es.braratra.elvatec.ui.order.fragment.SelectDroppointFragment
import es.braratra.elvatec.ui.order.fragment.SelectItxLocationFragment
import es.braratra.elvatec.ui.order.fragment.SelectPhysicalStoreFragment
import es.braratra.elvatec.ui.order.fragment.SelectReturnDateFragment
import es.braratra.elvatec.ui.order.fragment.SelectReturnDropOffPointFragment
import es.braratra.elvatec.ui.order.fragment.SelectReturnProductsFragment
import es.braratra.elvatec.ui.order.fragment.SelectReturnReasonFragment
import es.braratra.elvatec.ui.order.fragment.SelectReturnTypeFragment
import es.braratra.elvatec.ui.order.fragment.SelectShippingDateFragment
import es.braratra.elvatec.ui.order.fragment.SelectZipCodeFragment
import es.braratra.elvatec.ui.order.fragment.ShippingMethodGroupsFragment
import es.braratra.elvatec.ui.order.fragment.ShippingMethodsChangedFragment
import es.braratra.elvatec.ui.order.fragment.ShippingMethodsFragment
import es.braratra.elvatec.ui.order.fragment.SummaryCartFragment
import es.braratra.elvatec.ui.order.fragment.SummaryGiftFragment
import es.braratra.elvatec.ui.order.fragment.SummaryInvoiceFragment
import es.braratra.elvatec.ui.order.fragment.SummaryPaymentFragment
import es.braratra.elvatec.ui.order.fragment.SummaryPolicyFragment
import es.braratra.elvatec.ui.order.fragment.SummaryProductsFragment
import es.braratra.elvatec.ui.order.fragment.SummaryProductsWithPreviewFragment
import es.braratra.elvatec.ui.order.fragment.SummaryPromotionFragment
import es.braratra.elvatec.ui.order.fragment.SummaryShippingFragment
import es.braratra.elvatec.ui.order.fragment.SummaryTaxesFragment
import es.braratra.elvatec.ui.order.presenter.AddCardPresenter
import es.braratra.elvatec.ui.order.presenter.DroppointFormPresenter
import es.braratra.elvatec.ui.order.presenter.GiftPresenter
import es.braratra.elvatec.ui.order.presenter.IdealListPresenter
import es.braratra.elvatec.ui.order.presenter.MapDetailPresenter
import es.braratra.elvatec.ui.order.presenter.MassimoGiftPresenter
import es.braratra.elvatec.ui.order.presenter.OrderCODPreConfirmationPresenter
import es.braratra.elvatec.ui.order.presenter.OrderConfirmationPresenter
import es.braratra.elvatec.ui.order.presenter.OrderPaymentCancelPresenter
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter
import es.braratra.elvatec.ui.order.presenter.PaymentMethodsPresenter
import es.braratra.elvatec.ui.order.presenter.PaymentModesPresenter
import es.braratra.elvatec.ui.order.presenter.PaymentSummaryPresenter
import es.braratra.elvatec.ui.order.presenter.ReturnBankFormPresenter
import es.braratra.elvatec.ui.order.presenter.ReturnChineseBankSearchPresenter
import es.braratra.elvatec.ui.order.presenter.ReturnReasonListPresenter
import es.braratra.elvatec.ui.order.presenter.ReturnSumaryPresenter
import es.braratra.elvatec.ui.order.presenter.ReturnWireTransferPresenter
import es.braratra.elvatec.ui.order.presenter.SelectAddressPresenter
import es.braratra.elvatec.ui.order.presenter.SelectDropBoxPresenter
import es.braratra.elvatec.ui.order.presenter.SelectDropPointPresenter
import es.braratra.elvatec.ui.order.presenter.SelectItxLocationPresenter
import es.braratra.elvatec.ui.order.presenter.SelectReturnProductsPresenter
import es.braratra.elvatec.ui.order.presenter.SelectReturnTypePresenter
import es.braratra.elvatec.ui.order.presenter.SummaryInvoicePresenter
import es.braratra.elvatec.ui.order.presenter.SummaryProductsPresenter
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository
import es.braratra.elvatec.ui.order.repository.ReturnRepository
import es.braratra.elvatec.ui.order.viewmodel.AddCreditCardViewModel
import es.braratra.elvatec.ui.order.viewmodel.DefinedDeliveryDateViewModel
import es.braratra.elvatec.ui.order.viewmodel.DeliveryPointListViewModel
import es.braratra.elvatec.ui.order.viewmodel.GiftOptionsViewModel
import es.braratra.elvatec.ui.order.viewmodel.GooglePayViewModel
import es.braratra.elvatec.ui.order.viewmodel.HazardousProductsViewModel
import es.braratra.elvatec.ui.order.viewmodel.ListDropPointAnalyticsViewModel
import es.braratra.elvatec.ui.order.viewmodel.ListStoreAnalyticsViewModel
import es.braratra.elvatec.ui.order.viewmodel.MapDetailAnalyticsViewModel
import es.braratra.elvatec.ui.order.viewmodel.NfcPaymentMethodViewModel
import es.braratra.elvatec.ui.order.viewmodel.OpeningHoursViewModel
import es.braratra.elvatec.ui.order.viewmodel.OrderConfirmationViewModel
import es.braratra.elvatec.ui.order.viewmodel.OrderSummaryViewModel
import es.braratra.elvatec.ui.order.viewmodel.PSEFormViewModel
import es.braratra.elvatec.ui.order.viewmodel.PaymentMethodsViewModel
import es.braratra.elvatec.ui.order.viewmodel.PromotionViewModel
import es.braratra.elvatec.ui.order.viewmodel.PurchaseDetailViewModel
import es.braratra.elvatec.ui.order.viewmodel.ReturnBankFormViewModel
import es.braratra.elvatec.ui.order.viewmodel.SelectPhysicalStoreViewModel
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnProductsViewModel
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnTypeViewModel
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnViewModel
import es.braratra.elvatec.ui.order.viewmodel.SelectZipcodeViewModel
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodGroupsViewModel
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsAnalyticsViewModel
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsViewModel
import es.braratra.elvatec.ui.order.viewmodel.StoreReturnViewModel
import es.braratra.elvatec.ui.order.viewmodel.SummaryCartItemsViewModel
import es.braratra.elvatec.ui.order.viewmodel.SummaryGiftDetailViewModel
import es.braratra.elvatec.ui.order.viewmodel.SummaryPolicyViewModel
import es.braratra.elvatec.ui.order.viewmodel.SummaryShippingViewModel
import es.braratra.elvatec.ui.order.viewmodel.WebViewCheckoutRedirectViewModel
import es.braratra.elvatec.ui.product.activity.InspirationCategoryMenuActivity
import es.braratra.elvatec.ui.product.activity.LookbookActivity
import es.braratra.elvatec.ui.product.activity.MultipleSizeGuideActivity
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.activity.ProductDetailInfoActivity
import es.braratra.elvatec.ui.product.activity.ProductDetailMainFragment
import es.braratra.elvatec.ui.product.activity.ProductListActivity
import es.braratra.elvatec.ui.product.activity.ProductSlideFilterSelectionActivity
import es.braratra.elvatec.ui.product.activity.ProductStockSizeActivity
import es.braratra.elvatec.ui.product.adapter.ProductDetailRelatedAdapter
import es.braratra.elvatec.ui.product.adapter.ProductListAdapter
import es.braratra.elvatec.ui.product.adapter.ProductSizeAdapter
import es.braratra.elvatec.ui.product.adapter.SimpleColorAdapter
import es.braratra.elvatec.ui.product.adapter.SubcategoriesAdapter
import es.braratra.elvatec.ui.product.controller.BaseProductDetailActivityController
import es.braratra.elvatec.ui.product.controller.CategoryIndexController
import es.braratra.elvatec.ui.product.controller.FilterManager
import es.braratra.elvatec.ui.product.controller.ProductDetailActivityController
import es.braratra.elvatec.ui.product.controller.ProductManager
import es.braratra.elvatec.ui.product.controller.ProductSpanSizeLookup
import es.braratra.elvatec.ui.product.fragment.AlternativeSizeGuideFragment
import es.braratra.elvatec.ui.product.fragment.NotifyProductStockFragment
import es.braratra.elvatec.ui.product.fragment.NotifyStockDialogFragment
import es.braratra.elvatec.ui.product.fragment.ProductDetailOtherColorsFragment
import es.braratra.elvatec.ui.product.fragment.ProductDetailRecyclerFragment
import es.braratra.elvatec.ui.product.fragment.ProductDetailRelatedFragment
import es.braratra.elvatec.ui.product.fragment.ProductDetailSelectRelatedFragment
import es.braratra.elvatec.ui.product.fragment.ProductListFragment
import es.braratra.elvatec.ui.product.fragment.ProductListPreviewDetailDialog
import es.braratra.elvatec.ui.product.fragment.ProductStockSizeFragment
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.FitAnalyticsFragment
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.MultipleSizeGuideContainerFragment
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.SizeGuideFragment
import es.braratra.elvatec.ui.product.presenter.AnalyticsTemp
import es.braratra.elvatec.ui.product.presenter.NotifyProductStockPresenter
import es.braratra.elvatec.ui.product.presenter.ProductRelatedNavigatorPresenter
import es.braratra.elvatec.ui.product.presenter.ProductStockSizePresenter
import es.braratra.elvatec.ui.product.view.RelatedPopupView
import es.braratra.elvatec.ui.product.view.adapter.presenter.RelatedPopupPresenter
import es.braratra.elvatec.ui.product.viewmodel.BundleBuySetViewModel
import es.braratra.elvatec.ui.product.viewmodel.CustomizeProductViewModel
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailExtraLogicViewModel
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel
import es.braratra.elvatec.ui.product.viewmodel.ProductListViewModel
import es.braratra.elvatec.ui.product.viewmodel.RecentProductViewModel
import es.braratra.elvatec.ui.product.viewmodel.RedirectToWorldWideViewModel
import es.braratra.elvatec.ui.product.viewmodel.RelatedProductViewModel
import es.braratra.elvatec.ui.product.viewmodel.ShopTheLookViewModel
import es.braratra.elvatec.ui.product.viewmodel.SimpleProductDetailViewModel
import es.braratra.elvatec.ui.product.viewmodel.multiplesizeguide.SizeGuideViewModel
import es.braratra.elvatec.ui.purchase.activity.CancelPurchaseConfirmationActivity
import es.braratra.elvatec.ui.purchase.activity.ListInvoiceActivity
import es.braratra.elvatec.ui.purchase.activity.MyPurchasesActivity
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity
import es.braratra.elvatec.ui.purchase.adapter.MyPurchasesAdapter
import es.braratra.elvatec.ui.purchase.adapter.PaymentActionsAdapter
import es.braratra.elvatec.ui.purchase.fragment.CancelPurchaseConfirmationFragment
import es.braratra.elvatec.ui.purchase.fragment.ListInvoiceFragment
import es.braratra.elvatec.ui.purchase.fragment.MyPurchasesFragment
import es.braratra.elvatec.ui.purchase.fragment.MyPurchasesTabFragment
import es.braratra.elvatec.ui.purchase.fragment.PurchaseDetailAlternativeFragment
import es.braratra.elvatec.ui.purchase.fragment.PurchaseDetailFragment
import es.braratra.elvatec.ui.purchase.fragment.PurchaseStatusFragment
import es.braratra.elvatec.ui.purchase.oxxo.viewmodel.BarcodeDetailViewModel
import es.braratra.elvatec.ui.purchase.presenter.CancelPurchaseConfirmationPresenter
import es.braratra.elvatec.ui.purchase.presenter.CommonTeenpayPresenterSTDPull
import es.braratra.elvatec.ui.purchase.presenter.PurchaseDetailPresenter
import es.braratra.elvatec.ui.purchase.presenter.PurchaseStatusPresenter
import es.braratra.elvatec.ui.purchase.repository.DefinedDeliveryDateRepository
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository
import es.braratra.elvatec.ui.purchase.repository.OpeningHoursRepository
import es.braratra.elvatec.ui.purchase.util.PurchaseTabsTypesFactory
import es.braratra.elvatec.ui.purchase.viewmodel.MyPurchaseViewModel
import es.braratra.elvatec.ui.purchase.viewmodel.ReceiptDetailViewModel
import es.braratra.elvatec.ui.purchase.viewmodel.RequestInvoiceViewModel
import es.braratra.elvatec.ui.rgpd.fragment.RgpdPopUpDialogFragment
import es.braratra.elvatec.ui.scan.activity.RecentlyScannedActivity
import es.braratra.elvatec.ui.scan.activity.ScanProductActivity
import es.braratra.elvatec.ui.scan.activity.SuccessMessageActivity
import es.braratra.elvatec.ui.scan.adapter.RecentlyScannedAdapter
import es.braratra.elvatec.ui.scan.controller.ScanManager
import es.braratra.elvatec.ui.scan.fragment.KeyboardProductFragment
import es.braratra.elvatec.ui.scan.fragment.ProductScanFragment
import es.braratra.elvatec.ui.scan.fragment.RecentlyScannedFragment
import es.braratra.elvatec.ui.scan.fragment.ScanInfoFragment
import es.braratra.elvatec.ui.scan.fragment.ScanProductFragment
import es.braratra.elvatec.ui.scan.presenter.KeyboardProductPresenter
import es.braratra.elvatec.ui.scan.presenter.RecentlyScannedPresenter
import es.braratra.elvatec.ui.scan.presenter.ScanProductPresenter
import es.braratra.elvatec.ui.scan.repository.ScanRepository
import es.braratra.elvatec.ui.scan.viewmodel.ScanViewModel
import es.braratra.elvatec.ui.searchproducts.SearchRepository
import es.braratra.elvatec.ui.searchproducts.adapter.SearchScreenTopProductListAdapter
import es.braratra.elvatec.ui.searchproducts.viewmodel.SearchScreenViewModel
import es.braratra.elvatec.ui.sizeguide.adapter.MassimoSizeGuideAdapter
import es.braratra.elvatec.ui.sizeguide.fragment.MassimoSizeGuideFragment
import es.braratra.elvatec.ui.sizeguide.presenter.MassimoSizeGuidePresenter
import es.braratra.elvatec.ui.social.activity.SocialGalleryActivity
import es.braratra.elvatec.ui.social.activity.UserGalleryActivity
import es.braratra.elvatec.ui.social.fragment.SocialGalleryFragment
import es.braratra.elvatec.ui.social.fragment.UserGalleryFragment
import es.braratra.elvatec.ui.splash.activity.LaunchActivity
import es.braratra.elvatec.ui.splash.contract.LaunchListener
import es.braratra.elvatec.ui.splash.presenter.LaunchPresenter
import es.braratra.elvatec.ui.splash.viewmodel.LaunchViewModel
import es.braratra.elvatec.ui.store.fragment.MassimoListStoreFragment
import es.braratra.elvatec.ui.store.fragment.NearbyStoresFragment
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayEditPersonalDataFragment
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayFormInvitationFragment
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayLinkedUsersFragment
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayRequestSentFragment
import es.braratra.elvatec.ui.teenpay.fragment.TeenPaySelectInvitationFragment
import es.braratra.elvatec.ui.teenpay.fragment.TeenPaySponsorDetailFragment
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayTeenDetailFragment
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayLinkedUserDataViewModel
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayViewModel
import es.braratra.elvatec.ui.termsandconditions.activity.WebViewTermsAndConditionsActivity
import es.braratra.elvatec.ui.termsandconditions.fragment.PolicySpotFragment
import es.braratra.elvatec.ui.user.activity.AdvantagesPaginatorClubFeelActivity
import es.braratra.elvatec.ui.user.activity.ContactActivity
import es.braratra.elvatec.ui.user.activity.ContactQuestionActivity
import es.braratra.elvatec.ui.user.activity.FacebookEmailActivity
import es.braratra.elvatec.ui.user.activity.FacebookPasswordActivity
import es.braratra.elvatec.ui.user.activity.LoginActivity
import es.braratra.elvatec.ui.user.activity.LoginHomeActivity
import es.braratra.elvatec.ui.user.activity.MyAccountActivity
import es.braratra.elvatec.ui.user.activity.PaymentDataActivity
import es.braratra.elvatec.ui.user.activity.PolicyActivity
import es.braratra.elvatec.ui.user.activity.RegisterActivity
import es.braratra.elvatec.ui.user.activity.SettingsProfileClubFeelActivity
import es.braratra.elvatec.ui.user.activity.UserPaymentMethodActivity
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataBirthdateActivity
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataCompanyActivity
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataGenderActivity
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNameActivity
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNifActivity
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataPhoneActivity
import es.braratra.elvatec.ui.user.fragment.AddressBookFragment
import es.braratra.elvatec.ui.user.fragment.AddressFormFragment
import es.braratra.elvatec.ui.user.fragment.ChangePasswordFragment
import es.braratra.elvatec.ui.user.fragment.ConfigurationFragment
import es.braratra.elvatec.ui.user.fragment.ConfirmPasswordFragment
import es.braratra.elvatec.ui.user.fragment.ContactFragment
import es.braratra.elvatec.ui.user.fragment.ContactQuestionFragment
import es.braratra.elvatec.ui.user.fragment.EditAddressFragment
import es.braratra.elvatec.ui.user.fragment.FacebookBrandPolicyFragment
import es.braratra.elvatec.ui.user.fragment.FacebookEmailFragment
import es.braratra.elvatec.ui.user.fragment.FacebookPasswordFragment
import es.braratra.elvatec.ui.user.fragment.HelpAndContactFragment
import es.braratra.elvatec.ui.user.fragment.InfoShippingMethodFragment
import es.braratra.elvatec.ui.user.fragment.LoginFragment
import es.braratra.elvatec.ui.user.fragment.LoginHomeFragment
import es.braratra.elvatec.ui.user.fragment.MassimoContactQuestionFragment
import es.braratra.elvatec.ui.user.fragment.MyAccountFragment
import es.braratra.elvatec.ui.user.fragment.MyInfoFragment
import es.braratra.elvatec.ui.user.fragment.MyQrFeelFragment
import es.braratra.elvatec.ui.user.fragment.PageClubFeelFragment
import es.braratra.elvatec.ui.user.fragment.PaymentDataFragment
import es.braratra.elvatec.ui.user.fragment.PersonalDataFragment
import es.braratra.elvatec.ui.user.fragment.RecoverPasswordFragment
import es.braratra.elvatec.ui.user.fragment.RecoveryCodePasswordFragment
import es.braratra.elvatec.ui.user.fragment.RecoveryPasswordPhoneLogonFragment
import es.braratra.elvatec.ui.user.fragment.RegisterFragment
import es.braratra.elvatec.ui.user.fragment.RegisterGenderAddressFormFragment
import es.braratra.elvatec.ui.user.fragment.RegisterGenderFragment
import es.braratra.elvatec.ui.user.fragment.RequestPhoneSmsForLoginFragment
import es.braratra.elvatec.ui.user.fragment.RequestPhoneSmsForRegisterFragment
import es.braratra.elvatec.ui.user.fragment.ResetPasswordByHashFragment
import es.braratra.elvatec.ui.user.fragment.SettingsProfileClubFeelFragment
import es.braratra.elvatec.ui.user.fragment.UnsubscribeCsbsFragment
import es.braratra.elvatec.ui.user.fragment.UpdateEmailFragment
import es.braratra.elvatec.ui.user.fragment.ValidateSMSCodeFragment
import es.braratra.elvatec.ui.user.fragment.WelcomeFeelFragment
import es.braratra.elvatec.ui.user.presenter.AddressFormPresenter
import es.braratra.elvatec.ui.user.presenter.ChangePasswordPresenter
import es.braratra.elvatec.ui.user.presenter.ContactPresenter
import es.braratra.elvatec.ui.user.presenter.ContactQuestionPresenter
import es.braratra.elvatec.ui.user.presenter.EditAddressPresenter
import es.braratra.elvatec.ui.user.presenter.FacebookBrandPolicyPresenter
import es.braratra.elvatec.ui.user.presenter.FacebookEmailPresenter
import es.braratra.elvatec.ui.user.presenter.FacebookPasswordPresenter
import es.braratra.elvatec.ui.user.presenter.InfoShippingMethodPresenter
import es.braratra.elvatec.ui.user.presenter.LoginHomePresenter
import es.braratra.elvatec.ui.user.presenter.LoginPresenter
import es.braratra.elvatec.ui.user.presenter.MyAccountPresenter
import es.braratra.elvatec.ui.user.presenter.MyInfoPresenter
import es.braratra.elvatec.ui.user.presenter.PaymentDataPresenter
import es.braratra.elvatec.ui.user.presenter.PersonalDataPresenter
import es.braratra.elvatec.ui.user.presenter.PersonalEditDataPresenter
import es.braratra.elvatec.ui.user.presenter.RecoverPasswordPresenter
import es.braratra.elvatec.ui.user.presenter.RegisterPresenter
import es.braratra.elvatec.ui.user.presenter.UpdateEmailPresenter
import es.braratra.elvatec.ui.user.presenter.ValidateSMSCodePresenter
import es.braratra.elvatec.ui.user.repository.HelpAndContactRepositoryImpl
import es.braratra.elvatec.ui.user.repository.UserCrmRepository
import es.braratra.elvatec.ui.user.repository.UserRepository
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel
import es.braratra.elvatec.ui.user.viewmodel.HelpAndContactViewModel
import es.braratra.elvatec.ui.user.viewmodel.LoginChineseValidationViewModel
import es.braratra.elvatec.ui.user.viewmodel.LoginViewModel
import es.braratra.elvatec.ui.user.viewmodel.RecoveryCodePasswordViewModel
import es.braratra.elvatec.ui.user.viewmodel.RegisterViewModel
import es.braratra.elvatec.ui.visual_search.repository.VisualSearchRepository
import es.braratra.elvatec.ui.visual_search.viewmodel.VisualSearchViewModel
import es.braratra.elvatec.ui.wallet.activity.ActivateCardActivity
import es.braratra.elvatec.ui.wallet.activity.ActivateCardConfirmationActivity
import es.braratra.elvatec.ui.wallet.activity.MyWalletActivity
import es.braratra.elvatec.ui.wallet.activity.QRPayActivity
import es.braratra.elvatec.ui.wallet.activity.WalletAddPhoneActivity
import es.braratra.elvatec.ui.wallet.activity.WalletAddTicketActivity
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentAddedSuccessActivity
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentDataActivity
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentMethodActivity
import es.braratra.elvatec.ui.wallet.activity.WalletPinActivity
import es.braratra.elvatec.ui.wallet.adapter.MyWalletAdapter
import es.braratra.elvatec.ui.wallet.adapter.WalletPaymentDataAdapter
import es.braratra.elvatec.ui.wallet.fragment.ActivateCardConfirmationFragment
import es.braratra.elvatec.ui.wallet.fragment.ActivateCardFragment
import es.braratra.elvatec.ui.wallet.fragment.MyWalletFragment
import es.braratra.elvatec.ui.wallet.fragment.PaperlessFragment
import es.braratra.elvatec.ui.wallet.fragment.QRCardFragment
import es.braratra.elvatec.ui.wallet.fragment.QRPayFragment
import es.braratra.elvatec.ui.wallet.fragment.WalletAddPhoneFragment
import es.braratra.elvatec.ui.wallet.fragment.WalletAddTicketFragment
import es.braratra.elvatec.ui.wallet.fragment.WalletPaymentDataFragment
import es.braratra.elvatec.ui.wallet.fragment.WalletPinFragment
import es.braratra.elvatec.ui.wallet.presenter.MyWalletPresenter
import es.braratra.elvatec.ui.wallet.presenter.WalletPaymentDataPresenter
import es.braratra.elvatec.ui.wallet.presenter.WalletPaymentMethodPresenter
import es.braratra.elvatec.ui.wallet.presenter.WalletPinPresenter
import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository
import es.braratra.elvatec.ui.wallet.viewmodel.PaperlessViewModel
import es.braratra.elvatec.ui.wallet.viewmodel.ReceiptViewModel
import es.braratra.elvatec.ui.widget.BrandRemoteLogoView
import es.braratra.elvatec.ui.widget.SummaryView
import es.braratra.elvatec.ui.widget.WishlistCollageComponent
import es.braratra.elvatec.ui.widget.barcode.KeyboardFragment
import es.braratra.elvatec.ui.widget.barcode.ScanFragment
import es.braratra.elvatec.ui.widget.barcode.view.BarcodeView
import es.braratra.elvatec.ui.widget.captcha.viewmodel.CaptchaViewModel
import es.braratra.elvatec.ui.widget.cart.CartCheckoutTopSlidePanelView
import es.braratra.elvatec.ui.widget.cart.CartDisplayView
import es.braratra.elvatec.ui.widget.cart.CartExpandedDisplayView
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedAdapter
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedViewModel
import es.braratra.elvatec.ui.widget.filter.fragment.ModularFilterFragment
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager
import es.braratra.elvatec.ui.widget.filter.presenter.ModularFilterPresenter
import es.braratra.elvatec.ui.widget.filter.util.DefaultSortTypeProvider
import es.braratra.elvatec.ui.widget.filter.util.FilterColorUrlImageGenerator
import es.braratra.elvatec.ui.widget.filter.util.ModularFilterWidgetFactory
import es.braratra.elvatec.ui.widget.home.view.fragment.WidgetListFragment
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.fragment.WidgetCategoryFragment
import es.braratra.elvatec.ui.widget.home.widget.banner.view.BannerWidgetView
import es.braratra.elvatec.ui.widget.home.widget.image.view.ImageWidgetView
import es.braratra.elvatec.ui.widget.home.widget.slideimage.view.fragment.SlideImageWidgetView
import es.braratra.elvatec.ui.widget.home.widget.slideimage.view.viewmodel.SlideViewModel
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.view.fragment.SlideProductWidgetView
import es.braratra.elvatec.ui.widget.home.widget.text.view.TextWidgetView
import es.braratra.elvatec.ui.widget.home.widget.video.VideoWigdetView
import es.braratra.elvatec.ui.widget.lookbook.view.adapter.LookbookAdapter
import es.braratra.elvatec.ui.widget.lookbook.view.fragment.LookbookFragment
import es.braratra.elvatec.ui.widget.notifications.InAppNotificationViewModel
import es.braratra.elvatec.ui.widget.notifications.MyFcmListenerService
import es.braratra.elvatec.ui.widget.olapic.ui.adapter.OlapicGalleryAdapter
import es.braratra.elvatec.ui.widget.olapic.ui.fragment.OlapicUserGalleryFragment
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicGalleryView
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicUserGalleryView
import es.braratra.elvatec.ui.widget.phone.AddPhoneFragment
import es.braratra.elvatec.ui.widget.prefixselector.view.PrefixSelectorView
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionStatusView
import es.braratra.elvatec.ui.widget.searchengine.ProductActionController
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView
import es.braratra.elvatec.ui.widget.searchengine.adapter.FacetRecyclerAdapter
import es.braratra.elvatec.ui.widget.searchengine.adapter.TrendTopicsRecyclerAdapter
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager
import es.braratra.elvatec.ui.widget.searchengine.presenter.SearchPresenter
import es.braratra.elvatec.ui.widget.searchengine.viewmodel.SearchViewModel
import es.braratra.elvatec.ui.widget.shipping.ShippingInfoGenerator
import es.braratra.elvatec.ui.widget.shippingselector.date.view.ShippingDateSelectorView
import es.braratra.elvatec.ui.widget.shippingselector.range.view.ShippingRangeSelectorView
import es.braratra.elvatec.ui.widget.warning.WarningFragment
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity
import es.braratra.elvatec.ui.wishCart.activity.MultipleWishlistActivity
import es.braratra.elvatec.ui.wishCart.activity.WishCartActivity
import es.braratra.elvatec.ui.wishCart.activity.WishlistActivity
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter
import es.braratra.elvatec.ui.wishCart.adapter.WishlistProductAdapter
import es.braratra.elvatec.ui.wishCart.fragment.GiftWishListFragment
import es.braratra.elvatec.ui.wishCart.fragment.ShareWishlistFragment
import es.braratra.elvatec.ui.wishCart.fragment.WishCartFragment
import es.braratra.elvatec.ui.wishCart.fragment.WishlistFragment
import es.braratra.elvatec.ui.wishCart.fragment.WishlistNameInputFragment
import es.braratra.elvatec.ui.wishCart.presenter.ShareWishlistPresenter
import es.braratra.elvatec.ui.wishCart.presenter.WishCartPresenter
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository
import es.braratra.elvatec.ui.wishCart.viewmodel.WishCartViewModel
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistViewModel
import es.braratra.elvatec.util.ChatUnloaderImage
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.QuaravoGlideModule
import es.braratra.elvatec.util.common.CartView
import es.braratra.elvatec.util.date.DateFormatterProvider
import es.braratra.elvatec.util.mspots.MSpotsManager
import es.braratra.elvatec.util.mspots.MspotPdfDownloader
import es.braratra.elvatec.util.mspots.MspotPdfDownloaderFactory
import es.braratra.elvatec.util.mspots.specific.MspotNewsletterDialogView
import es.braratra.elvatec.util.newsletter.NewsletterOriginProvider
import es.braratra.elvatec.util.notification.NotificationModule
import es.braratra.elvatec.util.notification.ScheduledNotifications
import es.braratra.elvatec.util.purchase.ISuborderChecker
import es.braratra.elvatec.util.waitting_room.WaitingRoomImageGenerator

import java.net.CookieManager

import javax.inject.Singleton

import retrofit2.Retrofit

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        RepositoryModule::class,
        DebugModule::class
    ]
)
/**
 * Extending BrandComponent folds every abstract method declared there into this component, so
 * Dagger implements those methods too and each must be satisfiable from the same modules. Kotlin
 * compiles each val below to an abstract getter, so Dagger treats the properties as ordinary
 * provision methods and the single-argument inject functions as members-injection methods.
 */
interface AppComponent : BrandComponent {

    /**
     * A provision property returns the graph's binding for exactly its declared type, with no
     * qualifier. If the graph has no binding for that type, or has two, the Dagger build fails
     * instead of the app failing at runtime.
     */
    val sessionData: SessionData
    /**
     * SessionLiveData is a separate binding key from SessionData, so each needs its own binding.
     * Dagger never substitutes one type for another, even when one is a subtype or wrapper of the
     * other, unless a module binds them together.
     */
    val sessionLiveData: SessionLiveData
    val myPurchaseRepository: MyPurchaseRepository
    val productManager: ProductManager
    val cartManager: CartManager
    /**
     * CartItemDeliveryInfoManager, like CartManager and WishCartManager next to it, also has an
     * inject overload in the manager group. With an unscoped binding, each read of one of these
     * properties builds a separate manager, so two callers would not see the same object.
     */
    val cartItemDeliveryInfoManager: CartItemDeliveryInfoManager
    val wishCartManager: WishCartManager
    val paymentRepository: PaymentRepository
    val gson: Gson
    /**
     * Dagger matches a provision method by its return type only, so the name socialManager has no
     * bearing on which binding comes back. Renaming the property changes only the generated getter
     * name that callers use.
     */
    val socialManager: SocialLoginManager
    /**
     * Retrofit, like Gson, must be provided by a module. If a second unqualified Retrofit binding
     * were added, Dagger would report a duplicate binding for this property and for every
     * injection site that asks for Retrofit.
     */
    val retrofit: Retrofit
    /**
     * The use-case properties from here on are looked up by type like the rest. Each read goes
     * through the binding, so a use case bound without a scope is a new object on every read.
     */
    val wslaunchAppUC: CallWsLaunchAppUC
    val wsStoreDetailUC: GetWsStoreDetailUC
    val wsXconfUC: GetWsXConfUC
    val wsCompleteOrderUC: GetWsCompleteOrderUC
    val addUpdateDeviceUC: AddUpdateDeviceUC
    val useCaseHandler: UseCaseHandler
    val launchListener: LaunchListener
    val cMSTranslationsRepository: CMSTranslationsRepository
    val cMSMapperFunctions: CMSMapperFunctions
    val cmsHolderFactory: CMSHolderFactory
    val returnManager: ReturnManager
    val dateFormatterProvider: DateFormatterProvider
    /**
     * The checker is exposed through ISuborderChecker, so callers depend on that type only, and
     * the module binding decides which object stands behind it.
     */
    val suborderChecker: ISuborderChecker
    val navigationManager: NavigationManager
    val analyticsManager: AnalyticsManager
    val adwordsManager: AdwordsManager
    val searchManager: SearchManager
    val searchRepository: SearchRepository
    val categoryManager: CategoryManager
    val modularFilterManager: ModularFilterManager
    val specialSalesChecker: SpecialSalesChecker
    val defaultConfigKeyFactory: DefaultConfigKeyFactory
    val appConfigRepository: AppConfigRepository
    val cronosIntregationManager: CronosIntegrationManager
    val paymentMethodManager: PaymentMethodManager
    /**
     * The fully qualified name refers to the same DeepLinkManager class imported at the top.
     * Dagger keys the binding by the class, so the qualification changes nothing, and the
     * inject(manager: DeepLinkManager) overload targets this same type.
     */
    val deepLinkManager: es.braratra.elvatec.manager.DeepLinkManager
    val pdfManager: PdfManager
    val filterColorUrlImageGenerator: FilterColorUrlImageGenerator
    val waitingRoomImageGenerator: WaitingRoomImageGenerator
    val subcategoriesCarrouselImagesGenerator: SubcategoriesCarrouselImagesGenerator
    val passbookManager: PassbookManager
    val promotionRepository: PromotionRepository
    val cartRepository: CartRepository
    val chatRepository: ChatRepository
    val multimediaManager: MultimediaManager
    val walletManager: WalletManager
    val userCrmRepository: UserCrmRepository
    /**
     * This property is typed NewsLetterRepositoryApi, while the repository group injects
     * NewsLetterRepository. The two are distinct keys, so the graph needs a binding for
     * NewsLetterRepositoryApi itself to satisfy this getter.
     */
    val newsletterRepository: NewsLetterRepositoryApi
    val scheduledNotifications: ScheduledNotifications
    val sortTypeProvider: DefaultSortTypeProvider
    /**
     * A nested class is keyed by its full type, HomeFooterBO.HomeFooterBinder. A binding for
     * HomeFooterBO alone would not satisfy this property.
     */
    val homeFooterBinder: HomeFooterBO.HomeFooterBinder
    val notificationManager: NotificationManager
    /**
     * Otto delivers an event only to subscribers registered on the same Bus instance. Senders and
     * receivers must therefore obtain one shared instance; with an unscoped binding, each call
     * here would return a separate bus that nobody else listens on.
     */
    val bus: Bus
    val physicalStoreAdapter: PhysicalStoreDetailAdapter
    val categoryRepository: CategoryRepository
    val redirectToWorldWideRepository: RedirectToWorldWideRepository
    val productRelatedsProcessorManager: ProductRelatedProcessorManager
    val productRepository: ProductRepository
    val callWsAutoLogin: CallWsAutoLoginUC
    val shippingKindIconManager: ShippingKindIconManager
    val puchaseTabsTypesFactory: PurchaseTabsTypesFactory
    val viewModelProviderManager: ViewModelProviderManager
    val formatManager: FormatManager
    val shippingInfoGenerator: ShippingInfoGenerator
    val fragmentProdiverManager: FragmentProviderManager
    val recentProductRepository: RecentProductRepository
    val lockManager: LockManager
    val filterWidgetFactory: ModularFilterWidgetFactory
    val productActionController: ProductActionController
    val appDispatchers: AppDispatchers
    val analyticsClientFactory: AnalyticsClientFactory
    val cookieManager: CookieManager
    val giftCardRespository: GiftCardRepository
    val localizableManager: LocalizableManager
    val visualSearchRepository: VisualSearchRepository
    val mspotPdfDownloaderFactory: MspotPdfDownloaderFactory
    val newsletterOriginProvider: NewsletterOriginProvider
    val mSpotsManager: MSpotsManager
    val geofenceManager: GeofenceManager

    fun inject(viewModel: ZaldeNexButtonViewModel)
    fun inject(checkoutGiftlistProductsViewModel: CheckoutGiftlistProductsViewModel)
    fun inject(checkoutGiftlistViewModel: CheckoutGiftlistViewModel)
    /**
     * Parameter names such as createGiftListEventViewModel only label the argument. Kotlin chooses
     * among the inject overloads by argument type, so every overload must take a different class;
     * two with the same parameter type would clash on the JVM signature and fail to compile.
     */
    fun inject(createGiftListEventViewModel: CreateGiftlistEventViewModel)
    fun inject(enterGiftlistFromSharedTokenViewModel: EnterGiftlistFromSharedTokenViewModel)
    fun inject(giftListEventDetailViewModel: GiftlistEventDetailViewModel)
    fun inject(giftListPurchaseViewModel: GiftlistPurchaseViewModel)
    fun inject(giftlistShareViewModel: GiftlistShareViewModel)
    fun inject(searchGiftListEventViewModel: SearchGiftlistEventViewModel)
    fun inject(updateWishlistNameViewModel: UpdateWishlistNameViewModel)
    fun inject(target: WishlistSharedTokenViewModel)

    fun inject(app: QuaravoApplication)

    fun inject(target: AddressRepository)
    fun inject(cartRepository: CartRepository)
    fun inject(productRepository: ProductRepository)
    fun inject(shippingRepository: ShippingRepository)
    fun inject(shippingReturnsRepository: ShippingReturnsRepository)
    fun inject(smsChineseRepository: SmsRepository)
    fun inject(target: CMSRepository)
    fun inject(appConfigRepository: AppConfigRepository)
    fun inject(cmsTranslationsRepository: CMSTranslationsRepository)
    fun inject(loginRepository: LoginRepository)
    /**
     * This overload takes NewsLetterRepository itself. Injecting it does not register it as a
     * NewsLetterRepositoryApi, so the exposed newsletterRepository property still depends on a
     * separate module binding.
     */
    fun inject(repository: NewsLetterRepository)
    fun inject(orderRepository: OrderRepository)
    fun inject(repository: PaymentRepository)
    fun inject(repository: PromotionRepository)
    fun inject(placesAutocompleteRepository: PlacesAutocompleteRepository)
    fun inject(repository: SafeCartRepository)
    fun inject(target: VideoFitRepository)

    fun inject(interactor: ShippingMethodsInteractor)

    fun inject(manager: AdwordsManager)
    fun inject(manager: AnalyticsManager)
    fun inject(manager: AppsFlyerManager)
    fun inject(cartItemDeliveryInfoManager: CartItemDeliveryInfoManager)
    fun inject(manager: CartManager)
    fun inject(manager: DeepLinkManager)
    fun inject(manager: PassbookManager)
    fun inject(manager: PdfManager)
    fun inject(manager: SocialLoginManager)
    fun inject(manager: StockManager)
    fun inject(manager: WalletManager)
    fun inject(manager: WishCartManager)

    // Analytics
    fun inject(homeAnalyticManager: HomeAnalyticManager)
    fun inject(target: ARActivity)
    fun inject(target: ARActivityViewModel)
    fun inject(activity: ARVideoActivity)

    fun inject(activity: EditorialWebViewActivity)
    fun inject(activity: QuaravoActivity)
    /**
     * The same rule holds for presenters: an argument statically typed as QuaravoPresenter reaches
     * this overload, and only fields declared on QuaravoPresenter and its supertypes are set.
     */
    fun inject(presenter: QuaravoPresenter)
    fun inject(activity: LookbookWebViewActivity)
    fun inject(activity: MicrositeActivity)
    fun inject(paymentListFragment: PaymentListFragment)
    fun inject(presenter: MicrositePresenter)
    fun inject(specialSalesViewModel: SpecialSalesViewModel)

    // Book-Physical-Store
    fun inject(activity: BookConfirmationActivity)
    fun inject(activity: BookingFormActivity)
    fun inject(activity: PhysicalStoreBookDetailActivity)
    fun inject(activity: SelectPhysicalStoreBookActivity)
    fun inject(adapter: BookingListAdapter)
    fun inject(adapter: PhysicalStoreBookAdapter)
    fun inject(bookingConfirmationFragment: BookingConfirmationFragment)
    fun inject(bookingFormFragment: BookingFormFragment)
    fun inject(fragment: BookingListFragment)
    fun inject(physicalStoreBookDetailFragment: PhysicalStoreBookDetailFragment)
    fun inject(selectPhysicalStoreBookFragment: SelectPhysicalStoreBookFragment)
    fun inject(presenter: BookingConfirmationPresenter)
    fun inject(presenter: BookingFormPresenter)
    fun inject(presenter: BookingListPresenter)
    fun inject(presenter: PhysicalStoreDetailBookPresenter)
    fun inject(presenter: SelectPhysicalStoreBookPresenter)
    /**
     * A view model whose construction Dagger does not perform receives graph objects only through
     * a call like this one. Its constructor cannot rely on injected properties, since they are set
     * afterwards.
     */
    fun inject(viewModel: BookingConfirmationAnalyticsViewModel)
    fun inject(viewModel: BookingFormAnalyticsViewModel)

    // Bundle
    fun inject(bundleAdapter: BundleAdapter)
    fun inject(bundleFragment: BundleFragment)
    fun inject(viewModel: BundleViewModel)

    // Cart
    fun inject(activity: CartActivity)
    fun inject(adapter: CartAdapter)
    fun inject(fragment: CartFragment)
    fun inject(presenter: CartPresenter)
    fun inject(cartBuyLaterViewModel: CartBuyLaterViewModel)
    fun inject(cartViewModel: CartViewModel)
    fun inject(viewModel: IndomCartViewModel)
    fun inject(viewModel: WaitingRoomViewModel)

    // Category
    fun inject(categoryRepository: CategoryRepository)
    fun inject(activity: CategoryListActivity)
    fun inject(adapter: CategoryRecyclerAdapter)
    fun inject(adapter: MassimoCategoryMenuAdapter)
    fun inject(adapter: UterqueCategoryMenuAdapter)
    fun inject(categoryManager: CategoryManager)
    fun inject(fragment: CategoryListFragment)
    fun inject(presenter: CategoryListPresenter)
    fun inject(categoryListViewModel: CategoryListViewModel)

    // Chat
    fun inject(activity: ChatConversationActivity)
    fun inject(fragment: ChatConversationFragment)
    fun inject(fragment: ChatConversationUserDataFragment)
    fun inject(viewModel: ChatViewModel)

    // ClickAndCollect
    fun inject(target: ClickAndCollectViewModel)

    // Cms
    fun inject(target: CMSFragment)
    fun inject(fragment: CMSFragmentWithBottomBar)
    /**
     * AddressAutocompleteViewModel sits under the CMS heading but belongs to the common location
     * package. The overload serves that type wherever it is listed.
     */
    fun inject(viewModel: AddressAutocompleteViewModel)

    // CRM
    fun inject(activity: ActivateClubFeelActivity)
    fun inject(fragment: ActivateClubFeelFragment)
    fun inject(fragment: ClubFeelCMSFragment)

    // Deeplink
    fun inject(fragment: DeepLinkFragment)
    fun inject(presenter: DeepLinkPresenter)
    fun inject(deepLinkViewModel: DeepLinkViewModel)

    // Discovery
    fun inject(target: DiscoverViewModel)

    // Endpoint
    fun inject(activity: SelectEndpointActivity)
    fun inject(adapter: SelectEndpointAdapter)
    fun inject(manager: EndpointManager)
    fun inject(fragment: SelectEndpointFragment)
    fun inject(presenter: SelectEndpointPresenter)
    fun inject(viewModel: EndpointSelectorViewModel)

    // Fast-Sint
    fun inject(fragment: FastSintCheckoutStoresFragment)
    fun inject(fastSintHomeFragment: FastSintHomeFragment)
    fun inject(repository: FastSintCheckoutRepository)
    fun inject(viewModel: FastSintCartViewModel)
    fun inject(viewModel: FastSintCheckoutStoresViewModel)
    fun inject(fastSintHomeViewModel: FastSintHomeViewModel)
    fun inject(viewModel: FastSintPullCheckoutToolbarViewModel)

    // Filter
    fun inject(adapter: FilterRecyclerAdapter)
    fun inject(slideFilterAdapter: SlideFilterAdapter)
    fun inject(presenter: FilterPresenter)

    // GiftCard
    fun inject(activateBalanceGiftCardActivity: ActivateBalanceGiftCardActivity)
    fun inject(activity: AddGiftCardFormActivity)
    fun inject(activity: GiftCardFormActivity)
    fun inject(activity: GiftCardMovementsActivity)
    fun inject(activity: GiftCardScanActivity)
    /**
     * The parameter name giftCardActivateFragment differs from the ActivateBalanceGiftCardFragment
     * type it takes. The type alone decides which injector runs.
     */
    fun inject(giftCardActivateFragment: ActivateBalanceGiftCardFragment)
    fun inject(fragment: AddGiftCardFormFragment)
    fun inject(giftCardBalanceDetailFragment: GiftCardBalanceDetailFragment)
    fun inject(fragment: GiftCardDetailBalanceActivationFragment)
    fun inject(zhGiftCardDetailBuyFragment: GiftCardDetailBuyFragment)
    fun inject(fragment: GiftCardFormFragment)
    fun inject(fragment: GiftCardKeyboardFragment)
    fun inject(fragment: GiftCardMovementsFragment)
    fun inject(giftCardPanelFragment: GiftCardPanelFragment)
    fun inject(fragment: GiftCardScanFragment)
    fun inject(stdPullGiftCardDetailActivateFragment: StdPullGiftCardDetailActivateFragment)
    fun inject(stdPullGiftCardDetailBalanceFragment: StdPullGiftCardDetailBalanceFragment)
    fun inject(stdPullGiftCardDetailBuyFragment: StdPullGiftCardDetailBuyFragment)
    fun inject(presenter: AddGiftCardPresenter)
    fun inject(presenter: GiftCardDetailBalancePresenter)
    fun inject(giftCardDetailBuyPresenter: GiftCardDetailBuyPresenter)
    fun inject(presenter: GiftCardFormPresenter)
    fun inject(presenter: GiftCardKeyboardPresenter)
    fun inject(presenter: GiftCardScanPresenter)
    /**
     * GiftCardRepository is also exposed through the giftCardRespository property. That spelling
     * is part of the generated getter name callers use, so changing it changes every call site.
     */
    fun inject(giftCardRepository: GiftCardRepository)
    fun inject(giftCardMovementViewModel: GiftCardMovementViewModel)

    // GiftList
    fun inject(fragment: CheckoutGiftListFragment)

    // Gift-Ticket-Ret
    fun inject(target: GiftTicketReturnViewModel)

    // Home
    fun inject(target: MassimoSelectGenderViewModel)
    fun inject(target: CMSMainHomeFragmentWithSearchView)
    fun inject(homeFragment: HomeFragment)
    fun inject(manager: CmsNavigationManager)
    fun inject(target: CMSLinkViewModel)
    fun inject(target: CMSMainHomeViewModel)
    fun inject(target: HomeViewModel)

    // Info-Shipping
    fun inject(infoShippingViewModel: InfoShippingViewModel)

    // Info
    fun inject(activity: BuyGuideMenuActivity)
    fun inject(activity: CompositionCareActivity)
    fun inject(activity: InfoShippingReturnsActivity)
    fun inject(fragment: CompositionCareFragment)
    fun inject(fragment: InfoShippingFragment)
    fun inject(fragment: InfoShippingReturnsFragment)

    // Klarna
    fun inject(fragment: KlarnaPaymentMethodFragment)
    fun inject(presenter: KlarnaPaymentMethodPresenter)
    fun inject(viewModel: KlarnaSDKPaymentViewModel)

    // Lock
    fun inject(fragment: LockFragment)
    fun inject(presenter: LockPresenter)

    // Menu
    fun inject(fragment: FooterHomeFragment)
    fun inject(fragment: InspirationCategoryMenuFragment)
    fun inject(target: MenuFragment)
    fun inject(target: MenuPageFragment)
    fun inject(target: TabPaginatorFragment)
    fun inject(fragment: HorizontalMenuFragment)
    /**
     * CategoryViewModel from the menu package is a different key from CategoryListViewModel in the
     * category group. Each needs its own overload, and neither injects the other's members.
     */
    fun inject(target: CategoryViewModel)

    // My-Return
    fun inject(fragment: MyReturnDetailFragment)
    fun inject(fragment: MyReturnsFragment)
    fun inject(viewModel: MyReturnsViewModel)

    // Navigation
    fun inject(activity: SelectStoreActivity)
    fun inject(manager: StoreManager)
    fun inject(fragment: SelectLanguageFragment)
    fun inject(fragment: SelectStoreFragment)
    fun inject(presenter: SelectLanguagePresenter)
    fun inject(presenter: SelectStorePresenter)

    // Newsletter
    fun inject(activity: NewsletterActivity)
    fun inject(activity: NewsletterStepperSubscriptionActivity)
    fun inject(fragment: NewsletterFragment)
    fun inject(fragment: NewsletterSubscribeFragment)
    fun inject(fragment: NewsletterUnsubscribeFragment)
    fun inject(presenter: NewsletterPresenter)
    fun inject(viewModel: NewsletterViewModel)

    // Order
    fun inject(activity: AddGiftActivity)
    /**
     * The order group is the largest. Because every overload shares the name inject, an argument
     * whose static type has no overload fails to compile. If a supertype of that argument has an
     * overload, the call compiles and silently uses that supertype's injector instead.
     */
    fun inject(activity: DeliveryPointListActivity)
    fun inject(activity: DropoffReturnWebViewActivity)
    fun inject(activity: GiftActivity)
    fun inject(activity: MapDetailActivity)
    fun inject(activity: OrderConfirmationActivity)
    fun inject(activity: OrderPaymentCancelActivity)
    fun inject(activity: OrderSummaryActivity)
    fun inject(activity: OrderSummaryEditionActivity)
    fun inject(activity: PaymentMethodsActivity)
    fun inject(activity: PromotionInputActivity)
    fun inject(activity: ReturnBankFormActivity)
    fun inject(activity: ReturnChineseBankSearchActivity)
    fun inject(activity: ReturnSuccessActivity)
    fun inject(activity: ReturnSumaryActivity)
    fun inject(activity: ReturnWireTransferActivity)
    fun inject(activity: SelectDropBoxActivity)
    fun inject(activity: SelectDroppointActivity)
    fun inject(activity: SelectPhysicalStoreActivity)
    fun inject(activity: SelectReturnDropoffProviderActivity)
    fun inject(activity: SelectReturnProductsActivity)
    fun inject(activity: WebViewCheckoutRedirectActivity)
    /**
     * The order adapters each take their concrete class. An adapter subclass passed in gets only
     * the members of the declared adapter type and its supertypes.
     */
    fun inject(adapter: AppliedPaymentAdapter)
    fun inject(adapter: CardWalletPaymentMethodsAdapter)
    fun inject(dropPointAdapter: DropPointAdapter)
    fun inject(idealListAdapter: IdealListAdapter)
    fun inject(orderSummaryConfirmationAdapter: OrderSummaryConfirmationAdapter)
    /**
     * The parameter is named presenter but the type is PaymentMethodsAdapter. Dagger and Kotlin
     * both go by the type, so this overload injects an adapter.
     */
    fun inject(presenter: PaymentMethodsAdapter)
    fun inject(adapter: PaymentMethodsGroupAdapter)
    fun inject(adapter: PaymentModesAdapter)
    /**
     * PhysicalStoreAdapter is injected here, while the physicalStoreAdapter property provides
     * PhysicalStoreDetailAdapter. The two are separate types with separate bindings.
     */
    fun inject(physicalStoreAdapter: PhysicalStoreAdapter)
    fun inject(politicsAdapter: PoliticsAdapter)
    fun inject(adapter: PromoCodeAdapter)
    fun inject(returnAdapter: ReturnAdapter)
    fun inject(returnReasonAdapter: ReturnReasonAdapter)
    fun inject(returnSumaryAdapter: ReturnSumaryAdapter)
    fun inject(adapter: ShippingMethodGroupsAdapter)
    fun inject(adapter: ShippingMethodsAdapter)
    fun inject(adapter: SummaryCartAdapter)
    /**
     * AddCardBaseFragment has its own overload. A more specific fragment passed through a variable
     * of this type gets only the members declared from AddCardBaseFragment upward.
     */
    fun inject(fragment: AddCardBaseFragment)
    fun inject(fragment: AddGiftOptionsFragment)
    fun inject(fragment: AffinityFormFragment)
    fun inject(affinityPanVerificationFormFragment: AffinityPanVerificationFormFragment)
    fun inject(fragment: AmexFormFragment)
    fun inject(fragment: BaiduMapDetailFragment)
    fun inject(clickToCallFragment: ClickToCallFragment)
    fun inject(creditCardCvvVerificationFormFragment: CreditCardCvvVerificationFormFragment)
    fun inject(fragment: CreditCardFormFragment)
    fun inject(deliveryPointListFragment: DeliveryPointListFragment)
    fun inject(fragment: DropoffReturnFragment)
    fun inject(droppointFormFragment: DroppointFormFragment)
    fun inject(fragment: GiftOptionsFragment)
    fun inject(fragment: IdealListFragment)
    fun inject(mapDetailFragment: MapDetailFragment)
    fun inject(fragment: OpeningHoursDropOffFilterFragment)
    fun inject(orderCODPreConfirmationFragment: OrderCODPreConfirmationFragment)
    fun inject(fragment: OrderConfirmationFragment)
    fun inject(fragment: OrderEditSimpleAddressFragment)
    fun inject(fragment: OrderEditVatinAddressFragment)
    fun inject(fragment: OrderPaymentCancelFragment)
    fun inject(fragment: OrderSummaryFragment)
    fun inject(fragment: OrderVatinAddressFormFragment)
    fun inject(fragment: PaymentMethodSummaryFragment)
    fun inject(fragment: PaymentModesFragment)
    fun inject(fragment: PromotionInputFragment)
    fun inject(fragment: ReturWireTransferFragment)
    fun inject(fragment: ReturnBankFormFragment)
    fun inject(fragment: ReturnChineseBankSearchFragment)
    fun inject(fragment: ReturnJapanBankFormFragment)
    fun inject(returnReasonListFragment: ReturnReasonListFragment)
    fun inject(returnSumaryFragment: ReturnSumaryFragment)
    fun inject(scheduleFragment: ScheduleFragment)
    fun inject(selectAddressFragment: SelectAddressFragment)
    fun inject(fragment: SelectDropBoxFragment)
    fun inject(selectDroppointFragment: SelectDroppointFragment)
    fun inject(fragment: SelectItxLocationFragment)
    fun inject(selectPhysicalStoreFragment: SelectPhysicalStoreFragment)
    fun inject(fragment: SelectReturnDateFragment)
    fun inject(fragment: SelectReturnDropOffPointFragment)
    fun inject(selectReturnProductsFragment: SelectReturnProductsFragment)
    fun inject(selectReturnReasonFragment: SelectReturnReasonFragment)
    fun inject(selectReturnTypeFragment: SelectReturnTypeFragment)
    fun inject(fragment: SelectShippingDateFragment)
    fun inject(target: SelectZipCodeFragment)
    fun inject(fragment: ShippingMethodGroupsFragment)
    fun inject(target: ShippingMethodsChangedFragment)
    fun inject(shippingMethodsFragment: ShippingMethodsFragment)
    fun inject(fragment: SummaryCartFragment)
    fun inject(fragment: SummaryGiftFragment)
    fun inject(summaryInvoiceFragment: SummaryInvoiceFragment)
    fun inject(fragment: SummaryPaymentFragment)
    fun inject(summaryPolicyFragment: SummaryPolicyFragment)
    fun inject(summaryProductsFragment: SummaryProductsFragment)
    fun inject(fragment: SummaryProductsWithPreviewFragment)
    fun inject(fragment: SummaryPromotionFragment)
    fun inject(summaryShippingFragment: SummaryShippingFragment)
    fun inject(fragment: SummaryTaxesFragment)
    fun inject(presenter: AddCardPresenter)
    fun inject(presenter: DroppointFormPresenter)
    fun inject(presenter: GiftPresenter)
    fun inject(prenseter: IdealListPresenter)
    fun inject(presenter: MapDetailPresenter)
    fun inject(presenter: MassimoGiftPresenter)
    fun inject(presenter: OrderCODPreConfirmationPresenter)
    fun inject(presenter: OrderConfirmationPresenter)
    fun inject(presenter: OrderPaymentCancelPresenter)
    fun inject(presenter: PaymentListPresenter)
    fun inject(presenter: PaymentMethodsPresenter)
    fun inject(presenter: PaymentModesPresenter)
    fun inject(presenter: PaymentSummaryPresenter)
    fun inject(presenter: ReturnBankFormPresenter)
    fun inject(presenter: ReturnChineseBankSearchPresenter)
    /**
     * Both this overload and the next use the parameter name selectReturnTypePresenter, yet they
     * take ReturnReasonListPresenter and ReturnSumaryPresenter. Only those types decide which
     * injector runs.
     */
    fun inject(selectReturnTypePresenter: ReturnReasonListPresenter)
    fun inject(selectReturnTypePresenter: ReturnSumaryPresenter)
    fun inject(presenter: ReturnWireTransferPresenter)
    fun inject(presenter: SelectAddressPresenter)
    fun inject(presenter: SelectDropBoxPresenter)
    fun inject(presenter: SelectDropPointPresenter)
    fun inject(presenter: SelectItxLocationPresenter)
    fun inject(presenter: SelectReturnProductsPresenter)
    fun inject(selectReturnTypePresenter: SelectReturnTypePresenter)
    fun inject(presenter: SummaryInvoicePresenter)
    fun inject(presenter: SummaryProductsPresenter)
    fun inject(repository: DeliveryPointRepository)
    fun inject(repository: ReturnRepository)
    fun inject(target: AddCreditCardViewModel)
    fun inject(definedDeliveryDateViewModel: DefinedDeliveryDateViewModel)
    fun inject(viewModel: DeliveryPointListViewModel)
    fun inject(target: GiftOptionsViewModel)
    fun inject(viewModel: GooglePayViewModel)
    fun inject(viewModel: HazardousProductsViewModel)
    fun inject(viewModel: ListDropPointAnalyticsViewModel)
    fun inject(viewModel: ListStoreAnalyticsViewModel)
    fun inject(viewModel: MapDetailAnalyticsViewModel)
    fun inject(nfcPaymentMethodViewModel: NfcPaymentMethodViewModel)
    fun inject(openingHourViewModel: OpeningHoursViewModel)
    fun inject(orderConfirmationViewModel: OrderConfirmationViewModel)
    fun inject(target: OrderSummaryViewModel)
    fun inject(viewModel: PSEFormViewModel)
    fun inject(viewModel: PaymentMethodsViewModel)
    fun inject(viewModel: PromotionViewModel)
    fun inject(viewModel: PurchaseDetailViewModel)
    fun inject(viewModel: ReturnBankFormViewModel)
    fun inject(selectPhysicalStoreViewModel: SelectPhysicalStoreViewModel)
    fun inject(viewModel: SelectReturnProductsViewModel)
    fun inject(viewModel: SelectReturnTypeViewModel)
    fun inject(target: SelectReturnViewModel)
    fun inject(target: SelectZipcodeViewModel)
    fun inject(viewModel: ShippingMethodGroupsViewModel)
    fun inject(viewModel: ShippingMethodsAnalyticsViewModel)
    fun inject(shippingMethodsViewModel: ShippingMethodsViewModel)
    fun inject(storeReturnViewModel: StoreReturnViewModel)
    fun inject(viewModel: SummaryCartItemsViewModel)
    fun inject(summaryGiftDetailViewModel: SummaryGiftDetailViewModel)
    fun inject(summaryPolicyViewModel: SummaryPolicyViewModel)
    /**
     * The parameter is named presenter, but the type is SummaryShippingViewModel. This is a
     * view-model injection like its neighbours.
     */
    fun inject(presenter: SummaryShippingViewModel)
    fun inject(webViewCheckoutRedirectViewModel: WebViewCheckoutRedirectViewModel)

    // Product
    fun inject(activity: InspirationCategoryMenuActivity)
    fun inject(activity: LookbookActivity)
    fun inject(activity: MultipleSizeGuideActivity)
    fun inject(productDetailActivity: ProductDetailActivity)
    fun inject(productDetailInfoActivity: ProductDetailInfoActivity)
    fun inject(fragment: ProductDetailMainFragment)
    fun inject(activity: ProductListActivity)
    fun inject(activity: ProductSlideFilterSelectionActivity)
    fun inject(activity: ProductStockSizeActivity)
    fun inject(adapter: ProductDetailRelatedAdapter)
    fun inject(adapter: ProductListAdapter)
    fun inject(adapter: ProductSizeAdapter)
    fun inject(adapter: SimpleColorAdapter)
    fun inject(adapter: SubcategoriesAdapter)
    /**
     * Both product detail controller types have their own overload. Kotlin resolves the call by
     * the argument's static type, so a value typed as BaseProductDetailActivityController reaches
     * the base injector even when a more specific overload exists for its runtime class.
     */
    fun inject(productDetailActivityController: BaseProductDetailActivityController)
    fun inject(categoryIndexController: CategoryIndexController)
    fun inject(manager: FilterManager)
    fun inject(productDetailActivityController: ProductDetailActivityController)
    fun inject(productManager: ProductManager)
    fun inject(adapter: ProductSpanSizeLookup)
    fun inject(alternativeSizeGuideFragment: AlternativeSizeGuideFragment)
    fun inject(fragment: NotifyProductStockFragment)
    fun inject(fragment: NotifyStockDialogFragment)
    fun inject(fragment: ProductDetailOtherColorsFragment)
    fun inject(productDetailRecyclerFragment: ProductDetailRecyclerFragment)
    fun inject(fragment: ProductDetailRelatedFragment)
    fun inject(productDetailSelectRelatedFragment: ProductDetailSelectRelatedFragment)
    fun inject(fragment: ProductListFragment)
    fun inject(productListPreviewDetailDialog: ProductListPreviewDetailDialog)
    fun inject(fragment: ProductStockSizeFragment)
    fun inject(fragment: FitAnalyticsFragment)
    fun inject(fragment: MultipleSizeGuideContainerFragment)
    fun inject(fragment: SizeGuideFragment)
    fun inject(analyticsTemp: AnalyticsTemp)
    fun inject(presenter: NotifyProductStockPresenter)
    fun inject(presenter: ProductRelatedNavigatorPresenter)
    fun inject(presenter: ProductStockSizePresenter)
    fun inject(relatedPopupView: RelatedPopupView)
    fun inject(presenter: RelatedPopupPresenter)
    fun inject(viewModel: BundleBuySetViewModel)
    fun inject(viewModel: CustomizeProductViewModel)
    fun inject(viewModel: ProductDetailExtraLogicViewModel)
    fun inject(productDetailViewModel: ProductDetailViewModel)
    fun inject(productListViewModel: ProductListViewModel)
    fun inject(recentProductViewModel: RecentProductViewModel)
    fun inject(viewModel: RedirectToWorldWideViewModel)
    fun inject(relatedProductViewModel: RelatedProductViewModel)
    fun inject(target: ShopTheLookViewModel)
    fun inject(viewModel: SimpleProductDetailViewModel)
    fun inject(viewModel: SizeGuideViewModel)

    // Purchase
    fun inject(activity: CancelPurchaseConfirmationActivity)
    fun inject(activity: ListInvoiceActivity)
    fun inject(activity: MyPurchasesActivity)
    fun inject(activity: PurchaseDetailActivity)
    fun inject(myPurchasesAdapter: MyPurchasesAdapter)
    fun inject(adapter: PaymentActionsAdapter)
    fun inject(fragment: CancelPurchaseConfirmationFragment)
    fun inject(fragment: ListInvoiceFragment)
    fun inject(fragment: MyPurchasesFragment)
    fun inject(myPurchasesTabFragment: MyPurchasesTabFragment)
    fun inject(purchaseDetailAlternativeFragment: PurchaseDetailAlternativeFragment)
    fun inject(fragment: PurchaseDetailFragment)
    fun inject(fragment: PurchaseStatusFragment)
    fun inject(target: BarcodeDetailViewModel)
    fun inject(presenter: CancelPurchaseConfirmationPresenter)
    fun inject(presenter: CommonTeenpayPresenterSTDPull)
    fun inject(presenter: PurchaseDetailPresenter)
    fun inject(presenter: PurchaseStatusPresenter)
    fun inject(definedDeliveryDateRepository: DefinedDeliveryDateRepository)
    fun inject(repository: MyPurchaseRepository)
    fun inject(openingHoursRepository: OpeningHoursRepository)
    fun inject(viewModel: MyPurchaseViewModel)
    fun inject(viewModel: ReceiptDetailViewModel)
    fun inject(viewModel: RequestInvoiceViewModel)

    // Rgpd
    fun inject(rgpdPopUpDialogFragment: RgpdPopUpDialogFragment)

    // Scan
    fun inject(activity: RecentlyScannedActivity)
    fun inject(activity: ScanProductActivity)
    fun inject(activity: SuccessMessageActivity)
    fun inject(adapter: RecentlyScannedAdapter)
    fun inject(manager: ScanManager)
    fun inject(keyboardFragment: KeyboardProductFragment)
    fun inject(fragment: ProductScanFragment)
    fun inject(fragment: RecentlyScannedFragment)
    fun inject(fragment: ScanInfoFragment)
    fun inject(scanFragmet: ScanProductFragment)
    fun inject(presenter: KeyboardProductPresenter)
    fun inject(presenter: RecentlyScannedPresenter)
    fun inject(scanPresenter: ScanProductPresenter)
    fun inject(repository: ScanRepository)
    fun inject(target: ScanViewModel)

    //SearchProducts
    fun inject(repository: SearchRepository)
    fun inject(searchScreenTopProductListAdapter: SearchScreenTopProductListAdapter)
    fun inject(searchScreenViewModel: SearchScreenViewModel)

    // Size-guide
    fun inject(massimoSizeGuideAdapter: MassimoSizeGuideAdapter)
    fun inject(massimoSizeGuideFragment: MassimoSizeGuideFragment)
    fun inject(presenter: MassimoSizeGuidePresenter)

    // Social
    fun inject(activity: SocialGalleryActivity)
    fun inject(activity: UserGalleryActivity)
    fun inject(socialGalleryFragment: SocialGalleryFragment)
    fun inject(userGalleryFragment: UserGalleryFragment)

    // Splash
    fun inject(activity: LaunchActivity)
    fun inject(presenter: LaunchPresenter)
    fun inject(target: LaunchViewModel)

    // Store
    fun inject(massimoListStoreFragment: MassimoListStoreFragment)
    fun inject(fragment: NearbyStoresFragment)

    // Teenpay
    fun inject(teenPayEditPersonalDataFragment: TeenPayEditPersonalDataFragment)
    fun inject(teenPayFormInvitationFragment: TeenPayFormInvitationFragment)
    fun inject(fragment: TeenPayLinkedUsersFragment)
    fun inject(fragment: TeenPayRequestSentFragment)
    fun inject(teenPaySelectInvitationFragment: TeenPaySelectInvitationFragment)
    fun inject(teenPaySponsorDetailFragment: TeenPaySponsorDetailFragment)
    fun inject(fragment: TeenPayTeenDetailFragment)
    fun inject(teenPayRepository: TeenPayRepository)
    fun inject(target: TeenPayLinkedUserDataViewModel)
    fun inject(target: TeenPayViewModel)

    // Terms-And-Conditions
    fun inject(activity: WebViewTermsAndConditionsActivity)
    fun inject(fragment: PolicySpotFragment)

    // User
    fun inject(activity: AdvantagesPaginatorClubFeelActivity)
    fun inject(activity: ContactActivity)
    fun inject(activity: ContactQuestionActivity)
    fun inject(activity: FacebookEmailActivity)
    fun inject(activity: FacebookPasswordActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: LoginHomeActivity)
    fun inject(activity: MyAccountActivity)
    fun inject(activity: PaymentDataActivity)
    fun inject(activity: PolicyActivity)
    fun inject(activity: RegisterActivity)
    fun inject(activity: SettingsProfileClubFeelActivity)
    fun inject(activity: UserPaymentMethodActivity)
    /**
     * Each personal-data activity needs its own overload even if they share a base class. Members
     * injection works from the declared type up to its supertypes, never down to subclasses.
     */
    fun inject(activity: PersonalDataBirthdateActivity)
    fun inject(activity: PersonalDataCompanyActivity)
    fun inject(activity: PersonalDataGenderActivity)
    fun inject(activity: PersonalDataNameActivity)
    fun inject(activity: PersonalDataNifActivity)
    fun inject(activity: PersonalDataPhoneActivity)
    fun inject(addressBookFragment: AddressBookFragment)
    fun inject(addressFormFragment: AddressFormFragment)
    fun inject(fragment: ChangePasswordFragment)
    fun inject(configurationFragment: ConfigurationFragment)
    fun inject(fragment: ConfirmPasswordFragment)
    fun inject(contactFragment: ContactFragment)
    fun inject(contactQuestionFragment: ContactQuestionFragment)
    fun inject(editAddressFragment: EditAddressFragment)
    fun inject(facebookBrandPolicyFragment: FacebookBrandPolicyFragment)
    fun inject(facebookEmailFragment: FacebookEmailFragment)
    fun inject(facebookPasswordFragment: FacebookPasswordFragment)
    fun inject(fragment: HelpAndContactFragment)
    fun inject(infoShippingMethodFragment: InfoShippingMethodFragment)
    fun inject(loginFragment: LoginFragment)
    fun inject(loginHomeFragment: LoginHomeFragment)
    fun inject(massimoContactQuestionFragment: MassimoContactQuestionFragment)
    fun inject(myAccountFragment: MyAccountFragment)
    fun inject(myInfoFragment: MyInfoFragment)
    fun inject(fragment: MyQrFeelFragment)
    fun inject(fragment: PageClubFeelFragment)
    fun inject(fragment: PaymentDataFragment)
    fun inject(personalDataFragment: PersonalDataFragment)
    fun inject(recoverPasswordFragment: RecoverPasswordFragment)
    fun inject(recoveryCodePasswordFragment: RecoveryCodePasswordFragment)
    fun inject(fragment: RecoveryPasswordPhoneLogonFragment)
    fun inject(registerFragment: RegisterFragment)
    fun inject(fragment: RegisterGenderAddressFormFragment)
    fun inject(registerGenderFragment: RegisterGenderFragment)
    fun inject(requestPhoneSmsFragment: RequestPhoneSmsForLoginFragment)
    fun inject(requestPhoneSmsFragment: RequestPhoneSmsForRegisterFragment)
    fun inject(fragment: ResetPasswordByHashFragment)
    fun inject(fragment: SettingsProfileClubFeelFragment)
    fun inject(unsubscribeCsbsFragment: UnsubscribeCsbsFragment)
    fun inject(updateEmailFragment: UpdateEmailFragment)
    fun inject(validateSMSCodeFragment: ValidateSMSCodeFragment)
    /**
     * The parameter is named activity, but the type is WelcomeFeelFragment. The fragment type is
     * what selects this overload.
     */
    fun inject(activity: WelcomeFeelFragment)
    fun inject(presenter: AddressFormPresenter)
    fun inject(presenter: ChangePasswordPresenter)
    fun inject(presenter: ContactPresenter)
    fun inject(presenter: ContactQuestionPresenter)
    fun inject(presenter: EditAddressPresenter)
    fun inject(presenter: FacebookBrandPolicyPresenter)
    fun inject(presenter: FacebookEmailPresenter)
    fun inject(presenter: FacebookPasswordPresenter)
    fun inject(presenter: InfoShippingMethodPresenter)
    fun inject(presenter: LoginHomePresenter)
    fun inject(presenter: LoginPresenter)
    fun inject(presenter: MyAccountPresenter)
    fun inject(presenter: MyInfoPresenter)
    fun inject(presenter: PaymentDataPresenter)
    fun inject(presenter: PersonalDataPresenter)
    fun inject(presenter: PersonalEditDataPresenter)
    fun inject(presenter: RecoverPasswordPresenter)
    fun inject(presenter: RegisterPresenter)
    fun inject(presenter: UpdateEmailPresenter)
    fun inject(presenter: ValidateSMSCodePresenter)
    fun inject(repository: HelpAndContactRepositoryImpl)
    fun inject(userCrmRepository: UserCrmRepository)
    fun inject(userRepository: UserRepository)
    fun inject(target: AddressViewModel)
    fun inject(viewModel: ClubFeelViewModel)
    fun inject(viewModel: HelpAndContactViewModel)
    fun inject(target: LoginChineseValidationViewModel)
    fun inject(loginViewModel: LoginViewModel)
    fun inject(recoveryCodePasswordViewModel: RecoveryCodePasswordViewModel)
    fun inject(registerViewModel: RegisterViewModel)

    // VisualSearch
    fun inject(visualSearchRepository: VisualSearchRepository)
    fun inject(viewModel: VisualSearchViewModel)

    // Wallet
    fun inject(activity: ActivateCardActivity)
    fun inject(activity: ActivateCardConfirmationActivity)
    fun inject(activity: MyWalletActivity)
    fun inject(activity: QRPayActivity)
    fun inject(activity: WalletAddPhoneActivity)
    fun inject(activity: WalletAddTicketActivity)
    fun inject(activity: WalletPaymentAddedSuccessActivity)
    fun inject(activity: WalletPaymentDataActivity)
    fun inject(activity: WalletPaymentMethodActivity)
    fun inject(activity: WalletPinActivity)
    fun inject(adapter: MyWalletAdapter)
    fun inject(adapter: WalletPaymentDataAdapter)
    fun inject(fragment: ActivateCardConfirmationFragment)
    fun inject(fragment: ActivateCardFragment)
    fun inject(fragment: MyWalletFragment)
    fun inject(fragment: PaperlessFragment)
    fun inject(fragment: QRCardFragment)
    fun inject(fragment: QRPayFragment)
    /**
     * The parameter is named presenter, but the type is WalletAddPhoneFragment. This is a fragment
     * injection like the surrounding lines.
     */
    fun inject(presenter: WalletAddPhoneFragment)
    fun inject(fragment: WalletAddTicketFragment)
    fun inject(fragment: WalletPaymentDataFragment)
    fun inject(fragment: WalletPinFragment)
    fun inject(presenter: MyWalletPresenter)
    fun inject(presenter: WalletPaymentDataPresenter)
    fun inject(presenter: WalletPaymentMethodPresenter)
    fun inject(presenter: WalletPinPresenter)
    fun inject(walletRepository: WalletUserCardRepository)
    fun inject(target: PaperlessViewModel)
    fun inject(viewModel: ReceiptViewModel)

    // Widget
    fun inject(brandRemoteLogoView: BrandRemoteLogoView)
    fun inject(view: SummaryView)
    fun inject(wishlistCollageComponent: WishlistCollageComponent)
    fun inject(fragment: KeyboardFragment)
    fun inject(fragment: ScanFragment)
    fun inject(barcodeView: BarcodeView)
    fun inject(captchaViewModel: CaptchaViewModel)
    fun inject(cartCheckoutTopSlidePanelView: CartCheckoutTopSlidePanelView)
    fun inject(view: CartDisplayView)
    fun inject(view: CartExpandedDisplayView)
    fun inject(adapter: CartProductsRelatedAdapter)
    fun inject(viewModel: CartProductsRelatedViewModel)
    fun inject(modularFilterFragment: ModularFilterFragment)
    /**
     * ModularFilterManager is also exposed as a property above. This overload serves an instance
     * created elsewhere, and re-injecting the provided instance would reassign its fields.
     */
    fun inject(target: ModularFilterManager)
    fun inject(modularFilterPresenter: ModularFilterPresenter)
    fun inject(widgetListFragment: WidgetListFragment)
    fun inject(widgetCategoryFragment: WidgetCategoryFragment)
    fun inject(bannerWidgetView: BannerWidgetView)
    fun inject(imageWidgetView: ImageWidgetView)
    fun inject(slideImageWidgetView: SlideImageWidgetView)
    fun inject(viewModel: SlideViewModel)
    fun inject(slideProductWidgetView: SlideProductWidgetView)
    fun inject(textWidgetView: TextWidgetView)
    fun inject(view: VideoWigdetView)
    fun inject(lookbookAdapter: LookbookAdapter)
    fun inject(lookbookFragment: LookbookFragment)
    fun inject(viewModel: InAppNotificationViewModel)
    fun inject(service: MyFcmListenerService)
    fun inject(olapicGalleryAdapter: OlapicGalleryAdapter)
    fun inject(olapicUserGalleryFragment: OlapicUserGalleryFragment)
    fun inject(view: OlapicGalleryView)
    fun inject(olapicUserGalleryView: OlapicUserGalleryView)
    fun inject(fragment: AddPhoneFragment)
    fun inject(prefixSelectorView: PrefixSelectorView)
    fun inject(view: ComingSoonBackSoonSubscriptionStatusView)
    fun inject(view: SearchEngineView)
    fun inject(adapter: FacetRecyclerAdapter)
    fun inject(adapter: TrendTopicsRecyclerAdapter)
    /**
     * SearchManager is both provided by the searchManager property and injectable here. Which path
     * a caller uses decides whether Dagger or the caller constructed the instance.
     */
    fun inject(manager: SearchManager)
    fun inject(presenter: SearchPresenter)
    fun inject(searchViewModel: SearchViewModel)
    fun inject(shippingInfoGenerator: ShippingInfoGenerator)
    fun inject(view: ShippingDateSelectorView)
    fun inject(view: ShippingRangeSelectorView)
    fun inject(fragment: WarningFragment)
    fun inject(activity: WebViewWidgetActivity)

    // Wishlist
    fun inject(activity: MultipleWishlistActivity)
    fun inject(activity: WishCartActivity)
    fun inject(activity: WishlistActivity)
    fun inject(adapter: WishCartAdapter)
    fun inject(adapter: WishlistProductAdapter)
    fun inject(fragment: GiftWishListFragment)
    fun inject(shareWishlistFragment: ShareWishlistFragment)
    fun inject(fragment: WishCartFragment)
    fun inject(fragment: WishlistFragment)
    fun inject(fragment: WishlistNameInputFragment)
    fun inject(presenter: ShareWishlistPresenter)
    fun inject(presenter: WishCartPresenter)
    fun inject(repository: LegacyWishlistRepository)
    fun inject(viewModel: WishCartViewModel)
    fun inject(wishlistTabsViewModel: WishlistTabsViewModel)
    fun inject(viewModel: WishlistViewModel)

    // Other
    fun inject(target: ChatUnloaderImage)
    fun inject(quaravoGlideModule: QuaravoGlideModule)

    fun inject(cartView: CartView)
    fun inject(mspotPdfDownloader: MspotPdfDownloader)
    /**
     * The factory is both exposed above and injectable here. Injecting it does not inject any
     * MspotPdfDownloader, which has its own overload.
     */
    fun inject(pdfDownloaderFactory: MspotPdfDownloaderFactory)
    fun inject(mspotNewsletterDialogView: MspotNewsletterDialogView)
    fun inject(scheduledNotifications: ScheduledNotifications)

    @Component.Builder
    interface Builder {

        // The instance is bound as QuaravoApplication. It must be set before build(), because
        // Dagger's generated build() checks every @BindsInstance value that is not nullable.
        @BindsInstance
        fun application(application: QuaravoApplication): Builder

        // A module setter is required only when Dagger cannot create the module itself. If the
        // setter is omitted for a module with a usable no-argument constructor, build() creates
        // one; if the module cannot be instantiated, build() throws IllegalStateException.
        fun apiModule(apiModule: ApiModule): Builder
        // Dagger accepts a setter only for a module that belongs to this component's graph.
        // DataModule and the other modules set here but absent from the annotation's list must
        // therefore be reached through the includes of the listed modules.
        fun dataModule(dataModule: DataModule): Builder
        // Passing a module instance lets state it was constructed with feed its @Provides methods.
        // A passed instance replaces the one Dagger would otherwise create.
        fun presenterModule(presenterModule: PresenterModule): Builder
        fun useCaseModule(useCaseModule: UseCaseModule): Builder
        fun analyticsModule(analyticsModule: AnalyticsModule): Builder
        // RepositoryModule is also in the annotation's list. Naming it in both places is allowed,
        // and this setter lets a prepared instance replace the default one.
        fun repositoryModule(repositoryModule: RepositoryModule): Builder
        fun dataApiModule(dataApiModule: DataApiModule): Builder
        fun notificationModule(notificationModule: NotificationModule): Builder

        // build() checks that the application instance and every module Dagger cannot create were
        // supplied, then returns the component. @Singleton bindings are created lazily on their
        // first request, not during build().
        fun build(): AppComponent

    }

}
