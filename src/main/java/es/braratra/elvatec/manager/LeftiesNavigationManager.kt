/*
 * Specialises NavigationManager for this brand by overriding the targets for categories, gift
 * cards, registration, checkout, policies, newsletter, help and purchases. Most overrides first
 * pass the activity through ViewUtils.canUse and do nothing if it fails. Policy PDFs are
 * downloaded through the app component's pdf manager, using paths built from the default locale.
 * The help page URL is built from the session store's host, country and language.
 */
package es.braratra.elvatec.manager

import android.app.Activity
import androidx.fragment.app.FragmentManager
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.inditexextensions.view.isNotBlank
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.EditorialWebViewActivity
import es.braratra.elvatec.ui.gift.activity.ActivateBalanceGiftCardActivity
import es.braratra.elvatec.ui.gift.activity.GiftCardDetailActivity
import es.braratra.elvatec.ui.gift.activity.GiftCardMovementsActivity
import es.braratra.elvatec.ui.gift.activity.StdPullGiftCardDetailActivity
import es.braratra.elvatec.ui.gift.util.GiftCardUtils
import es.braratra.elvatec.ui.newsletter.activity.NewsletterStepperSubscriptionActivity
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity
import es.braratra.elvatec.ui.product.activity.ProductListActivity
import es.braratra.elvatec.ui.product.fragment.ProductListPreviewDetailDialog
import es.braratra.elvatec.ui.purchase.activity.MyPurchasesActivity
import es.braratra.elvatec.ui.user.activity.HelpAndContactActivity
import es.braratra.elvatec.ui.user.activity.OptionTypeContactQuestionActivity
import es.braratra.elvatec.ui.user.activity.RegisterGenderActivity
import es.braratra.elvatec.ui.user.viewmodel.HelpAndContactViewModel
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.mspots.MspotPdfDownloader
import java.util.Locale

class LeftiesNavigationManager : NavigationManager() {
    companion object {
        /**
         * Appended after the country and language segments to form the help page address.
         */
        private const val HELP_URL = "/page/help.html"
        /**
         * Prefixed to the store host name, so the help URL always uses HTTPS.
         */
        private const val HTTP_PROTOCOL = "https://"

        const val PRIVACY_POLICY = "/privacy-policy"
    }
    /**
     * The sales and new-collection flags are ignored, and navigation falls through to the
     * two-argument overload.
     */
    override fun goToCategory(baseActivity: Activity?, categoryBO: CategoryBO?, showOnlySales: Boolean, showOnlyNewCollection: Boolean) {
        goToCategory(baseActivity, categoryBO)
    }

    override fun goToCategory(baseActivity: Activity?, categoryBO: CategoryBO?) {
        if (ViewUtils.canUse(baseActivity) && categoryBO != null) {
            // Editorial deep links open in a web view instead of a product list.
            if (categoryBO.isEditorialDeepLink()) {
                EditorialWebViewActivity.startUrl(baseActivity, categoryBO, false)
            } else  {
                // Categories with children open their first subcategory
                ProductListActivity.startActivity(baseActivity, if (categoryBO.subcategories.isNotEmpty()) categoryBO.subcategories.first() else categoryBO)
            }
        }
    }

    override fun goToGiftCardDetailActivity(activity: Activity?, categoryKey: String?) {
        if (ViewUtils.canUse(activity)) {
            // The branches are tried in order. A null key opens the generic gift card detail.
            // Balance and activation categories share ActivateBalanceGiftCardActivity with a
            // different Type. Any other key opens GiftCardDetailActivity with that key.
            when {
                categoryKey == null -> StdPullGiftCardDetailActivity.startActivity(activity)
                GiftCardUtils.isBalanceGiftCardCategory(categoryKey) ->
                    ActivateBalanceGiftCardActivity.startActivity(activity, ActivateBalanceGiftCardActivity.Type.BALANCE)
                GiftCardUtils.isActivationGiftCardCategory(categoryKey) ->
                    ActivateBalanceGiftCardActivity.startActivity(activity, ActivateBalanceGiftCardActivity.Type.ACTIVATION)
                else -> GiftCardDetailActivity.startActivity(activity, categoryKey)
            }
        }
    }

    override fun goToGiftCardMovements(activity: Activity?, walletCardByDeviceBO: WalletCardByDeviceBO?) {
        // The explicit null checks let the compiler treat activity and walletCardByDeviceBO as
        // non-null below. Without a card GUID nothing opens.
        if (activity != null && ViewUtils.canUse(activity) && walletCardByDeviceBO?.cardGuid != null) {
            // A missing printable PAN is passed as an empty string.
            GiftCardMovementsActivity.startActivity(activity, walletCardByDeviceBO.cardGuid, walletCardByDeviceBO.printablePan ?: "",
                walletCardByDeviceBO.giftCardBalance)
        }
    }

    override fun goToRegister(baseView: BaseContract.View, navigationFrom: NavigationFrom?) {
        if (ViewUtils.canUse(baseView.activity)) {
            RegisterGenderActivity.startActivity(baseView.activity, navigationFrom)
        }
    }

