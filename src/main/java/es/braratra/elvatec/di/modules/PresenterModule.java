/*
 * Supplies the Dagger bindings for the app's screen presenters, list adapters and one
 * product-detail controller. Each provider builds its object with a plain constructor. Most
 * presenter providers then pass the new object to DIManager.getAppComponent().inject, so the
 * application component fills its members before Dagger receives it. Providers marked @Singleton
 * are cached by the singleton-scoped component, so every injection point in that component shares
 * one object and whatever state it holds. Unmarked providers run again on each request and yield a
 * fresh object. Where two providers return the same type, @Named qualifiers keep the bindings
 * apart.
 */
package es.braratra.elvatec.di.modules;

import dagger.Provides;

import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.QuaravoPresenter;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.base.TabsPresenter;
import es.braratra.elvatec.ui.base.contract.MicrositeContract;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;
import es.braratra.elvatec.ui.base.presenter.MicrositePresenter;
import es.braratra.elvatec.ui.book.adapter.BookingListAdapter;
import es.braratra.elvatec.ui.book.contract.BookingConfirmationContract;
import es.braratra.elvatec.ui.book.contract.BookingFormContract;
import es.braratra.elvatec.ui.book.contract.BookingListContract;
import es.braratra.elvatec.ui.book.contract.PhysicalStoreBookDetailContract;
import es.braratra.elvatec.ui.book.contract.SelectPhysicalStoreBookContract;
import es.braratra.elvatec.ui.book.presenter.BookingConfirmationPresenter;
import es.braratra.elvatec.ui.book.presenter.BookingFormPresenter;
import es.braratra.elvatec.ui.book.presenter.BookingListPresenter;
import es.braratra.elvatec.ui.book.presenter.PhysicalStoreDetailBookPresenter;
import es.braratra.elvatec.ui.book.presenter.SelectPhysicalStoreBookPresenter;
import es.braratra.elvatec.ui.cart.contract.CartContract;
import es.braratra.elvatec.ui.cart.presenter.CartPresenter;
import es.braratra.elvatec.ui.category.adapter.CategoryRecyclerAdapter;
import es.braratra.elvatec.ui.category.adapter.MassimoCategoryMenuAdapter;
import es.braratra.elvatec.ui.category.adapter.UterqueCategoryMenuAdapter;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.category.presenter.CategoryListPresenter;
import es.braratra.elvatec.ui.deeplink.contract.DeepLinkContract;
import es.braratra.elvatec.ui.deeplink.presenter.DeepLinkPresenter;
import es.braratra.elvatec.ui.endpoint.contract.SelectEndpointContract;
import es.braratra.elvatec.ui.endpoint.presenter.SelectEndpointPresenter;
import es.braratra.elvatec.ui.filter.contract.FilterContract;
import es.braratra.elvatec.ui.filter.presenter.FilterPresenter;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailBalanceContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardFormContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardScanContract;
import es.braratra.elvatec.ui.gift.presenter.AddGiftCardPresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardDetailBalancePresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardDetailBuyPresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardFormPresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardKeyboardPresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardScanPresenter;
import es.braratra.elvatec.ui.klarna.contract.KlarnaPaymentMethodContract;
import es.braratra.elvatec.ui.klarna.presenter.KlarnaPaymentMethodPresenter;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.ui.lock.presenter.LockPresenter;
import es.braratra.elvatec.ui.navigation.contract.SelectLanguageContract;
import es.braratra.elvatec.ui.navigation.contract.SelectStoreContract;
import es.braratra.elvatec.ui.navigation.presenter.SelectLanguagePresenter;
import es.braratra.elvatec.ui.navigation.presenter.SelectStorePresenter;
import es.braratra.elvatec.ui.newsletter.contract.NewsletterContract;
import es.braratra.elvatec.ui.newsletter.presenter.NewsletterPresenter;
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreDetailAdapter;
import es.braratra.elvatec.ui.order.adapter.ReturnAdapter;
import es.braratra.elvatec.ui.order.adapter.ShippingMethodGroupsAdapter;
import es.braratra.elvatec.ui.order.adapter.ShippingMethodsAdapter;
import es.braratra.elvatec.ui.order.contract.AddCardContract;
import es.braratra.elvatec.ui.order.contract.DropPointFormContract;
import es.braratra.elvatec.ui.order.contract.GiftContract;
import es.braratra.elvatec.ui.order.contract.IdealListContract;
import es.braratra.elvatec.ui.order.contract.MapDetailContract;
import es.braratra.elvatec.ui.order.contract.MassimoGiftContract;
import es.braratra.elvatec.ui.order.contract.OrderCODPreConfirmationContract;
import es.braratra.elvatec.ui.order.contract.OrderConfirmationContract;
import es.braratra.elvatec.ui.order.contract.OrderPaymentCancelContract;
import es.braratra.elvatec.ui.order.contract.PaymentListContract;
import es.braratra.elvatec.ui.order.contract.PaymentModesContract;
import es.braratra.elvatec.ui.order.contract.PaymentSummaryContract;
import es.braratra.elvatec.ui.order.contract.ReturnBankFormContract;
import es.braratra.elvatec.ui.order.contract.ReturnChineseBankSearchContract;
import es.braratra.elvatec.ui.order.contract.ReturnReasonListContract;
import es.braratra.elvatec.ui.order.contract.ReturnSumaryContract;
import es.braratra.elvatec.ui.order.contract.ReturnWireTransferContract;
import es.braratra.elvatec.ui.order.contract.SelectAddressContract;
import es.braratra.elvatec.ui.order.contract.SelectDropBoxContract;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;
import es.braratra.elvatec.ui.order.contract.SelectItxLocationContract;
import es.braratra.elvatec.ui.order.contract.SelectReturnProductContract;
import es.braratra.elvatec.ui.order.contract.SelectReturnReasonContract;
import es.braratra.elvatec.ui.order.contract.SelectReturnTypeContract;
import es.braratra.elvatec.ui.order.contract.SummaryInvoiceContract;
import es.braratra.elvatec.ui.order.contract.SummaryProductsContract;
import es.braratra.elvatec.ui.order.presenter.AddCardPresenter;
import es.braratra.elvatec.ui.order.presenter.DroppointFormPresenter;
import es.braratra.elvatec.ui.order.presenter.GiftPresenter;
import es.braratra.elvatec.ui.order.presenter.IdealListPresenter;
import es.braratra.elvatec.ui.order.presenter.MapDetailPresenter;
import es.braratra.elvatec.ui.order.presenter.MassimoGiftPresenter;
import es.braratra.elvatec.ui.order.presenter.OrderCODPreConfirmationPresenter;
import es.braratra.elvatec.ui.order.presenter.OrderConfirmationPresenter;
import es.braratra.elvatec.ui.order.presenter.OrderPaymentCancelPresenter;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.order.presenter.PaymentMethodsPresenter;
import es.braratra.elvatec.ui.order.presenter.PaymentModesPresenter;
import es.braratra.elvatec.ui.order.presenter.PaymentSummaryPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnBankFormPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnChineseBankSearchPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnReasonListPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnSumaryPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnWireTransferPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectAddressPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectDropBoxPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectDropPointPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectItxLocationPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectReturnProductsPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectReturnReasonPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectReturnTypePresenter;
import es.braratra.elvatec.ui.order.presenter.SummaryInvoicePresenter;
import es.braratra.elvatec.ui.order.presenter.SummaryProductsPresenter;
import es.braratra.elvatec.ui.product.adapter.ProductDetailColorAdapter;
import es.braratra.elvatec.ui.product.adapter.ProductListAdapter;
import es.braratra.elvatec.ui.product.adapter.ProductStockSizeAdapter;
import es.braratra.elvatec.ui.product.contract.NotifyProductStockContract;
import es.braratra.elvatec.ui.product.contract.ProductDetailNavigatorRelatedContract;
import es.braratra.elvatec.ui.product.contract.ProductStockSizeContract;
import es.braratra.elvatec.ui.product.controller.ProductDetailActivityController;
import es.braratra.elvatec.ui.product.controller.ProductDetailActivityControllerContract;
import es.braratra.elvatec.ui.product.presenter.NotifyProductStockPresenter;
import es.braratra.elvatec.ui.product.presenter.ProductRelatedNavigatorPresenter;
import es.braratra.elvatec.ui.product.presenter.ProductStockSizePresenter;
import es.braratra.elvatec.ui.product.view.adapter.contract.RelatedPopupContract;
import es.braratra.elvatec.ui.product.view.adapter.presenter.RelatedPopupPresenter;
import es.braratra.elvatec.ui.purchase.adapter.SuborderAdapter;
import es.braratra.elvatec.ui.purchase.contract.CancelPurchaseConfirmationContract;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;
import es.braratra.elvatec.ui.purchase.contract.PurchaseStatusContract;
import es.braratra.elvatec.ui.purchase.presenter.CancelPurchaseConfirmationPresenter;
import es.braratra.elvatec.ui.purchase.presenter.CommonTeenpayPresenterSTDPull;
import es.braratra.elvatec.ui.purchase.presenter.PurchaseDetailPresenter;
import es.braratra.elvatec.ui.purchase.presenter.PurchaseStatusPresenter;
import es.braratra.elvatec.ui.scan.contract.RecentlyScannedContract;
import es.braratra.elvatec.ui.scan.contract.ScanProductContract;
import es.braratra.elvatec.ui.scan.presenter.KeyboardProductPresenter;
import es.braratra.elvatec.ui.scan.presenter.RecentlyScannedPresenter;
import es.braratra.elvatec.ui.scan.presenter.ScanProductPresenter;
import es.braratra.elvatec.ui.sizeguide.contract.MassimoSizeGuideContract;
import es.braratra.elvatec.ui.sizeguide.presenter.MassimoSizeGuidePresenter;
import es.braratra.elvatec.ui.splash.presenter.LaunchPresenter;
import es.braratra.elvatec.ui.user.contract.AddressFormContract;
import es.braratra.elvatec.ui.user.contract.ChangePassContract;
import es.braratra.elvatec.ui.user.contract.ConfigurationContract;
import es.braratra.elvatec.ui.user.contract.ContactQuestionContract;
import es.braratra.elvatec.ui.user.contract.EditAddressContract;
import es.braratra.elvatec.ui.user.contract.FacebookBrandPolicyContract;
import es.braratra.elvatec.ui.user.contract.FacebookEmailContract;
import es.braratra.elvatec.ui.user.contract.FacebookPasswordContract;
import es.braratra.elvatec.ui.user.contract.InfoShippingMethodContract;
import es.braratra.elvatec.ui.user.contract.LoginContract;
import es.braratra.elvatec.ui.user.contract.LoginHomeContract;
import es.braratra.elvatec.ui.user.contract.MyAccountContract;
import es.braratra.elvatec.ui.user.contract.MyInfoContract;
import es.braratra.elvatec.ui.user.contract.PaymentDataContract;
import es.braratra.elvatec.ui.user.contract.PersonalDataContract;
import es.braratra.elvatec.ui.user.contract.RecoverPasswordContract;
import es.braratra.elvatec.ui.user.contract.RegisterContract;
import es.braratra.elvatec.ui.user.contract.UpdateEmailContract;
import es.braratra.elvatec.ui.user.contract.ValidateSMSCodeContract;
import es.braratra.elvatec.ui.user.presenter.AddressFormPresenter;
import es.braratra.elvatec.ui.user.presenter.ChangePasswordPresenter;
import es.braratra.elvatec.ui.user.presenter.ConfigurationPresenter;
import es.braratra.elvatec.ui.user.presenter.ContactPresenter;
import es.braratra.elvatec.ui.user.presenter.ContactQuestionPresenter;
import es.braratra.elvatec.ui.user.presenter.EditAddressPresenter;
import es.braratra.elvatec.ui.user.presenter.FacebookBrandPolicyPresenter;
import es.braratra.elvatec.ui.user.presenter.FacebookEmailPresenter;
import es.braratra.elvatec.ui.user.presenter.FacebookPasswordPresenter;
import es.braratra.elvatec.ui.user.presenter.InfoShippingMethodPresenter;
import es.braratra.elvatec.ui.user.presenter.LoginHomePresenter;
import es.braratra.elvatec.ui.user.presenter.LoginPresenter;
import es.braratra.elvatec.ui.user.presenter.MyAccountPresenter;
import es.braratra.elvatec.ui.user.presenter.MyInfoPresenter;
import es.braratra.elvatec.ui.user.presenter.PaymentDataPresenter;
import es.braratra.elvatec.ui.user.presenter.PersonalDataPresenter;
import es.braratra.elvatec.ui.user.presenter.PersonalEditDataPresenter;
import es.braratra.elvatec.ui.user.presenter.RecoverPasswordPresenter;
import es.braratra.elvatec.ui.user.presenter.RegisterPresenter;
import es.braratra.elvatec.ui.user.presenter.UpdateEmailPresenter;
import es.braratra.elvatec.ui.user.presenter.ValidateSMSCodePresenter;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;
import es.braratra.elvatec.ui.wallet.contract.WalletPaymentDataContract;
import es.braratra.elvatec.ui.wallet.contract.WalletPinContract;
import es.braratra.elvatec.ui.wallet.presenter.MyWalletPresenter;
import es.braratra.elvatec.ui.wallet.presenter.WalletPaymentDataPresenter;
import es.braratra.elvatec.ui.wallet.presenter.WalletPaymentMethodPresenter;
import es.braratra.elvatec.ui.wallet.presenter.WalletPinPresenter;
import es.braratra.elvatec.ui.widget.filter.base.ModularFilterContract;
import es.braratra.elvatec.ui.widget.filter.presenter.ModularFilterPresenter;
import es.braratra.elvatec.ui.widget.searchengine.contract.SearchContract;
import es.braratra.elvatec.ui.widget.searchengine.presenter.SearchPresenter;
import es.braratra.elvatec.ui.wishCart.contract.ShareWishlistContract;
import es.braratra.elvatec.ui.wishCart.contract.WishCartContract;
import es.braratra.elvatec.ui.wishCart.presenter.ShareWishlistPresenter;
import es.braratra.elvatec.ui.wishCart.presenter.WishCartPresenter;

