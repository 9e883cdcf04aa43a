/*
 * Gathers device, OS, locale, SDK and host-app details as strings through companion functions, and
 * keeps one nullable Integration reference. Build-based values are read straight from
 * android.os.Build. The app-level values go through KlarnaMobileSDKCommon.application and yield
 * null when no application or context is set; isPlayground yields false instead. Locale strings
 * are lowercased with the English locale, so the result does not depend on the device's own case
 * rules.
 */
package com.selviren.mobile.sdk.util

import android.content.Context
import android.os.Build
import androidx.core.os.ConfigurationCompat
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.payment.Integration
import java.util.Locale

internal class DeviceInfo {

    internal companion object {
        /**
         * This is a process-wide slot that starts as null and is read and replaced only through
         * getInstance and setInstance.
         */
        private var instance: Integration? = null

        internal fun getLocale(context: Context): String? {
            context.resources?.configuration?.let {
                // With a configuration present, a missing first locale gives null instead of the default locale
                return ConfigurationCompat.getLocales(it)?.get(0)?.toString()?.lowercase(Locale.ENGLISH)
            }

            // This line is reached only when resources or their configuration is null.
            return Locale.getDefault().toString().lowercase(Locale.ENGLISH)
        }

        internal fun getInstance(): Integration? {
            return instance
        }

        internal fun setInstance(integration: Integration?) {
            instance = integration
        }

        internal fun getDevice(): String = Build.DEVICE

        internal fun getBoard(): String = Build.BOARD

        internal fun getBrand(): String = Build.BRAND

        internal fun getHardware(): String = Build.HARDWARE

        internal fun getManufacturer(): String = Build.MANUFACTURER

        internal fun getModel(): String? = Build.MODEL

        internal fun getOsApiLevel(): String = Build.VERSION.SDK_INT.toString()

        internal fun getOsVersion(): String = Build.VERSION.RELEASE

        internal fun getFeatureLevel(): String = 14.toString()

        /**
         * String.format without a locale uses the default format locale, so the decimal separator
         * may be a comma. Six decimals are always printed; for example, 1500 ms gives "1.500000".
         */
        internal fun getTimestamp(): String = String.format("%f", System.currentTimeMillis() / 1000.0)

        internal fun getSdkVersion(): String = "2.0.16"

        internal fun getSdkPackage(): String = "com.selviren.mobile"

        internal fun getPackageName(): String? {
            return KlarnaMobileSDKCommon.application?.applicationContext?.packageName
        }

        internal fun getAppName(): String? {
            KlarnaMobileSDKCommon.application?.applicationContext?.let {
                val applicationInfo = it.applicationInfo
                val labelRes = applicationInfo.labelRes
                // A labelRes of 0 means there is no string resource, so the plain
                // nonLocalizedLabel is used instead.
                val label = if (labelRes == 0) {
                    applicationInfo.nonLocalizedLabel?.toString()
                } else {
                    it.getString(labelRes)
                }
                // When neither source gives a label, the package manager's label lookup is the
                // last resort.
                return label ?: it.packageManager.getApplicationLabel(applicationInfo)?.toString()
            }

            return null
        }

        internal fun isPlayground(): Boolean {
            val packageName = KlarnaMobileSDKCommon.application?.applicationContext?.packageName

            // This is a substring match, so any package name containing the text counts. A null
            // package name gives false.
            return packageName?.contains("com.selviren.playground") ?: false
        }

        internal fun getVersionCode(): String? {
            // longVersionCode exists only from API 28 (P), so older devices fall back to the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return KlarnaMobileSDKCommon.application?.applicationContext?.let {
                    it.packageManager?.getPackageInfo(it.packageName, 0)?.longVersionCode?.toString()
                }
            } else {
                return KlarnaMobileSDKCommon.application?.applicationContext?.let {
                    it.packageManager?.getPackageInfo(it.packageName, 0)?.versionCode?.toString()
                }
            }
        }

        internal fun getVersionName(): String? {
            return KlarnaMobileSDKCommon.application?.applicationContext?.let {
                it.packageManager?.getPackageInfo(it.packageName, 0)?.versionName
            }
        }
    }
}