    /**
     * Leaving order confirmation always returns to the home screen.
     */
    override fun goBackFromOrderConfirmation(baseActivity: Activity?) {
        goToHome(baseActivity)
    }

    /**
     * goToSummary is ignored: a selected address always continues to the payment methods step,
     * with no canUse check here.
     */
    override fun navigateOnAddressSelected(activity: Activity?, goToSummary: Boolean) {
        PaymentMethodsActivity.startActivityFromWizard(activity)
    }

    override fun showDetailPreviewDialog(fragmentManager: FragmentManager?,
                                         productBundleBO: ProductBundleBO?) {
        // The dialog is shown only when both the product and the fragment manager are non-null,
        // under the tag "PREVIEW".
        productBundleBO?.let { product ->
            fragmentManager?.apply {
                ProductListPreviewDetailDialog.newInstance(product).show(this, "PREVIEW")
            }
        }
    }

    override fun goToPolicies(activity: Activity?) {
        if (ViewUtils.canUse(activity)) {
            HelpAndContactActivity.startActivity(activity, HelpAndContactViewModel.Subsection.POLICIES)
        }
    }

    override fun goToContactQuestion(activity: Activity?) {
        if (ViewUtils.canUse(activity)) {
            activity?.let { OptionTypeContactQuestionActivity.startActivity(it) }
        }
    }

    /**
     * The newsletter links and buttons (subscribe or unsubscribe) open the stepper on its subscribe step.
     */
    override fun goToNewsletter(activity: Activity?, isDeep: Boolean) {
        // isDeep is ignored, so plain and deep entries open the same stepper.
        if (ViewUtils.canUse(activity)) {
            activity?.let { NewsletterStepperSubscriptionActivity.startActivity(it) }
        }
    }

    override fun onViewPrivacyPolicyClick(activity: Activity?) {
        val locale = Locale.getDefault()
        // Built from the default locale, so es_ES gives
        // /itxwebstandard/pdfs/ES/privacy-policy/privacy-policy-es_ES.pdf. The path is built even
        // when the activity check below fails.
        val pdfUrl = "/itxwebstandard/pdfs/${locale.country}/privacy-policy/privacy-policy-${Locale.getDefault()}.pdf"

        if (ViewUtils.canUse(activity)) {
            // Saved as privacy_policy.pdf in the PDF folder and titled with the order summary
            // privacy string.
            DIManager.getAppComponent().pdfManager.downloadPdf(pdfUrl,MspotPdfDownloader.PDF_FOLDER_PATH, "privacy_policy.pdf", QuaravoApplication.get().getString(R.string.order_summary_privacy), activity,0)
        }
    }

    override fun onViewPurchasePolicyClick(activity: Activity?) {
        val locale = Locale.getDefault()
        // Uses the same locale pattern, so fr_FR gives
        // /itxwebstandard/pdfs/FR/terms-and-conditions/terms-and-conditions-fr_FR.pdf.
        val pdfUrl = "/itxwebstandard/pdfs/${locale.country}/terms-and-conditions/terms-and-conditions-${Locale.getDefault()}.pdf"

        if (ViewUtils.canUse(activity)) {
            // Differs from the privacy download only in path, file name, title string and the
            // final integer argument.
            DIManager.getAppComponent().pdfManager.downloadPdf(pdfUrl, MspotPdfDownloader.PDF_FOLDER_PATH, "terms_and_conditions.pdf", QuaravoApplication.get().getString(R.string.order_summary_conditions),activity,1)
        }
    }


    override fun goToHelpAndContact(activity: Activity?) {
        // Reads the store from the session at call time. A null store makes all three parts null.
        val store: StoreBO? = Session.store()
        val hostname = store?.getHostName()
        val countryCode = store?.getCountryCode()
        val languageCode = store?.getSelectedLanguageCode()

        if (hostname.isNotBlank() && countryCode.isNotBlank() && languageCode.isNotBlank()) {
            val helpUrl = "$HTTP_PROTOCOL$hostname${
                String.format("/%s/%s%s",
                    countryCode,
                    languageCode,
                    HELP_URL)
            }"
            // Only a null activity is checked here, not canUse.
            activity?.let {
                WebViewWidgetActivity.startUrl(it,
                                               helpUrl,
                                               ResourceUtil.getString(R.string.help)) }
        }
    }

    override fun goToMyPurchases(activity: Activity?) {
        // Passes the integer 1 and performs no canUse check.
        MyPurchasesActivity.startActivity(activity, 1)
    }

    override fun goToMyPurchases(activity: Activity?, procedence: ProcedenceAnalyticsPurchase) {
        // Works like the single-argument overload but also forwards the analytics procedence.
        MyPurchasesActivity.startActivity(activity, 1, procedence)
    }


    /**
     * Returns a fixed absolute PDF address that does not depend on the session store or the device
     * locale.
     */
    override fun getAppFeaturesUrl(): String {
        return "https://static.retailer.example/9/static2/itxwebstandard/pdfs/ES/purchase-conditions-eticket/purchase-conditions-eticket-app-es_ES.pdf"
    }
}