import java.util.ArrayList;
import java.util.LinkedList;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * No provider takes parameters, so none of them pulls dependencies through Dagger's graph.
 * Anything a presenter needs reaches it only through the component's inject call inside the
 * provider body. The module has no constructor arguments, so Dagger can create it on its own.
 */
@dagger.Module
public class PresenterModule {

    /**
     * Unscoped: each screen that injects this adapter gets its own instance backed by its own
     * empty LinkedList. Items added through one user of the binding never show up in another's.
     */
    @Provides
    ShippingMethodGroupsAdapter provideShippingMethodGroupsAdapter() {
        return new ShippingMethodGroupsAdapter(new LinkedList<>());
    }

    /**
     * Same shape as the group adapter above: a new adapter over a new empty LinkedList on every
     * request. There is no members injection from the component.
     */
    @Provides
    ShippingMethodsAdapter provideShippingMethodsAdapter() {
        return new ShippingMethodsAdapter(new LinkedList<>());
    }

    /**
     * Singleton binding for the edit side of the personal data contract. It is a different key
     * from PersonalDataContract.Presenter further down, so the two interfaces resolve to two
     * separate objects.
     */
    @Provides
    @Singleton
    PersonalDataContract.EditPresenter providePersonalDataEditPresenter() {
        PersonalDataContract.EditPresenter personalDataPresenter = new PersonalEditDataPresenter();
        // The cast matters. Java picks an inject overload at compile time from the argument's
        // static type, and the variable is typed as the interface. The cast is what selects the
        // component's inject method for the concrete PersonalEditDataPresenter.
        DIManager.getAppComponent().inject((PersonalEditDataPresenter) personalDataPresenter);
        return personalDataPresenter;
    }

