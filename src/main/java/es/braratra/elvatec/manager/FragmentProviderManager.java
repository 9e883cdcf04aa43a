/*
 * Hands out new UI fragments for scanning, newsletter, contact, lookbook, registration, maps,
 * product lists, filters, orders, returns, purchase details and payment methods. The class keeps
 * no state, so one instance behaves exactly like any other. Most methods forward their arguments
 * unchanged to the static newInstance() of the matching fragment class and return a fresh fragment
 * on each call. Only retrieveCategoryListFragment() chooses between two classes, based on a store
 * setting. Return types vary between the concrete fragment, the shared QuaravoFragment base and
 * plain Fragment, which limits what callers can do with the result without a cast.
 */
package es.braratra.elvatec.manager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.fragment.PaymentListFragment;
import es.braratra.elvatec.ui.category.fragment.CategoryListFragment;
import es.braratra.elvatec.ui.home.fragment.CMSMainHomeFragment;
import es.braratra.elvatec.ui.klarna.fragment.KlarnaPaymentMethodFragment;
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterFragment;
import es.braratra.elvatec.ui.order.fragment.BaiduMapDetailFragment;
import es.braratra.elvatec.ui.order.fragment.ClickToCallFragment;
import es.braratra.elvatec.ui.order.fragment.MapDetailFragment;
import es.braratra.elvatec.ui.order.fragment.OrderConfirmationFragment;
import es.braratra.elvatec.ui.order.fragment.ReturnSumaryFragment;
import es.braratra.elvatec.ui.order.fragment.SelectReturnProductsFragment;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.product.fragment.ProductListFragment;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseDetailAlternativeFragment;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseDetailFragment;
import es.braratra.elvatec.ui.scan.fragment.ProductScanFragment;
import es.braratra.elvatec.ui.scan.fragment.RecentlyScannedFragment;
import es.braratra.elvatec.ui.scan.fragment.ScanInfoFragment;
import es.braratra.elvatec.ui.scan.fragment.ScanProductFragment;
import es.braratra.elvatec.ui.user.fragment.ContactFragment;
import es.braratra.elvatec.ui.user.fragment.ContactQuestionFragment;
import es.braratra.elvatec.ui.user.fragment.RegisterFragment;
import es.braratra.elvatec.ui.widget.barcode.ScanFragment;
import es.braratra.elvatec.ui.widget.filter.fragment.ModularFilterFragment;
import es.braratra.elvatec.ui.widget.lookbook.view.fragment.LookbookFragment;
import es.braratra.elvatec.util.StoreUtils;

import java.util.ArrayList;

@Deprecated
public class FragmentProviderManager {


    public ProductScanFragment retrieveProductScanFragment() {
        return ProductScanFragment.newInstance();
    }


    public ScanFragment retrieveScanFragment(){
        return ScanFragment.newInstance();
    }

    public RecentlyScannedFragment retrieveRecentlyScannedFragment(){
        return RecentlyScannedFragment.newInstance();
    }

    public NewsletterFragment retrieveNewsletterFragment(){
        return NewsletterFragment.newInstance();
    }

    public QuaravoFragment retrieveOrderSummaryEditionFragment(){
        return null;
    }

    public QuaravoFragment retrieveContactFragment(){
        return ContactFragment.newInstance();
    }

    public QuaravoFragment retrieveContactQuestionFragment(){
        return ContactQuestionFragment.newInstance();
    }

    public QuaravoFragment retrieveNewsletterConfirmationFragment(boolean isRegistered, String email){
        return null;
    }

    public NewsletterFragment retrieveNewsletterDropOutFragment(){
        return null;
    }

    public NewsletterFragment retrieveNewsletterSubscriptionFragment(){
        return null;
    }

    public LookbookFragment provideLookbookFragment(CategoryBO category) {
        return LookbookFragment.newInstance(category);
    }

    /**
     * isFromProfile is passed straight to the fragment, and only the fragment decides what it
     * changes.
     */
    public RegisterFragment provideRegisterFragment(boolean isFromProfile) {
        return RegisterFragment.newInstance(isFromProfile);
    }


