/*
 * Returns a per-install identifier: a random UUID created on the first call and stored unencrypted
 * in SDK-scoped shared preferences, then read back on later calls. Without an application context
 * it logs an error and returns a fixed fallback string instead.
 */
package com.selviren.mobile.sdk.deviceid

import com.selviren.mobile.R
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.base.component.config.SharedPrefsStore
import com.selviren.mobile.sdk.logging.logError
import java.util.UUID

internal class DeviceIdentifier {

    companion object {
        fun getDeviceIdentifier(): String {
            val application = KlarnaMobileSDKCommon.application
            val context = application?.applicationContext
            if (context == null) {
                logError("NativeFunctionsController deviceIdentifier: Lost application context")
                return "invalidApplicationId"
            }
            val sharedPrefsStore = SharedPrefsStore(SharedPrefsStore.StorageScope.SDK)
            var appId = sharedPrefsStore.get(
                context.getString(R.string.shared_prefs_app_id_key).orEmpty(),
                useEncryption = false
            )
            // A missing value means first use, so the new UUID is saved under the same key and
            // later calls read it back.
            if (appId == null) {
                appId = UUID.randomUUID().toString()
                sharedPrefsStore.put(
                    context.getString(R.string.shared_prefs_app_id_key).orEmpty(),
                    appId,
                    useEncryption = false
                )
            }
            return appId
        }
    }
}