    /**
     * Singleton: the same MapDetailPresenter, carrying whatever state an earlier screen left in
     * it, reaches every injection point in the component.
     */
    @Provides
    @Singleton
    MapDetailContract.Presenter provideMapDetailPresenter() {
        MapDetailPresenter mapDetailPresenter = new MapDetailPresenter();
        // Members injection has to happen here because the presenter is created with new rather
        // than by Dagger. It is returned only after the component has populated it. Precondition:
        // DIManager must already hold the app component when this runs, otherwise the chained call
        // fails.
        DIManager.getAppComponent().inject(mapDetailPresenter);
        return mapDetailPresenter;
    }

    /**
     * Unscoped, unlike the FilterContract presenter further down. Each request constructs and
     * injects a new ModularFilterPresenter, so two filter widgets never share filter state.
     */
    @Provides
    ModularFilterContract.Presenter provideModularFilterPresenter() {
        ModularFilterPresenter modularFilterPresenter = new ModularFilterPresenter();
        DIManager.getAppComponent().inject(modularFilterPresenter);
        return modularFilterPresenter;
    }

    /**
     * Built with no arguments and no members injection. Each request yields a separate adapter.
     */
    @Provides
    PhysicalStoreDetailAdapter providePhysicalStoreDetailAdapter() {
        return new PhysicalStoreDetailAdapter();
    }

    /**
     * Dagger keys the binding on the return type, not the method name. Any request for this
     * adapter class lands here, and a fresh instance is built per request.
     */
    @Provides
    MassimoCategoryMenuAdapter provideCategoryMenuAdapter() {
        return new MassimoCategoryMenuAdapter();
    }

    /**
     * A separate key from the other category menu adapter above. Requesting one class never yields
     * the other.
     */
    @Provides
    UterqueCategoryMenuAdapter provideUterqueCategoryMenuAdapter() {
        return new UterqueCategoryMenuAdapter();
    }

    /**
     * Built once per component. Because the cached object is the one already injected, later
     * requests receive a populated presenter without inject running again.
     */
    @Provides
    @Singleton
    InfoShippingMethodContract.Presenter provideInfoShippingMethodPresenter(){
        InfoShippingMethodPresenter shippingMethodPresenter = new InfoShippingMethodPresenter();
        DIManager.getAppComponent().inject(shippingMethodPresenter);
        return shippingMethodPresenter;
    }

    /**
     * Returned straight from its constructor with no call to the component's inject. The instance
     * cached for the component is exactly what the constructor produced.
     */
    @Provides
    @Singleton
    SelectReturnReasonContract.Presenter provideSelectReturnReasonPresenter(){
        return new SelectReturnReasonPresenter();
    }

    /**
     * Singleton: any view that injects WalletPinContract.Presenter talks to this one object. State
     * it keeps between calls is visible to all of them.
     */
    @Provides
    @Singleton
    WalletPinContract.Presenter provideWalletPinPresenter(){
        WalletPinPresenter walletPinPresenter = new WalletPinPresenter();
        DIManager.getAppComponent().inject(walletPinPresenter);
        return walletPinPresenter;
    }


    /**
     * Dagger's scoped provider calls this method only on the first request. For example, three
     * screens injecting the wallet presenter cause one construction and one inject call, and all
     * three get the same object.
     */
    @Provides
    @Singleton
    MyWalletContract.Presenter provideMyWalletPresenter(){
        MyWalletPresenter myWalletPresenter = new MyWalletPresenter();
        DIManager.getAppComponent().inject(myWalletPresenter);
        return myWalletPresenter;
    }


    /**
     * Singleton cart presenter shared by every screen that asks for CartContract.Presenter. Dagger
     * guards scoped bindings with double-checked locking, so even concurrent first requests run
     * the constructor and inject at most once.
     */
    @Provides
    @Singleton
    CartContract.Presenter provideCartPresenter() {
        CartPresenter cartPresenter = new CartPresenter();
        DIManager.getAppComponent().inject(cartPresenter);
        return cartPresenter;
    }

    /**
     * The binding key is SelectItxLocationContract.Presenter. That is a different key from
     * SelectStoreContract.Presenter below, so the two never resolve to the same object, even
     * though both locals share a name.
     */
    @Provides
    @Singleton
    SelectItxLocationContract.Presenter provideSelectItxLocationContractPresenter() {
        SelectItxLocationPresenter selectStorePresenter = new SelectItxLocationPresenter();
        DIManager.getAppComponent().inject(selectStorePresenter);
        return selectStorePresenter;
    }

    /**
     * Singleton, while the LoginContract presenter further down is unscoped. The login-home screen
     * keeps one presenter for the component's lifetime, but each login screen gets a new one.
     */
    @Provides
    @Singleton
    LoginHomeContract.Presenter provideLoginHomePresenter() {
        LoginHomePresenter loginHomePresenter = new LoginHomePresenter();
        DIManager.getAppComponent().inject(loginHomePresenter);
        return loginHomePresenter;
    }


