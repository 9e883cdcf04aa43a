/*
 * Supplies the texts and image URL for a payment advice popup. Each text getter asks the CMS
 * translations repository for one fixed key and also passes a bundled string resource. The image
 * URL joins the session store's static URL, a resource-based image path and a timestamp from
 * BitmapUtils.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.BitmapUtils
import es.braratra.elvatec.util.ResourceUtil

class PaymentAdviseViewModel : ViewModel() {

    /**
     * One translation key per text getter: title, first body and second body.
     */
    companion object {
        private const val TITLE_TRANSLATION_KEY = "checkout.summary.iDEAL.popup.title"
        private const val TEXT1_TRANSLATION_KEY = "checkout.summary.iDEAL.popup.text1"
        private const val TEXT2_TRANSLATION_KEY = "checkout.summary.iDEAL.popup.text2"
    }

    fun getTitle(): String {
        return DIManager.getAppComponent().cMSTranslationsRepository.getTranslations(
            TITLE_TRANSLATION_KEY, ResourceUtil.getString(R.string.payment_advise_title))
    }

    fun getFirstTextMessage(): String {
        return DIManager.getAppComponent().cMSTranslationsRepository.getTranslations(
            TEXT1_TRANSLATION_KEY, ResourceUtil.getString(R.string.payment_advise_first_body))
    }

    fun getSecontTextMessage(): String {
        return DIManager.getAppComponent().cMSTranslationsRepository.getTranslations(
            TEXT2_TRANSLATION_KEY, ResourceUtil.getString(R.string.payment_advise_second_body))
    }

    fun getPaymentImage(paymentCode: String): String {
        var paymentImgUrl = ""
        val storeBO = Session.store()
        if (storeBO != null) {
            paymentImgUrl = String.format("%s%s%s", storeBO.staticUrl, getPaymentImagePath(paymentCode), BitmapUtils.buildTimestamp(null))
        }
        return paymentImgUrl
    }

    private fun getPaymentImagePath(paymentCode: String): String {
        val maxResolutionSuffix = "@3x.png"
        return if (ResourceUtil.getBoolean(R.bool.should_use_max_resolution_payment_image_path)) {
            ResourceUtil.getString(R.string.payment_method_image_path) + paymentCode + maxResolutionSuffix
        } else {
            ResourceUtil.getString(R.string.payment_method_image_path) + paymentCode + ".png"
        }
    }
}
