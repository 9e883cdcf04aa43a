/*
 * Builds the intent that opens an app's store page for a given store web URL. A URL matches a
 * store when it starts with that store's web prefix in MARKETS. When the URL matches, the store's
 * app is used directly if it is installed. If it is not installed, the Google Play app URI is used
 * instead. A URL that matches no store, or a null URL, falls back to a web page built from a
 * string resource.
 */
package es.braratra.elvatec.ui.lock.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.MARKETS
import es.braratra.elvatec.constants.MarketStore
import es.braratra.elvatec.util.ResourceUtil

object MarketHelper {
    @JvmStatic
    fun canOpenWithMarketApp(url: String?): Boolean {
        // A null URL matches no market and gives false.
        return MARKETS.any { url != null && url.startsWith(it.webMarketPrefix) }
    }

    @JvmStatic
    fun getMarketStoreIntent(context: Context, url: String?): Intent {
        val applicationId = context.packageName

        // Only the first market whose prefix matches is used. When nothing matches, including a
        // null URL, the elvis branch returns the web intent.
        return MARKETS.firstOrNull { url != null && url.startsWith(it.webMarketPrefix) }
            ?.let {
                val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it.marketUri + applicationId))
                // Lists every installed activity that can handle the store URI for this app's
                // package.
                val storeAppList = context.packageManager
                    .queryIntentActivities(marketIntent, 0)
                val restrictedApplicationPackage = it.packageName
                // Open directly in the market app when it is installed
                for (resolveInfo in storeAppList) {
                    val appPackageName = resolveInfo.activityInfo.applicationInfo.packageName
                    // Only the store's own package is accepted, so another app that also handles
                    // the URI is not chosen.
                    if (appPackageName == restrictedApplicationPackage) {
                        val componentInfo = ComponentName(
                            resolveInfo.activityInfo.applicationInfo.packageName,
                            resolveInfo.activityInfo.name
                        )
                        marketIntent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        // Setting the component sends the intent to that exact activity instead of
                        // showing a chooser.
                        marketIntent.component = componentInfo
                        return marketIntent
                    }
                }
                // Reached when the matching store app is not installed.
                return getPlayStoreAppIntent(applicationId)
            } ?: getPlayStoreWebIntent(context)

    }

    private fun getPlayStoreAppIntent(applicationID: String): Intent {
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                MarketStore.GooglePlayStore().marketUri + applicationID
            )
        )
    }

    /**
     * The URL comes from a string resource formatted with the package name.
     */
    private fun getPlayStoreWebIntent(context: Context): Intent {
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                ResourceUtil.getString(
                    R.string.account_share_text,
                    context.packageName
                )
            )
        )
    }
}
