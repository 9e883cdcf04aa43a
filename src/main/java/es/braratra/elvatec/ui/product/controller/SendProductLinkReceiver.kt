/*
 * Handles the broadcast sent after a share target is chosen: it reads product reference and color
 * extras, resolves the chosen app's label through the package manager, and reports the share to
 * analytics.
 */
package es.braratra.elvatec.ui.product.controller

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.util.AppUtils

class SendProductLinkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        val partNumber = intent?.getStringExtra("PRODUCT_REFERENCE")
        val colorId = intent?.getStringExtra("COLOR_ID")

        val shareMethod = intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        val packageManager = context?.packageManager
        var chosenApplicationInfo: ApplicationInfo? = null
        try {
            // With no chosen component the package name is empty; lookup failures are logged and
            // leave the application info null.
            chosenApplicationInfo = packageManager?.getApplicationInfo(shareMethod?.packageName.orEmpty(), PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            AppUtils.log(e)
        }

        var chosenAppInfo: String? = null
        if (chosenApplicationInfo != null) {
            val tempChosenAppInfo = packageManager?.getApplicationLabel(chosenApplicationInfo)
            // The label is a CharSequence; only a String instance is kept, otherwise null is
            // reported.
            if (tempChosenAppInfo is String) {
                chosenAppInfo = tempChosenAppInfo
            }
        }
        // Sent even when the app label, reference or color is null.
        AnalyticsHelper.onProductDetailShareProductClicked(chosenAppInfo, partNumber, colorId)
    }
}
