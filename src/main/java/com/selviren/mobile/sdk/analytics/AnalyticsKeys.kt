/*
 * Defines the key strings used in analytics message parameters and SDK detail fields, plus getters
 * that read one key from a parameter map. Each getter returns NOT_AVAILABLE when the map is null
 * or lacks the key, so callers always get a non-null string.
 */
package com.selviren.mobile.sdk.analytics

// Keys used in analytic messages

// MARK: - Arguments for message names

const val BRIDGE_VERSION_KEY = "bridgeVersion"
const val PAYMENT_METHOD_CATEGORY_KEY = "paymentMethodCategory"
const val PAYMENT_AUTH_SESSION_KEY = "paymentAuthSession"
const val WRAPPER_VERSION_KEY = "wrapperVersion"
const val ERROR_NAME_KEY = "errorName"
const val ERROR_DESCRIPTION_KEY = "errorDescription"

const val IS_AVAILABLE_KEY = "isAvailable"

// MARK: - Arguments for SDK details

const val SDK_NAME_MOBILE = "mobile-sdk"
const val PRODUCT_NAME = "klarna-mobile-sdk"
const val PLATFORM = "android"
const val API_VERSION = "v1"
/**
 * This placeholder is what every getter below returns for a missing map or key.
 */
const val NOT_AVAILABLE = "not-available"

// MARK: - Instance ID
const val INSTANCE_ID = "iid"
/**
 * iid and sid are short names, while the keys that follow use full camelCase names.
 */
const val SESSION_ID = "sid"
const val TIMESTAMP = "timestamp"
const val SDK_NAME_KEY = "sdkName"
const val SDK_VERSION_KEY = "sdkVersion"
const val SDK_BUILD_NUMBER_KEY = "sdkBuildNumber"
const val SDK_PLATFORM_NAME_KEY = "sdkPlatformName"
const val SDK_PLATFORM_OS_VERSION_KEY = "sdkPlatformOsVersion"
const val SDK_PLATFORM_DEVICE_KEY = "sdkPlatformDevice"
const val MERCHANT_APP_NAME_KEY = "merchantAppName"
const val MERCHANT_APP_PACKAGE_NAME_KEY = "merchantAppPackageName"
const val MERCHANT_APP_VERSION_KEY = "merchantAppVersion"
const val MERCHANT_APP_BUILD_NUMBER_KEY = "merchantAppBuildNumber"
const val MSG_ACTION_KEY = "msgAction"
const val MSG_SENDER_KEY = "msgSender"
const val MSG_PARAMS_KEY = "msgParams"
const val MSG_ID_KEY = "msgId"
const val WRAPPER_INSTANCE_ID_KEY = "wrapperInstanceId"
const val WEB_VIEW_INSTANCE_ID_KEY = "webViewInstanceId"
const val WEB_VIEW_TYPE_KEY = "webViewType"
const val WEB_VIEW_TYPE_VALUE = "webview"

/**
 * Example: a map holding bridgeVersion mapped to x gives x, while null or a map without that key
 * gives not-available.
 */
fun getBridgeVersion(message: Map<String, String>?): String {
    return message?.get(BRIDGE_VERSION_KEY) ?: NOT_AVAILABLE
}

fun getErrorDescription(message: Map<String, String>?): String {
    return message?.get(ERROR_DESCRIPTION_KEY) ?: NOT_AVAILABLE
}

fun getErrorName(message: Map<String, String>?): String {
    return message?.get(ERROR_NAME_KEY) ?: NOT_AVAILABLE
}

fun getPaymentAuthSession(message: Map<String, String>?): String {
    return message?.get(PAYMENT_AUTH_SESSION_KEY) ?: NOT_AVAILABLE
}

fun getPaymentMethodCategory(message: Map<String, String>?): String {
    return message?.get(PAYMENT_METHOD_CATEGORY_KEY) ?: NOT_AVAILABLE
}

fun getWebViewInstanceId(message: Map<String, String>?): String {
    return message?.get(WEB_VIEW_INSTANCE_ID_KEY) ?: NOT_AVAILABLE
}

fun getWrapperInstanceId(message: Map<String, String>?): String {
    return message?.get(WRAPPER_INSTANCE_ID_KEY) ?: NOT_AVAILABLE
}

fun getWrapperVersion(message: Map<String, String>?): String {
    return message?.get(WRAPPER_VERSION_KEY) ?: NOT_AVAILABLE
}