    /**
     * Order inside the provider is construct, inject, return. Dagger stores the returned object,
     * and later requests skip this method entirely.
     */
    @Provides
    @Singleton
    SelectDropPointContract.Presenter provideSelectDroppointPresenter() {
        SelectDropPointPresenter selectDroppointPresenter = new SelectDropPointPresenter();
        DIManager.getAppComponent().inject(selectDroppointPresenter);
        return selectDroppointPresenter;
    }

    /**
     * Unscoped: each request constructs and injects a fresh presenter. Its state starts over every
     * time a view obtains it.
     */
    @Provides
    SelectReturnTypeContract.Presenter provideSelectReturnTypePresenter(){
        SelectReturnTypePresenter selectReturnTypePresenter = new SelectReturnTypePresenter();
        DIManager.getAppComponent().inject(selectReturnTypePresenter);
        return selectReturnTypePresenter;
    }

    /**
     * Singleton; the form presenter and any data it collects persist across views that inject the
     * same contract.
     */
    @Provides
    @Singleton
    DropPointFormContract.Presenter provideDroppointFormPresenter() {
        DroppointFormPresenter droppointFormPresenter = new DroppointFormPresenter();
        DIManager.getAppComponent().inject(droppointFormPresenter);
        return droppointFormPresenter;
    }


    /**
     * No inject call follows the constructor. The bare ConfigurationPresenter is what gets cached
     * and shared as the singleton.
     */
    @Provides
    @Singleton
    ConfigurationContract.Presenter provideConfigurationPresenter() {
        return new ConfigurationPresenter();
    }

    /**
     * Shared singleton. Any selection held by this presenter survives as long as the component
     * does, not just as long as one screen.
     */
    @Provides
    @Singleton
    SelectAddressContract.Presenter provideSelectAddressPresenter() {
        SelectAddressPresenter selectAddressPresenter = new SelectAddressPresenter();
        DIManager.getAppComponent().inject(selectAddressPresenter);
        return selectAddressPresenter;
    }

    /**
     * One share presenter per component, created and injected on first request.
     */
    @Provides
    @Singleton
    ShareWishlistContract.Presenter provideShareWishlistPresenter() {
        ShareWishlistPresenter shareWishListPresenter = new ShareWishlistPresenter();
        DIManager.getAppComponent().inject(shareWishListPresenter);
        return shareWishListPresenter;
    }

    /**
     * Singleton; every view asking for SelectEndpointContract.Presenter gets the same injected
     * instance.
     */
    @Provides
    @Singleton
    SelectEndpointContract.Presenter provideSelectEndpointPresenter() {
        SelectEndpointPresenter selectEndpointPresenter = new SelectEndpointPresenter();
        DIManager.getAppComponent().inject(selectEndpointPresenter);
        return selectEndpointPresenter;
    }

    /**
     * Separate from the location binding above. Requesting SelectStoreContract.Presenter always
     * reaches this method's cached result.
     */
    @Provides
    @Singleton
    SelectStoreContract.Presenter provideSelectStorePresenter() {
        SelectStorePresenter selectStorePresenter = new SelectStorePresenter();
        DIManager.getAppComponent().inject(selectStorePresenter);
        return selectStorePresenter;
    }

    /**
     * Singleton update-email presenter, injected once when first requested.
     */
    @Provides
    @Singleton
    UpdateEmailContract.Presenter provideUpdateEmailPresenter() {
        UpdateEmailPresenter updateEmailPresenter = new UpdateEmailPresenter();
        DIManager.getAppComponent().inject(updateEmailPresenter);
        return updateEmailPresenter;
    }

    /**
     * Cached per component, so the language chosen through this presenter's state is what the next
     * requester sees.
     */
    @Provides
    @Singleton
    SelectLanguageContract.Presenter provideSelectLanguagePresenter() {
        SelectLanguagePresenter selectLanguagePresenter = new SelectLanguagePresenter();
        DIManager.getAppComponent().inject(selectLanguagePresenter);
        return selectLanguagePresenter;
    }

    /**
     * Unscoped. Opening the address form twice runs this method twice, giving two independent
     * presenters, each injected on creation.
     */
    @Provides
    AddressFormContract.Presenter provideAddressFormPresenter() {
        AddressFormPresenter addressPresenter = new AddressFormPresenter();
        DIManager.getAppComponent().inject(addressPresenter);
        return addressPresenter;
    }

    /**
     * The cast to the concrete type picks the matching inject overload, as in the edit provider.
     * This singleton and the EditPresenter singleton are distinct objects.
     */
    @Provides
    @Singleton
    PersonalDataContract.Presenter providePersonalDataPresenter() {
        PersonalDataContract.Presenter personalDataPresenter = new PersonalDataPresenter();
        DIManager.getAppComponent().inject((PersonalDataPresenter) personalDataPresenter);
        return personalDataPresenter;
    }

    /**
     * Singleton register presenter; construction and injection happen on the first request only.
     */
    @Provides
    @Singleton
    RegisterContract.Presenter provideRegisterPresenter() {
        RegisterPresenter registerPresenter = new RegisterPresenter();
        DIManager.getAppComponent().inject(registerPresenter);
        return registerPresenter;
    }

    /**
     * Singleton; edits held in the presenter persist between views that inject
     * EditAddressContract.Presenter.
     */
    @Provides
    @Singleton
    EditAddressContract.Presenter provideEditAddressPresenter() {
        EditAddressPresenter editAddressPresenter = new EditAddressPresenter();
        DIManager.getAppComponent().inject(editAddressPresenter);
        return editAddressPresenter;
    }

    /**
     * One MyInfoPresenter per component, populated by the component before caching.
     */
    @Provides
    @Singleton
    MyInfoContract.Presenter provideMyInfoPresenter() {
        MyInfoPresenter myinfoPresenter = new MyInfoPresenter();
        DIManager.getAppComponent().inject(myinfoPresenter);
        return myinfoPresenter;
    }

    /**
     * Unscoped. Each injection gets a newly built and injected LoginPresenter, so no input or
     * progress carries over from a previous login screen.
     */
    @Provides
    LoginContract.Presenter provideLoginPresenter() {
        LoginPresenter loginPresenter = new LoginPresenter();
        DIManager.getAppComponent().inject(loginPresenter);
        return loginPresenter;
    }

    /**
     * Singleton account presenter shared across all its injection points.
     */
    @Provides
    @Singleton
    MyAccountContract.Presenter provideMyAccountPresenter() {
        MyAccountPresenter myAccountPresenter = new MyAccountPresenter();
        DIManager.getAppComponent().inject(myAccountPresenter);
        return myAccountPresenter;
    }

    /**
     * Cached after the first construct-and-inject pass.
     */
    @Provides
    @Singleton
    RecoverPasswordContract.Presenter provideRecoverPasswordPresenter() {
        RecoverPasswordPresenter recoverPasswordPresenter = new RecoverPasswordPresenter();
        DIManager.getAppComponent().inject(recoverPasswordPresenter);
        return recoverPasswordPresenter;
    }


