/*
 * Acts as the single entry point that forwards each call to the shared privacyClient, wrapping
 * every forward in a try/catch on Throwable. A caught throwable goes back to the same client's
 * onUnknownError; Unit methods then just return and Boolean queries answer false. A failing client
 * therefore looks disabled, shows no banner and grants no vendor permission. Because this is a
 * singleton object, privacyClient is process-wide state that is read again on each call.
 */
package es.braratra.elvatec.inditexprivacy

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import es.braratra.elvatec.inditexprivacy.clients.onetrust.OneTrustClient

/**
 * Helper object that works as entry point for Privacy library
 */
object PrivacyHelper {

    /**
     * Created when the object is first accessed; as a public var it can be reassigned, and every
     * wrapper then uses the new instance, since each reads the field at call time.
     */
    var privacyClient: OneTrustClient = OneTrustClient()

    /**
     * Check Library is enabled
     */
    fun isEnabled(): Boolean {
        // If the client throws, onUnknownError gets the throwable and the caller sees false, the
        // same answer as a disabled library.
        try {
            return privacyClient.isEnabled()
        } catch (throwable: Throwable) {
            // If onUnknownError itself throws, that throwable is not caught here and reaches the
            // caller.
            privacyClient.onUnknownError(throwable)
        }
        // Reached only through the catch block, because a normal call returns from inside try.
        return false
    }

    /**
     *  Activate privacy library functionality for specific client
     */
    fun setEnabledClient(enabled: Boolean) {
        // Failure gives the caller no return signal; only the client's onUnknownError learns of
        // it.
        try {
            privacyClient.setEnabledClient(enabled)
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
    }

    /**
     *  Entry point
     */
    fun initialize(context: Context, listener: PrivacyListener, options: PrivacyOptions) {
        try {
            // The listener and options pass straight through; this wrapper never calls the
            // listener itself, even on failure.
            privacyClient.initialize(context, listener, options)
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
    }

    /**
     * Web Consent Management
     */
    fun showWebBannerUI(activity: AppCompatActivity) {
        try {
            privacyClient.showWebBannerUI(activity)
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
    }

    fun showNativeBannerUI(activity: AppCompatActivity, parentFragmentManager: FragmentManager, targetFragment: Fragment) {
        // Unlike the web variant, this one also needs the fragment manager and the target
        // fragment.
        try {
            privacyClient.showNativeBannerUI(activity, parentFragmentManager, targetFragment)
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
    }

    /**
     * The helper name differs from the client method it forwards to, showPreferenceCenterUI.
     */
    fun showWebPreferenceCenterUI(activity: AppCompatActivity) {
        try {
            privacyClient.showPreferenceCenterUI(activity)
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
    }

    fun acceptAllCookies() {
        try {
            privacyClient.acceptAllCookies()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
    }

    /**
     * Native Consent Management (banner)
     */
    fun shouldShowBanner(): Boolean {
        try {
            // A false result after an error means callers skip the banner rather than crash.
            return privacyClient.shouldShowBanner()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
        return false
    }

    /**
     * Action over cancel button (Native Banner)
     */
    fun onCancelNativeBanner() {
        try {
            privacyClient.onCancelNativeBanner()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
    }

    /**
     * Vendor permissions manager
     */
    fun hasAppsFlyerPermission(): Boolean {
        // Each vendor check below follows this pattern, so an error counts as no consent: a throw
        // inside the client yields false after reporting.
        try {
            return privacyClient.hasAppsFlyerPermission()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
        return false
    }

    fun hasFirebasePermission(): Boolean {
        try {
            return privacyClient.hasFirebasePermission()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
        return false
    }

    fun hasFacebookPermission(): Boolean {
        try {
            return privacyClient.hasFacebookPermission()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
        return false
    }

    fun hasGoogleTagManagerPermission(): Boolean {
        try {
            return privacyClient.hasGoogleTagManagerPermission()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
        return false
    }

    fun hasZaldeNexPermission(): Boolean {
        try {
            return privacyClient.hasZaldeNexPermission()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
        return false
    }

    fun hasCriteoPermission(): Boolean {
        try {
            return privacyClient.hasCriteoPermission()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
        return false
    }

    fun hasNostromoPermission(): Boolean {
        try {
            return privacyClient.hasNostromoPermission()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
        return false
    }

    fun hasColbensonPermission(): Boolean {
        try {
            return privacyClient.hasColbensonPermission()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
        return false
    }

    fun hasPushNotificationTagsPermission(): Boolean {
        try {
            return privacyClient.hasPushNotificationTagsPermission()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
        return false
    }

    fun hasMeccanoPermission(): Boolean {
        try {
            return privacyClient.hasMeccanoPermission()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
        return false
    }

    fun hasCrashlyticsPermission(): Boolean {
        try {
            return privacyClient.hasCrashlyticsPermission()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
        return false
    }

    fun hasFitAnalyticsPermission(): Boolean {
        try {
            return privacyClient.hasFitAnalyticsPermission()
        } catch (throwable: Throwable) {
            privacyClient.onUnknownError(throwable)
        }
        return false
    }

    /**
     * Written as an expression body: try/catch is an expression here, so the try value or the
     * catch block's last value becomes the result.
     */
    fun hasVideoFitPermission(): Boolean =
        try {
            privacyClient?.hasVideoFitPermission() ?: false
        } catch (throwable: Throwable) {
            privacyClient?.onUnknownError(throwable)
            // onUnknownError runs first, then this false is the value returned.
            false
        }

    /**
     * Same expression form as the check above; a caught throwable is reported and false is
     * returned.
     */
    fun hasPixleePermission(): Boolean =
        try {
            privacyClient?.hasPixleePermission() ?: false
        } catch (throwable: Throwable) {
            privacyClient?.onUnknownError(throwable)
            false
        }
}
