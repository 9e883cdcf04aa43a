package es.braratra.elvatec.manager

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CountriesBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.dialog.RedirectToWorldWideBottomDialog
import es.braratra.elvatec.ui.dialog.RedirectToWorldWideDialog
import es.braratra.elvatec.util.CheckoutRequestUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.UserUtils
import es.braratra.elvatec.util.ViewUtils
import kotlin.jvm.JvmStatic

/**
 * Utils class to generalize the world wide logic.
 */
class WorldWideManager {

    companion object {

        /**
         * World wide country code.
         */
        const val WORLD_WIDE_COUNTRY_CODE = "WW"

        /**
         * Tag of the World Wide dialog, used when showing it through the [FragmentManager].
         */
        private const val TAG_REDIRECT_WW_DIALOG = "redirect_ww_dialog"

        /**
         * Forbidden address checkout error key.
         */
        const val FORBIDDEN_ADDRESS_FOR_SHIPPING = "_ERR_COUNTRY_NOT_ALLOWED_CHECKOUT_SHIPPING_GEOBLOQUEO"

        /**
         * @param countryCode - country to check
         *
         * @return If a given [countryCode] belongs to worldwide or not
         */
        @JvmStatic
        fun countryBelongsToWorldWide(countryCode: String?): Boolean {
            val worldWideCountries = StoreUtils.getCountriesFromCurrentStore(WORLD_WIDE_COUNTRY_CODE)

            // An empty countries result means the current store has no worldwide group, so every
            // code is reported as not belonging; a null or empty code is also rejected before the
            // lookup.
            return worldWideCountries != CountriesBO.EMPTY_COUNTRIES &&
                    countryCode.isNullOrEmpty().not() &&
                    worldWideCountries.stores.any { it.code == countryCode }
        }

        /**
         * Check if the main billing address country code is the same country code as the selected
         * address by the user for shipping purposes.
         *
         * @return Whether the checkout selected address is the same country as the user main
         * address or not. Also true when there is no checkout selected address.
         */
        @JvmStatic
        fun isTheSelectedAddressInTheSameCountryOfBillingAddress(): Boolean {
            val mainAddress = UserUtils.getMainAddress()
            val checkoutSelectedAddress = CheckoutRequestUtils.getSelectedAddress()

            // The null check comes second, so a missing checkout address still yields true even
            // though isTheSameCountryCode returns false for it.
            return isTheSameCountryCode(mainAddress, checkoutSelectedAddress) || checkoutSelectedAddress == null
        }

        /**
         * @param billingAddress - the main billing address
         * @param checkoutSelectedAddress - the checkout selected address to match
         *
         * @return Whether the country code [billingAddress] and [checkoutSelectedAddress] is the same or not.
         */
        private fun isTheSameCountryCode(billingAddress: AddressBO?, checkoutSelectedAddress: AddressBO?): Boolean {
            // A blank billing country code never matches, even when the selected address has the
            // same blank value.
            return if (billingAddress != null && checkoutSelectedAddress != null && billingAddress.countryCode.isNullOrBlank().not()) {
                checkoutSelectedAddress.countryCode.isNullOrBlank().not() && billingAddress.countryCode == checkoutSelectedAddress.countryCode
            } else {
                false
            }
        }

        /**
         * @param error - error received in response.
         *
         * @return Whether the error is the forbidden checkout address error or not.
         */
        @JvmStatic
        fun isWorldWideError(error: UseCaseErrorBO): Boolean {
            // The key is compared ignoring case, so any capitalisation of the geoblocking key
            // counts as a worldwide error.
            return error.key.isNullOrEmpty().not() && error.key.equals(FORBIDDEN_ADDRESS_FOR_SHIPPING, true)
        }

        /**
         * Show the dialog that allow the user to cancel or redirect to the global store to buy in
         * other country or area type store.
         */
        @JvmStatic
        fun showRedirectToWWDialog(context: Context) {
            // Only an AppCompatActivity provides a support FragmentManager; any other context
            // leaves the dialog unshown.
            val fragmentManager: FragmentManager? = if (context is AppCompatActivity)
                context.supportFragmentManager
            else
                null

            // The Activity cast only runs once fragmentManager is non-null, which already proves
            // the context is an Activity.
            if (fragmentManager != null && ViewUtils.canUse(context as Activity)) {
                // A resource flag picks the bottom sheet or the regular dialog, so each build can
                // choose its presentation without code changes.
                val dialog: DialogFragment = if (ResourceUtil.getBoolean(R.bool.redirect_to_global_store_for_ww2_countries_uses_bottom_dialog))
                    RedirectToWorldWideBottomDialog.newInstance()
                else
                    RedirectToWorldWideDialog.newInstance()
                // Both dialogs share one tag, so either can be found through the FragmentManager
                // by the same lookup.
                dialog.show(fragmentManager, TAG_REDIRECT_WW_DIALOG)
            }
        }

        /**
         * Changes the app to the redirectToWorldWide store of the current store, in its selected language.
         * If the current store has no redirect store or country, the [repositoryCallback] gets an error.
         * @param repositoryCallback - callback with the result of the refresh process
         */
        @JvmStatic
        fun onShowWorldWide(repositoryCallback: RepositoryCallback<Boolean>) {
            val currentStore = Session.store()
            // With no current store the callback is never invoked, so callers waiting on it get no
            // result.
            if (currentStore != null) {
                val redirectToWorldWide = currentStore.redirectToWorldWide
                val redirectCountryISOCode = currentStore.countryISORedirect

                // Both the redirect store and its ISO country are needed to switch; if either is
                // missing the callback receives an error with data false.
                if (redirectToWorldWide != null && redirectCountryISOCode != null) {
                    val repository = DIManager.getAppComponent().redirectToWorldWideRepository
                    // The store change keeps the language currently selected in the current store.
                    repository.changeStoreToApp(currentStore.selectedLanguage.id, redirectToWorldWide, redirectCountryISOCode, repositoryCallback)
                } else {
                    repositoryCallback.onChange(Resource.error(null, false))
                }
            }
        }

    }

}