    /**
     * Singleton category list presenter; category state it holds is shared by every view that
     * injects it.
     */
    @Provides
    @Singleton
    CategoryListContract.Presenter provideCategoryListPresenter() {
        CategoryListPresenter categoryListPresenter = new CategoryListPresenter();
        DIManager.getAppComponent().inject(categoryListPresenter);
        return categoryListPresenter;
    }

    @Provides
    @Named("ScanProductPresenter")
    @Singleton
    ScanProductContract.ScanProductPresenter provideScanPresenter() {
        ScanProductPresenter scanPresenterImpl = new ScanProductPresenter();
        DIManager.getAppComponent().inject(scanPresenterImpl);
        return scanPresenterImpl;
    }

    @Provides
    @Named("KeyboardProductPresenter")
    @Singleton
    ScanProductContract.ScanProductPresenter providesKeyboardProductPresenter() {
        KeyboardProductPresenter keyboardProductPresenter = new KeyboardProductPresenter();
        DIManager.getAppComponent().inject(keyboardProductPresenter);
        return keyboardProductPresenter;
    }

    /**
     * Singleton; the recently scanned presenter and its contents persist for the component's
     * lifetime.
     */
    @Provides
    @Singleton
    RecentlyScannedContract.Presenter provideRecentlyScannedPresenter() {
        RecentlyScannedPresenter recentlyPresenter = new RecentlyScannedPresenter();
        DIManager.getAppComponent().inject(recentlyPresenter);
        return recentlyPresenter;
    }

    /**
     * Scoped, in contrast to the modular filter presenter above. All views injecting
     * FilterContract.Presenter share one filter presenter.
     */
    @Provides
    @Singleton
    FilterContract.Presenter provideFilterPresenter() {
        FilterPresenter filterPresenter = new FilterPresenter();
        DIManager.getAppComponent().inject(filterPresenter);
        return filterPresenter;
    }

    /**
     * Unscoped: each search widget gets its own SearchPresenter, injected as it is built.
     */
    @Provides
    SearchContract.Presenter provideSearchPresenter() {
        SearchPresenter searchPresenter = new SearchPresenter();
        DIManager.getAppComponent().inject(searchPresenter);
        return searchPresenter;
    }


    /**
     * Singleton, injected once on first request and then reused.
     */
    @Provides
    @Singleton
    QuaravoContract.Presenter provideQuaravoPresenter() {
        QuaravoPresenter quaravoPresenter = new QuaravoPresenter();
        DIManager.getAppComponent().inject(quaravoPresenter);
        return quaravoPresenter;
    }

    /**
     * One LockPresenter per component, so every screen that injects it sees the same lock state
     * the presenter holds.
     */
    @Provides
    @Singleton
    LockContract.Presenter provideLockPresenter() {
        LockPresenter lockPresenter = new LockPresenter();
        DIManager.getAppComponent().inject(lockPresenter);
        return lockPresenter;
    }


    /**
     * Unscoped adapter with no constructor arguments; a new one is made per request.
     */
    @Provides
    CategoryRecyclerAdapter provideCategoryRecyclerAdapter() {
        return new CategoryRecyclerAdapter();
    }

    /**
     * Singleton gift presenter, populated by the component before it is cached.
     */
    @Provides
    @Singleton
    GiftContract.Presenter provideGiftPresenter() {
        GiftPresenter giftPresenter = new GiftPresenter();
        DIManager.getAppComponent().inject(giftPresenter);
        return giftPresenter;
    }

    /**
     * Shared payment list presenter; repeated injections return the cached instance.
     */
    @Provides
    @Singleton
    PaymentListContract.Presenter providePaymentListPresenter() {
        PaymentListPresenter paymentListPresenter = new PaymentListPresenter();
        DIManager.getAppComponent().inject(paymentListPresenter);
        return paymentListPresenter;
    }

    /**
     * Unscoped, yet it uses the same interface-typed variable plus cast as the singletons. The
     * cast is what routes the call to the concrete ChangePasswordPresenter inject overload; each
     * request builds and injects a new one.
     */
    @Provides
    ChangePassContract.Presenter provideChangePassPresemter() {
        ChangePassContract.Presenter changePassPresenter = new ChangePasswordPresenter();
        DIManager.getAppComponent().inject((ChangePasswordPresenter) changePassPresenter);
        return changePassPresenter;
    }


    /**
     * Qualified as "PaymentMethodsPresenter" because the wallet provider below also returns
     * PaymentMethodBaseContract.Presenter. Without distinct names, Dagger would reject the two
     * bindings as duplicates.
     */
    @Provides
    @Singleton
    @Named("PaymentMethodsPresenter")
    PaymentMethodBaseContract.Presenter providePaymentMethodPresenter() {
        PaymentMethodsPresenter paymentMethodPresenter = new PaymentMethodsPresenter();
        DIManager.getAppComponent().inject(paymentMethodPresenter);
        return paymentMethodPresenter;
    }

    @Provides
    @Singleton
    @Named("WalletPaymentMethodsPresenter")
    PaymentMethodBaseContract.Presenter provideWalletPaymentMethodPresenter() {
        WalletPaymentMethodPresenter walletPaymentMethodPresenter = new WalletPaymentMethodPresenter();
        DIManager.getAppComponent().inject(walletPaymentMethodPresenter);
        return walletPaymentMethodPresenter;
    }


    /**
     * Singleton wish-cart presenter shared by every view that injects it.
     */
    @Provides
    @Singleton
    WishCartContract.Presenter provideWishCartPresenter() {
        WishCartPresenter wishCartPresenter = new WishCartPresenter();
        DIManager.getAppComponent().inject(wishCartPresenter);
        return wishCartPresenter;
    }


    /**
     * Cached per component; the confirmation presenter keeps its state between screens that
     * request it.
     */
    @Provides
    @Singleton
    OrderConfirmationContract.Presenter provideOrderSummaryConfirmatedPresenter() {
        OrderConfirmationPresenter orderSummaryConfirmPresenter = new OrderConfirmationPresenter();
        DIManager.getAppComponent().inject(orderSummaryConfirmPresenter);
        return orderSummaryConfirmPresenter;
    }

    /**
     * Unscoped: adding a card twice gives two separate, freshly injected presenters.
     */
    @Provides
    AddCardContract.Presenter provideAddCardPresenter() {
        AddCardPresenter addCardPresenter = new AddCardPresenter();
        DIManager.getAppComponent().inject(addCardPresenter);
        return addCardPresenter;
    }

    /**
     * Singleton payment modes presenter, injected once.
     */
    @Provides
    @Singleton
    PaymentModesContract.Presenter providePaymentModesPresenter() {
        PaymentModesPresenter paymentModesPresenter = new PaymentModesPresenter();
        DIManager.getAppComponent().inject(paymentModesPresenter);
        return paymentModesPresenter;
    }

    /**
     * This is the PaymentDataContract binding. The wallet payment data presenter further down has
     * its own contract and its own singleton.
     */
    @Provides
    @Singleton
    PaymentDataContract.Presenter providePaymentsPresenter() {
        PaymentDataPresenter paymentPresenter = new PaymentDataPresenter();
        DIManager.getAppComponent().inject(paymentPresenter);
        return paymentPresenter;
    }

