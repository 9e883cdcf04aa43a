/*
 * Gathers the names of non-error analytics events, each a camelCase string spelling out its
 * constant's name, grouped under section comments. As in AnalyticsErrors, the object is public
 * while every constant is internal and copied into each use at compile time.
 */
package com.selviren.mobile.sdk.analytics

/**
 * A helper class that contains keys for all analytics events
 */
object AnalyticsEvents {
    // BRIDGE MESSAGES
    internal const val RECEIVED_ADD_RECEIVER_MESSAGE = "receivedAddReceiverMessage"
    internal const val RECEIVED_REMOVE_RECEIVER_MESSAGE = "receivedRemoveReceiverMessage"
    internal const val WRAPPER_RAN_INIT_SCRIPT = "wrapperRanInitScript"

    internal const val RECEIVED_BRIDGE_WILL_START_MESSAGE = "receivedBridgeWillStartMessage"
    internal const val RECEIVED_BRIDGE_ALREADY_STARTED_MESSAGE = "receivedBridgeAlreadyStartedMessage"

    // WRAPPER
    internal const val WRAPPER_INIT = "wrapperInit"
    /**
     * The wrapper keys come in before-and-after pairs, such as injecting and injected, so both
     * steps can be reported.
     */
    internal const val WRAPPER_INJECTING_HOOK = "wrapperInjectingHook"
    internal const val WRAPPER_INJECTED_HOOK = "wrapperInjectedHook"
    internal const val WRAPPER_RUNNING_INIT_SCRIPT = "wrapperRunningInitScript"
    internal const val WRAPPER_PAGE_LOAD = "wrapperPageLoad"

    internal const val ADDING_WEB_VIEW = "addingWebView"

    internal const val NEW_PAGE_WILL_LOAD_IN_WEB_VIEW = "newPageWillLoadInWebView"
    internal const val FETCH_WRAPPER_SUCCESS = "fetchWrapperSuccess"
    internal const val UPDATE_WRAPPER_SUCCESS = "updateWrapperSuccess"
    internal const val RETURN_URL_SET = "returnUrlSet"

    internal const val INTERNAL_ERROR = "internalError"
    internal const val DEVICE_DATA_SENT = "deviceDataSent"

    internal const val CONTROLLER_INITIALIZED = "controllerInitialized"
    internal const val NEW_PAGE_WILL_LOAD = "newPageWillLoad"
    internal const val ATTACH_WEB_VIEW = "attachWebView"

    // Config
    internal const val LOADED_PERSISTED_CONFIG_SUCCESS = "loadedPersistedConfigSuccess"
    internal const val FETCH_CONFIG_SUCCESS = "fetchConfigSuccess"
    internal const val LOADED_PERSISTED_INIT_SCRIPT_SUCCESS = "loadedPersistedInitScriptSuccess"
    internal const val FETCH_INIT_SCRIPT_SUCCESS = "fetchInitScriptSuccess"
    internal const val UPDATE_CONFIG_SUCCESS = "updateConfigSuccess"
    internal const val UPDATE_CONFIG_SUCCESS_SECONDARY = "updateConfigSuccess"


    /**
     * Each outcome of opening an external target, and each open or close of the internal browser,
     * has its own key.
     */
    internal const val OPEN_EXTERNAL_APP = "openExternalApp"
    internal const val OPEN_EXTERNAL_APP_MARKET_PAGE = "openExternalAppMarketPage"
    internal const val OPEN_EXTERNAL_APP_FALLBACK_URL = "openExternalAppFallbackUrl"
    internal const val OPEN_INTERNAL_BROWSER = "openInternalBrowser"
    internal const val CLOSE_INTERNAL_BROWSER = "closeInternalBrowser"

    // MESSAGE QUEUE
    internal const val MESSAGE_QUEUE_ADDED_RECEIVER = "messageQueueAddedReceiver"
    internal const val MESSAGE_QUEUE_ADDED_DUPLICATE_RECEIVER = "messageQueueAddedDuplicateReceiver"
    internal const val MESSAGE_QUEUE_ENABLED_RECEIVER = "messageQueueEnabledReceiver"
    internal const val MESSAGE_QUEUE_REMOVED_RECEIVER = "messageQueueRemovedReceiver"
    internal const val MESSAGE_QUEUE_REMOVED_NO_RECEIVERS = "messageQueueRemovedNoReceivers"
    internal const val MESSAGE_QUEUE_WIPED_ALL_RECEIVERS = "messageQueueWipedAllReceivers"
    internal const val MESSAGE_QUEUE_FORWARDED_WEB_VIEW_MESSAGE = "messageQueueForwardedWebViewMessage"


    internal const val MOVING_FULLSCREEN_EVENT = "movingFullscreenEvent"

    internal const val PAYMENT_VIEW_AVAILABILITY_CHANGED = "paymentViewAvailabilityChanged"

    // PAYMENTS CONTROLLER
    internal const val PAYMENTS_CONTROLLER_INIT = "paymentsControllerInit"


}