    public ClickToCallFragment provideClickToCallFragment() {
        return ClickToCallFragment.newInstance();
    }


    /**
     * StoreUtils.isEnabledCMSHome() is read on every call, so the choice follows the current store
     * setting: true gives the CMS home fragment through its Kotlin companion factory, false gives
     * the category list.
     */
    public Fragment retrieveCategoryListFragment() {
        if (StoreUtils.isEnabledCMSHome()){
            return CMSMainHomeFragment.Companion.newInstance();
        } else
            return CategoryListFragment.newInstance();
    }

    /**
     * Two-argument form for idCom; the four-argument overload below adds a return flag and a
     * bundle of extras that reach the fragment untouched.
     */
    public MapDetailFragment retrieveMapDetailFragment(String idCom,boolean withShopItemInfo) {
        return MapDetailFragment.newInstance(idCom, withShopItemInfo);
    }

    public MapDetailFragment retrieveMapDetailFragment(String idCom,boolean withShopItemInfo, boolean forReturn, Bundle returnExtras) {
        return MapDetailFragment.newInstance(idCom, withShopItemInfo, forReturn, returnExtras);
    }

    /**
     * Map detail for the Baidu map fragment; unlike the MapDetailFragment overloads, it always
     * takes the extras bundle but has no return flag.
     */
    public BaiduMapDetailFragment retrieveBaiduMapDetailFragment(String idCom,boolean withShopItemInfo, Bundle returnExtras) {
        return BaiduMapDetailFragment.newInstance(idCom, withShopItemInfo, returnExtras);
    }


    public ScanInfoFragment retrieveScanInfoFragment(){
        return ScanInfoFragment.newInstance();
    }

    public QuaravoFragment retrieveKlarnaPaymentMethodFragment(PaymentMethodBO klarnaPaymentMethod) {
        return KlarnaPaymentMethodFragment.newInstance(klarnaPaymentMethod);
    }

    /**
     * Category-based overload that passes both categories and the search and catalog flags on as
     * given; the overload below lists products from a list of ids plus a combination string
     * instead.
     */
    public ProductListFragment retrieveProductListFragment(CategoryBO categoryBo, CategoryBO appLevelCategory, boolean fromProductSearch, boolean showCatalog) {
        return ProductListFragment.newInstance(categoryBo, appLevelCategory, fromProductSearch, showCatalog);
    }

    public ProductListFragment retrieveProductListFragment(ArrayList<String> arrayProductsIds, String combination) {
        return ProductListFragment.newInstance(arrayProductsIds, combination);
    }

    public ModularFilterFragment retrieveModularFilterFragment() {
        return ModularFilterFragment.newInstance();
    }

    public ScanProductFragment retrieveScanProductFragment() {
        return ScanProductFragment.newInstance();
    }

    public QuaravoFragment provideOrderConfirmationFragment() {
        return OrderConfirmationFragment.newInstance();
    }


    /**
     * Returns plain Fragment, while retrievePurchaseDetailFragment() below returns the concrete
     * class and also takes the purchase's analytics origin.
     */
    public Fragment providePurchaseDetailAlternativeFragment(int orderPosition, String email) {
        return PurchaseDetailAlternativeFragment.newInstance(orderPosition, email);
    }

    public QuaravoFragment provideReturnSumaryFragment() {
        return ReturnSumaryFragment.newInstance();
    }

    public Fragment provideSelectReturnProductsFragment() {
        return SelectReturnProductsFragment.newInstance();
    }


    public PurchaseDetailFragment retrievePurchaseDetailFragment(int orderPosition, String email, ProcedenceAnalyticsPurchase procedence) {
        return PurchaseDetailFragment.newInstance(orderPosition, email, procedence);
    }

    /**
     * paymentMode is forwarded unchanged to PaymentListFragment, which is returned as the
     * QuaravoFragment base type.
     */
    public QuaravoFragment provideUserPaymentMethodFragment(PaymentListPresenter.PaymentMode paymentMode) {
        return PaymentListFragment.newInstance(paymentMode);
    }


}