    /**
     * One summary presenter per component, shared among its injection points.
     */
    @Provides
    @Singleton
    PaymentSummaryContract.Presenter providePaymentSummaryPresenter() {
        PaymentSummaryPresenter paymentSummaryPresenter = new PaymentSummaryPresenter();
        DIManager.getAppComponent().inject(paymentSummaryPresenter);
        return paymentSummaryPresenter;
    }

    /**
     * Singleton gift presenter bound under its own contract, separate from GiftContract.Presenter
     * above.
     */
    @Provides
    @Singleton
    MassimoGiftContract.Presenter provideMassimoGiftPresenter() {
        MassimoGiftPresenter massimoGiftPresenter = new MassimoGiftPresenter();
        DIManager.getAppComponent().inject(massimoGiftPresenter);
        return massimoGiftPresenter;
    }

    /**
     * Singleton; the wire-transfer return presenter is injected on first use.
     */
    @Provides
    @Singleton
    ReturnWireTransferContract.Presenter provideRetunrWireTransferPresenter() {
        ReturnWireTransferPresenter returnWireTransferPresenter = new ReturnWireTransferPresenter();
        DIManager.getAppComponent().inject(returnWireTransferPresenter);
        return returnWireTransferPresenter;
    }

    /**
     * Singleton search presenter for this return flow, cached after injection.
     */
    @Provides
    @Singleton
    ReturnChineseBankSearchContract.Presenter provideReturnChineseBankSearchPresenter() {
        ReturnChineseBankSearchPresenter returnChineseBankSearchPresenter = new ReturnChineseBankSearchPresenter();
        DIManager.getAppComponent().inject(returnChineseBankSearchPresenter);
        return returnChineseBankSearchPresenter;
    }

    /**
     * Shared bank form presenter; data entered through it persists while the component lives.
     */
    @Provides
    @Singleton
    ReturnBankFormContract.Presenter provideReturnBankFormPresenter() {
        ReturnBankFormPresenter returnBankFormPresenter = new ReturnBankFormPresenter();
        DIManager.getAppComponent().inject(returnBankFormPresenter);
        return returnBankFormPresenter;
    }


    /**
     * Wallet payment data singleton, distinct from the PaymentDataContract singleton above.
     */
    @Provides
    @Singleton
    WalletPaymentDataContract.Presenter provideWalletPaymentDataPresenter() {
        WalletPaymentDataPresenter paymentPresenter = new WalletPaymentDataPresenter();
        DIManager.getAppComponent().inject(paymentPresenter);
        return paymentPresenter;
    }


    /**
     * Unscoped: each request builds and injects a new store-selection presenter.
     */
    @Provides
    SelectPhysicalStoreBookContract.Presenter provideSelectPhysicalStoreBookPresenter() {
        SelectPhysicalStoreBookPresenter mPresenter = new SelectPhysicalStoreBookPresenter();
        DIManager.getAppComponent().inject(mPresenter);
        return mPresenter;
    }

    /**
     * Singleton bound through the interface. The cast chooses the inject overload for
     * PhysicalStoreDetailBookPresenter, because the declared type alone would not.
     */
    @Provides
    @Singleton
    PhysicalStoreBookDetailContract.Presenter providePhysicalStoreBookDetailPresenter() {
        PhysicalStoreBookDetailContract.Presenter mPresenter = new PhysicalStoreDetailBookPresenter();
        DIManager.getAppComponent().inject((PhysicalStoreDetailBookPresenter) mPresenter);
        return mPresenter;
    }

    /**
     * Same cast pattern: the interface-typed variable is cast so the concrete BookingFormPresenter
     * receives its members before being cached.
     */
    @Provides
    @Singleton
    BookingFormContract.Presenter provideBookingFormPresenter() {
        BookingFormContract.Presenter mPresenter = new BookingFormPresenter();
        DIManager.getAppComponent().inject((BookingFormPresenter) mPresenter);
        return mPresenter;
    }


    /**
     * Unscoped adapter over a new empty ArrayList, so each requester's size list starts with zero
     * items.
     */
    @Provides
    ProductStockSizeAdapter provideProductStockSizeAdapter() {
        return new ProductStockSizeAdapter(new ArrayList<>());
    }

    /**
     * Singleton booking confirmation presenter, injected once.
     */
    @Provides
    @Singleton
    BookingConfirmationContract.Presenter provideBookingConfirmationContractPresenter() {
        BookingConfirmationPresenter bookingConfirmationPresenter = new BookingConfirmationPresenter();
        DIManager.getAppComponent().inject(bookingConfirmationPresenter);
        return bookingConfirmationPresenter;
    }

    /**
     * Shared summary products presenter, cached after the first construct-and-inject pass.
     */
    @Provides
    @Singleton
    SummaryProductsContract.Presenter provideSummaryProductsPresenter() {
        SummaryProductsPresenter summaryProducts = new SummaryProductsPresenter();
        DIManager.getAppComponent().inject(summaryProducts);
        return summaryProducts;
    }

    /**
     * Each request gets a new adapter over a new empty LinkedList. The second constructor argument
     * is null here, so that argument is never provided through this binding.
     */
    @Provides
    ProductDetailColorAdapter provideProductDetailColorAdapter() {
        return new ProductDetailColorAdapter(new LinkedList<>(), null);
    }

    /**
     * Singleton pre-confirmation presenter; injected on first request and reused afterwards.
     */
    @Provides
    @Singleton
    OrderCODPreConfirmationContract.Presenter provideOrderCODPreConfirmationContractPresenter() {
        OrderCODPreConfirmationPresenter orderCODPreConfirmationPresenter = new OrderCODPreConfirmationPresenter();
        DIManager.getAppComponent().inject(orderCODPreConfirmationPresenter);
        return orderCODPreConfirmationPresenter;
    }

    /**
     * Singleton drop box presenter; the component fills it before Dagger caches it.
     */
    @Provides
    @Singleton
    SelectDropBoxContract.Presenter provideSelectDropBoxPresenter() {
        SelectDropBoxPresenter selectDropBoxPresenter = new SelectDropBoxPresenter();
        DIManager.getAppComponent().inject(selectDropBoxPresenter);

        return selectDropBoxPresenter;
    }


    /**
     * Singleton payment method presenter for this contract, built and injected once per component.
     */
    @Provides
    @Singleton
    KlarnaPaymentMethodContract.Presenter provideKlarnaPaymentMethodPresenter() {
        KlarnaPaymentMethodPresenter klarnaPaymentMethodPresenter = new KlarnaPaymentMethodPresenter();
        DIManager.getAppComponent().inject(klarnaPaymentMethodPresenter);

        return klarnaPaymentMethodPresenter;
    }


    /**
     * One list presenter per component, shared across its injection points.
     */
    @Provides
    @Singleton
    IdealListContract.Presenter provideIdealListPresenter() {
        IdealListPresenter idealListPresenter = new IdealListPresenter();
        DIManager.getAppComponent().inject(idealListPresenter);

        return idealListPresenter;
    }


