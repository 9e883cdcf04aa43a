/*
 * Declares what a privacy client must support: switching the client on, initializing it with a
 * listener and options, showing web or native consent banners and a preference center, accepting
 * all cookies, and answering per-vendor permission queries as true or false.
 */
package es.braratra.elvatec.inditexprivacy

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Interface for Privacy Client process
 */
interface Privacy {

    fun isEnabled(): Boolean
    fun setEnabledClient(enabled: Boolean)
    fun acceptAllCookies()
    fun shouldShowBanner(): Boolean
    fun onCancelNativeBanner()
    /**
     * Receives the callback target and the domain, language and region settings that the client is
     * built with.
     */
    fun initialize(context: Context, privacyListener: PrivacyListener, options: PrivacyOptions)
    fun showWebBannerUI(activity: AppCompatActivity)
    fun showNativeBannerUI(activity: AppCompatActivity, parentFragmentManager: FragmentManager, targetFragment: Fragment)
    fun showPreferenceCenterUI(activity: AppCompatActivity)
    fun hasAppsFlyerPermission(): Boolean
    fun hasFirebasePermission(): Boolean
    fun hasFacebookPermission(): Boolean
    fun hasGoogleTagManagerPermission(): Boolean
    fun hasZaldeNexPermission(): Boolean
    fun hasCriteoPermission(): Boolean
    fun hasNostromoPermission(): Boolean
    fun hasColbensonPermission(): Boolean
    fun hasPushNotificationTagsPermission(): Boolean
    fun hasMeccanoPermission(): Boolean
    fun hasCrashlyticsPermission(): Boolean
    fun hasFitAnalyticsPermission(): Boolean
    fun hasVideoFitPermission(): Boolean
    fun hasPixleePermission(): Boolean
    /**
     * PrivacyHelper hands each throwable caught by its wrappers to the client's method of this
     * name.
     */
    fun onUnknownError(throwable: Throwable)
}
