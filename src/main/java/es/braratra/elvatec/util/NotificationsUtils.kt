/*
 * Registers this device for push notifications and turns incoming push data into the Intent a
 * notification should open. The device builders start from the basicDevice getter and set the
 * token. The getter adds targeting tags only when the privacy check allows it.
 * sendRegistrationToServer runs the add/update use case and records the outcome as a boolean in
 * default shared preferences. getIntentFromPush chooses one destination in a fixed priority order:
 * product detail, then link, then cart, then the launch screen.
 */
package es.braratra.elvatec.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.util.Log
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.dto.push.DeviceDTO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexprivacy.PrivacyHelper
import es.braratra.elvatec.task.usecases.base.execute
import es.braratra.elvatec.task.usecases.push.AddUpdateDeviceUC
import es.braratra.elvatec.ui.cart.activity.CartActivity
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.contract.ProductDetailContract
import es.braratra.elvatec.ui.splash.activity.LaunchActivity
import es.braratra.elvatec.ui.user.activity.LoginActivity
import es.braratra.elvatec.ui.widget.notifications.AppProtocolNotificationUtils
import es.braratra.elvatec.util.notification.Notifications
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

fun resendTokenToServer() {
    DIManager.getAppComponent().notificationManager.sendToken()
}

/**
 * Success stores true and error stores false under "sentTokenToServer", so the flag reflects only
 * the most recent attempt.
 */
fun sendRegistrationToServer(device: DeviceDTO) {
    DIManager.getAppComponent().addUpdateDeviceUC.execute(AddUpdateDeviceUC.RequestValues(device), { _ ->
        updatePreferences(true)
        Log.d("NPush", "RegistrationIntentService - sendRegistrationToServer - onUiSuccess")
    }, {
        updatePreferences(false)
        Log.d("NPush", "RegistrationIntentService - sendRegistrationToServer - onUiError")
    })
}

fun sendNotificationOrderCancelled(purchaseNumber: String, activity: Activity) {
    val purchaseNumberWithString = ResourceUtil.getString(R.string.your_shipping_has_been_cancelled, purchaseNumber)
    // With a null link, null key, zero productId and null type, each earlier branch of
    // getIntentFromPush fails, so this resolves to the launch-screen intent with a null key.
    val pendingIntent = getIntentFromPush(activity, null, null, 0, null)
    Notifications.sendNotification(purchaseNumberWithString, ResourceUtil.getString(R.string.cancel_purchase_confirmation_info), pendingIntent, activity, null, 0.toLong())
}

fun buildDeviceForFirebase(token: String): DeviceDTO {
    // basicDevice is a computed property, so each read runs its getter again and rebuilds the
    // tags.
    val device = basicDevice
    device.token = token
    return device
}

fun buildDeviceForBaidu(channelId: String): DeviceDTO {
    val device = basicDevice
    device.token = channelId
    // Only the endPointKey differs from the Firebase device; the channel id takes the token's
    // place.
    device.endPointKey = "com.quaravo.leftiesBaidu"
    return device
}

fun getIntentFromPush(context: Context, link: String?, pushNotificationKey: String?, productId: Long, contentDataType: String?): Intent {
    // Branch order decides the destination when several inputs are set. For example, productId 5
    // together with a link still opens product detail, because productId is checked first.
    when {
        productId != 0L -> return navigateToProductDetail(context, productId)
        // The link is URL-decoded before it is classified as an app link or a web link.
        link != null -> return intentForLink(resolveLink(link), context)
        "cart" == contentDataType -> return navigateToCartIntent(context)
        else -> return getSimpleBehaviourIntent(context, pushNotificationKey)
    }
}

private fun navigateToProductDetail(context: Context, identifier: Long): Intent {
    // CLEAR_TOP with SINGLE_TOP reuses an existing instance on the stack, and NEW_TASK lets the
    // intent start from a non-Activity context.
    return Intent(context, ProductDetailActivity::class.java)
            .putExtra("PRODUCT_ID", identifier)
            .putExtra("LOAD_MODE", ProductDetailContract.ProductDetailLoadMode.SINGLE_PRODUCT_MODE)
            .putExtra("PROCEDENCE", ProcedenceAnalyticList.DEEPLINK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
}

fun getSimpleBehaviourIntent(context: Context, pushNotificationKey: String?): Intent {
    return LaunchActivity.getIntentForNotification(context, pushNotificationKey)
}

private fun navigateToCartIntent(context: Context): Intent {
    return Intent().apply {
        // Logged-in users open an editable cart. Everyone else goes to login, tagged with
        // CART_DEEP as the origin.
        if (Session.isUserLoggedIn()) {
            setClass(context, CartActivity::class.java)
            putExtra("EDITABLE_LIST", true)
            putExtra("IS_FROM_DEEPLINK", true)
        } else {
            setClass(context, LoginActivity::class.java)
            putExtra("INTENT_FROM", NavigationFrom.CART_DEEP)
        }
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

private val basicDevice: DeviceDTO
    get() {
        val device = DeviceDTO.build()

        // Without the permission, tags stays at whatever DeviceDTO.build() set.
        if (PrivacyHelper.hasPushNotificationTagsPermission()) {
            device.tags = buildTags()
        }

        return device
    }

/**
 * With an address, tags are added in order: gender, birthdate, city, then state name if enabled.
 * Birthdate, city and state may be added as null entries. Without an address, the list holds a
 * single gender tag.
 */
private fun buildTags(): List<String?> {
    val sessionData: SessionData = DIManager.getAppComponent().sessionData
    val address = sessionData.address
    val gender = sessionData.userGender

    val tagList: MutableList<String?> = ArrayList()
    if (address != null) {
        val birthdate = getBirthdate(address)
        val newGender = address.getGender()

        // The address gender wins over the session gender. If both are missing, no gender tag is
        // added on this path.
        if (newGender.isNotEmpty()) {
            tagList.add(newGender)
        } else if (gender != null) {
            tagList.add(gender.letter)
        }

        tagList.add(birthdate)
        tagList.add(address.getCity())

        if (AppConfiguration.isAddressStateNameTagInPushEnabled()) {
            tagList.add(address.getStateName())
        }
    } else {
        // The resource flag decides whether the session gender is used. Either way, a missing
        // gender falls back to "F".
        if (ResourceUtil.getBoolean(R.bool.unified_gender_tag_oracle_firebase)) {
            tagList.add(gender?.letter ?: "F")
        } else {
            tagList.add("F")
        }
    }
    return tagList
}

private fun getBirthdate(address: AddressBO): String? {
    val birthdateWithBarFormat = address.getBirthdate()
    // For example, "1990-05-21" becomes "1990/05/21".
    return if (birthdateWithBarFormat != null) birthdateWithBarFormat.replace("-".toRegex(), "/") else null
}

private fun updatePreferences(sentToken: Boolean) {
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(QuaravoApplication.get())
    sharedPreferences.edit().putBoolean("sentTokenToServer", sentToken).apply()
}

private fun resolveLink(link: String): String {
    var link = link
    // A blank link is returned unchanged. If decoding fails, the error is logged and the undecoded
    // link is returned.
    if (!link.isNullOrBlank()) {
        try {
            link = URLDecoder.decode(link, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            AppUtils.log(e)
        }

    }
    return link
}

private fun intentForLink(link: String, context: Context): Intent {
    // App-protocol links go to the in-app handler. Any other link gets a generic ACTION_VIEW
    // intent, so the system picks the app to handle it.
    if (AppProtocolNotificationUtils.isAppLink(link)) {
        return AppProtocolNotificationUtils.loadAppLink(context, link)
    } else {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse(link)
        return intent
    }
}