    /**
     * Singleton newsletter presenter, injected before caching.
     */
    @Provides
    @Singleton
    NewsletterContract.Presenter provideNewsletterPresenter() {
        NewsletterPresenter newsletterPresenter = new NewsletterPresenter();
        DIManager.getAppComponent().inject(newsletterPresenter);

        return newsletterPresenter;
    }

    /**
     * Cached payment-cancel presenter; later requests return the same object.
     */
    @Provides
    @Singleton
    OrderPaymentCancelContract.Presenter provideOrderPaymentCancelPresenter() {
        OrderPaymentCancelPresenter orderPaymentCancelPresenter = new OrderPaymentCancelPresenter();
        DIManager.getAppComponent().inject(orderPaymentCancelPresenter);

        return orderPaymentCancelPresenter;
    }


    /**
     * Unscoped: every invoice summary view gets its own freshly injected presenter.
     */
    @Provides
    SummaryInvoiceContract.Presenter provideSummaryInvoicePresenter() {
        SummaryInvoicePresenter mPresenter = new SummaryInvoicePresenter();
        DIManager.getAppComponent().inject(mPresenter);
        return mPresenter;
    }

    /**
     * Scoped but built with no inject call. The cached TabsPresenter is the bare constructed
     * object.
     */
    @Provides
    @Singleton
    TabsContract.Presenter provideTabsPresenter() {
        return new TabsPresenter();
    }


    /**
     * Singleton size guide presenter, injected on first request.
     */
    @Provides
    @Singleton
    MassimoSizeGuideContract.Presenter provideMassimoSizeGuidePresenter() {
        MassimoSizeGuidePresenter massimoSizeGuidePresenter = new MassimoSizeGuidePresenter();
        DIManager.getAppComponent().inject(massimoSizeGuidePresenter);
        return massimoSizeGuidePresenter;
    }

    @Provides
    @Named("GiftCardScanPresenter")
    @Singleton
    GiftCardScanContract.Presenter provideGiftCardScanPresenter() {
        GiftCardScanPresenter giftCardScanPresenter = new GiftCardScanPresenter();
        DIManager.getAppComponent().inject(giftCardScanPresenter);
        return giftCardScanPresenter;
    }

    @Provides
    @Named("GiftCardKeyboardPresenter")
    @Singleton
    GiftCardScanContract.Presenter provideGiftCardKeyboardPresenter() {
        GiftCardKeyboardPresenter giftCardKeyboardPresenter = new GiftCardKeyboardPresenter();
        DIManager.getAppComponent().inject(giftCardKeyboardPresenter);
        return giftCardKeyboardPresenter;
    }

    /**
     * Bound to the BuyPresenter interface nested in GiftCardDetailContract. A request for a
     * different nested type of that contract does not reach this provider.
     */
    @Provides
    @Singleton
    GiftCardDetailContract.BuyPresenter provideGiftCardDetailContractPresenter() {
        GiftCardDetailBuyPresenter giftCardDetailPresenter = new GiftCardDetailBuyPresenter();
        DIManager.getAppComponent().inject(giftCardDetailPresenter);
        return giftCardDetailPresenter;
    }


    /**
     * Singleton balance presenter, separate from the buy presenter above.
     */
    @Provides
    @Singleton
    GiftCardDetailBalanceContract.Presenter provideGiftCardDetailBalancePresenter() {
        GiftCardDetailBalancePresenter giftCardDetailBalancePresenter = new GiftCardDetailBalancePresenter();
        DIManager.getAppComponent().inject(giftCardDetailBalancePresenter);
        return giftCardDetailBalancePresenter;
    }


    /**
     * Singleton gift card form presenter, injected once.
     */
    @Provides
    @Singleton
    GiftCardFormContract.Presenter provideGiftCardFormPresenter() {
        GiftCardFormPresenter giftCardFormPresenter = new GiftCardFormPresenter();
        DIManager.getAppComponent().inject(giftCardFormPresenter);
        return giftCardFormPresenter;
    }

    /**
     * Bound to the concrete AddGiftCardPresenter class rather than an interface. Only injection
     * points that ask for that class receive this cached object.
     */
    @Provides
    @Singleton
    AddGiftCardPresenter provideAddGiftCardPresenter() {
        AddGiftCardPresenter addGiftCardPresenter = new AddGiftCardPresenter();
        DIManager.getAppComponent().inject(addGiftCardPresenter);
        return addGiftCardPresenter;
    }

    /**
     * The cast again selects the concrete ValidateSMSCodePresenter inject overload for the
     * interface-typed variable. The result is cached as a singleton.
     */
    @Provides
    @Singleton
    ValidateSMSCodeContract.Presenter provideValidateSMSCodePresenter() {
        ValidateSMSCodeContract.Presenter validateSMSCodePresenter = new ValidateSMSCodePresenter();
        DIManager.getAppComponent().inject((ValidateSMSCodePresenter) validateSMSCodePresenter);
        return validateSMSCodePresenter;
    }

    /**
     * Singleton password presenter for this sign-in flow, injected on first request.
     */
    @Provides
    @Singleton
    FacebookPasswordContract.Presenter provideFacebookPasswordPresenter() {
        FacebookPasswordPresenter facebookPasswordPresenter = new FacebookPasswordPresenter();
        DIManager.getAppComponent().inject(facebookPasswordPresenter);
        return facebookPasswordPresenter;
    }

    /**
     * Singleton email presenter for the same flow, cached separately from the password presenter.
     */
    @Provides
    @Singleton
    FacebookEmailContract.Presenter provideFacebookEmailPresenter() {
        FacebookEmailPresenter facebookEmailPresenter = new FacebookEmailPresenter();
        DIManager.getAppComponent().inject(facebookEmailPresenter);
        return facebookEmailPresenter;
    }

    /**
     * Unscoped: each request yields a new, injected policy presenter.
     */
    @Provides
    FacebookBrandPolicyContract.Presenter provideFacebookBrandPolicyPresenter() {
        FacebookBrandPolicyPresenter facebookBrandPolicyPresenter = new FacebookBrandPolicyPresenter();
        DIManager.getAppComponent().inject(facebookBrandPolicyPresenter);
        return facebookBrandPolicyPresenter;
    }

    /**
     * Returns a new controller per request through its contract interface. There is no members
     * injection here.
     */
    @Provides
    ProductDetailActivityControllerContract provideDetailActivityController() {
        return new ProductDetailActivityController();
    }

    /**
     * Unscoped adapter over a new empty ArrayList; each product list starts with no items of its
     * own.
     */
    @Provides
    ProductListAdapter provideProductListAdapter() {
        return new ProductListAdapter(new ArrayList<>());
    }

    /**
     * Bound to the concrete LaunchPresenter class and unscoped. Each request constructs and
     * injects a new one.
     */
    @Provides
    LaunchPresenter provideLaunchPresenter() {
        LaunchPresenter launchPresenter = new LaunchPresenter();
        DIManager.getAppComponent().inject(launchPresenter);
        return launchPresenter;
    }

    /**
     * Unscoped, with the interface variable cast back to BookingListPresenter so the matching
     * inject overload is used.
     */
    @Provides
    BookingListContract.Presenter provideBookingListPresenter() {
        BookingListContract.Presenter mPresenter = new BookingListPresenter();
        DIManager.getAppComponent().inject((BookingListPresenter) mPresenter);
        return mPresenter;
    }

    /**
     * Each request gets a new adapter wrapping a newly constructed WalletOrderBO, with the second
     * argument passed as null.
     */
    @Provides
    SuborderAdapter provideSubOrderAdapter(){
        return new SuborderAdapter(new WalletOrderBO(),null);
    }

    /**
     * Unscoped adapter with no constructor arguments.
     */
    @Provides
    ReturnAdapter provideReturnAdapter(){
        return new ReturnAdapter();
    }

    /**
     * Unscoped and returned without an inject call. Each request yields a bare, newly constructed
     * presenter.
     */
    @Provides
    SelectReturnProductContract.Presenter provideSelectReturnProductsPresenter() {
        return new SelectReturnProductsPresenter();
    }

    /**
     * Unscoped: each return summary view gets its own injected presenter.
     */
    @Provides
    ReturnSumaryContract.Presenter provideReturnSumaryPresenter() {
        ReturnSumaryPresenter returnSumaryPresenter = new ReturnSumaryPresenter();
        DIManager.getAppComponent().inject(returnSumaryPresenter);
        return returnSumaryPresenter;
    }

    /**
     * Unscoped list presenter, injected on every request.
     */
    @Provides
    ReturnReasonListContract.Presenter provideReturnReasonListPresenter() {
        ReturnReasonListPresenter returnReasonPresenter = new ReturnReasonListPresenter();
        DIManager.getAppComponent().inject(returnReasonPresenter);
        return returnReasonPresenter;
    }

    /**
     * Singleton purchase detail presenter shared by its injection points.
     */
    @Provides
    @Singleton
    PurchaseDetailContract.Presenter providePurchaseDetailContractPresenter() {
        PurchaseDetailPresenter purchaseDetailPresenter = new PurchaseDetailPresenter();
        DIManager.getAppComponent().inject(purchaseDetailPresenter);
        return purchaseDetailPresenter;
    }

    /**
     * Singleton cancel-confirmation presenter, injected once.
     */
    @Provides
    @Singleton
    CancelPurchaseConfirmationContract.Presenter provideCancelPurchaseConfirmationContractPresenter() {
        CancelPurchaseConfirmationPresenter cancelPurchaseConfirmationPresenter = new CancelPurchaseConfirmationPresenter();
        DIManager.getAppComponent().inject(cancelPurchaseConfirmationPresenter);
        return cancelPurchaseConfirmationPresenter;
    }

    /**
     * Cached purchase status presenter; later requests return the same object.
     */
    @Provides
    @Singleton
    PurchaseStatusContract.Presenter providePurchaseStatusContractPresenter() {
        PurchaseStatusPresenter purchaseStatusPresenter = new PurchaseStatusPresenter();
        DIManager.getAppComponent().inject(purchaseStatusPresenter);
        return purchaseStatusPresenter;
    }

    /**
     * Bound to its concrete class rather than an interface, so requesters must ask for that exact
     * type. It is built and injected once per component.
     */
    @Provides
    @Singleton
    CommonTeenpayPresenterSTDPull provideCommonTeenpayPresenterSTDPull() {
        CommonTeenpayPresenterSTDPull commonTeenpayPresenterSTDPull = new CommonTeenpayPresenterSTDPull();
        DIManager.getAppComponent().inject(commonTeenpayPresenterSTDPull);
        return commonTeenpayPresenterSTDPull;
    }

    /**
     * Singleton presenter for related-product navigation, populated before caching.
     */
    @Provides
    @Singleton
    ProductDetailNavigatorRelatedContract.Presenter provideProductDetailNavigatorRelated() {
        ProductRelatedNavigatorPresenter productRelatedNavigatorPresenter = new ProductRelatedNavigatorPresenter();
        DIManager.getAppComponent().inject(productRelatedNavigatorPresenter);
        return productRelatedNavigatorPresenter;
    }

    /**
     * One microsite presenter per component, injected on first request.
     */
    @Provides
    @Singleton
    MicrositeContract.Presenter provideMicrositePresenter() {
        MicrositePresenter micrositePresenter = new MicrositePresenter();
        DIManager.getAppComponent().inject(micrositePresenter);
        return micrositePresenter;
    }

    /**
     * Singleton stock notification presenter shared by every view that injects it.
     */
    @Provides
    @Singleton
    NotifyProductStockContract.Presenter provideNotifyProductStockPresenter() {
        NotifyProductStockPresenter notifyProductStockPresenter = new NotifyProductStockPresenter();
        DIManager.getAppComponent().inject(notifyProductStockPresenter);
        return notifyProductStockPresenter;
    }

    /**
     * Singleton size presenter. Unlike the size adapter above, which is unscoped, this one is
     * shared.
     */
    @Provides
    @Singleton
    ProductStockSizeContract.Presenter provideProductStockSelectSizePresenter() {
        ProductStockSizePresenter productStockSelectPresenter = new ProductStockSizePresenter();
        DIManager.getAppComponent().inject(productStockSelectPresenter);
        return productStockSelectPresenter;
    }

    /**
     * Singleton related-popup presenter, cached after injection.
     */
    @Provides
    @Singleton
    RelatedPopupContract.Presenter provideRelatedPopupPresenter() {
        RelatedPopupPresenter relatedPopupPresenterImpl = new RelatedPopupPresenter();
        DIManager.getAppComponent().inject(relatedPopupPresenterImpl);
        return relatedPopupPresenterImpl;
    }

    /**
     * Bound to the concrete ContactPresenter class and cached as a singleton.
     */
    @Provides
    @Singleton
    ContactPresenter provideContactPresenter() {
        ContactPresenter contactPresenter = new ContactPresenter();
        DIManager.getAppComponent().inject(contactPresenter);
        return contactPresenter;
    }

    /**
     * Singleton contact question presenter, separate from ContactPresenter.
     */
    @Provides
    @Singleton
    ContactQuestionContract.Presenter provideContactQuestionPresenter() {
        ContactQuestionPresenter contactQuestionPresenter = new ContactQuestionPresenter();
        DIManager.getAppComponent().inject(contactQuestionPresenter);
        return contactQuestionPresenter;
    }

    /**
     * Unscoped: every deep link handled through an injection gets a new, freshly injected
     * presenter, so no state carries over between links.
     */
    @Provides
    DeepLinkContract.Presenter provideDeepLinkPresenter(){
        DeepLinkPresenter deepLinkPresenter = new DeepLinkPresenter();
        DIManager.getAppComponent().inject(deepLinkPresenter);
        return deepLinkPresenter;
    }

    /**
     * Each request gets its own adapter over a new empty ArrayList, with the second argument null.
     */
    @Provides
    BookingListAdapter provideBookingListAdapter() {
        return new BookingListAdapter(new ArrayList<>(), null);
    }
}
