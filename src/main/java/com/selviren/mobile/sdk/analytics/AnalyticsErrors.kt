/*
 * Gathers the error identifiers carried by analytics error reports, each a camelCase string
 * spelling out its constant's name, such as FAILED_TO_FETCH_CONFIG holding failedToFetchConfig.
 * The object is public but every constant is internal, so only code in the same module can read
 * them. They are compile-time constants, so their values are copied into each use, and changing
 * one takes effect only where that code is recompiled.
 */
package com.selviren.mobile.sdk.analytics

/**
 * A helper class that contains keys for all analytics event errors
 */
object AnalyticsErrors {
    /**
     * Config and init-script failures come in matching pairs. The preconditions keys are also
     * split by source, file versus asset, so each combination has its own key.
     */
    internal const val FAILED_TO_UPDATE_CONFIG = "failedToUpdateConfig"
    internal const val FAILED_TO_UPDATE_INIT_SCRIPT = "failedToUpdateInitScript"
    internal const val FAILED_TO_READ_CONFIG_PRECONDITIONS_FILE = "failedToReadConfigPreconditionsFile"
    /**
     * Long keys are wrapped only for width; the value is the single string on the next line.
     */
    internal const val FAILED_TO_READ_INIT_SCRIPT_PRECONDITIONS_FILE =
        "failedToReadInitScriptPreconditionsFile"
    internal const val FAILED_TO_READ_CONFIG_PRECONDITIONS_ASSET = "failedToReadConfigPreconditionsAsset"
    internal const val FAILED_TO_READ_INIT_SCRIPT_PRECONDITIONS_ASSET =
        "failedToReadInitScriptPreconditionsAsset"

    internal const val IS_AVAILABLE_CAN_NOT_BECOME_TRUE_ONCE_BECOME_FALSE =
        "isAvailableCanNotBecomeTrueOnceBecomeFalse"
    internal const val MISSING_CATEGORY = "missingCategory"
    internal const val NO_CALLBACK_REGISTERED = "noCallbackRegistered"
    internal const val FAILED_TO_PARSE_SESSION_DATA = "failedToParseSessionData"
    internal const val FAILED_TO_LOAD_SEPARATE_FULLSCREEN_URL = "failedToLoadSeparateFullscreenUrl"
    internal const val FAILED_TO_LOAD_SEPARATE_FULLSCREEN_HTML = "failedToLoadSeparateFullscreenHtml"



// = WEBVIEW=


    // Bridge module scripts
    internal const val UPDATE_HOOKS_FAILED = "updateHooksFailed"
    /**
     * A new key should keep the same pattern, with the value being the constant name rewritten in
     * camelCase.
     */
    internal const val JS_INIT_SCRIPT_MISSING = "jsInitScriptMissing"

    // Javascript Interface
    internal const val UNHANDLED_WEB_VIEW_BRIDGE_MESSAGE = "unhandledWebViewBridgeMessage"
    internal const val INVALID_WEB_VIEW_BRIDGE_MESSAGE = "invalidWebViewBridgeMessage"
    internal const val FAILED_TO_SEND_WEB_VIEW_MESSAGE = "failedToSendWebViewMessage"
    internal const val FAILED_TO_PARSE_WEB_VIEW_MESSAGE_TO_WRAPPER = "failedToParseWebViewMessageToWrapper"

    /**
     * Keys in this object are plain strings with no grouping in their values, so the section
     * comments are the only record of which area a key belongs to.
     */
    internal const val NEW_PAGE_WILL_LOAD_FAILED = "newPageWillLoadFailed"
    internal const val FAILED_TO_FETCH_WRAPPER = "failedToFetchWrapper"
    internal const val FAILED_TO_UPDATE_WRAPPER = "failedToUpdateWrapper"

    //=FULLSCRREN=
    internal const val FULLSCREEN_LOAD_URI_SYNTAX_EXCEPTION = "fullscreenLoadUriSyntaxException"
    internal const val NATIVE_HOOK_LOST_IN_WEB_VIEW = "nativeHookLostInWebView"
    internal const val MISSING_SEPARATE_FULLSCREEN_WRAPPER = "missingSeparateFullscreenWrapper"
    internal const val FAILED_TO_RESOLVE_FULLSCREEN_URL = "failedToResolveFullscreenUrl"
    internal const val EXTERNAL_ACTIVITY_NOT_FOUND = "externalActivityNotFound"

    //=OVERLAY/FULLSCREEN=
    internal const val FAILED_TO_REPLACE_OVERLAY = "failedToReplaceOverlay"
    internal const val FAILED_TO_ADD_SCREENSHOT_TO_PAYMENT_VIEW = "failedToAddScreenshotToPaymentView"
    internal const val FAILED_TO_CREATE_FULLSCREEN_DIALOG = "failedToCreateFullscreenDialog"
    internal const val FAILED_TO_SHOW_FULLSCREEN_DIALOG = "failedToShowFullscreenDialog"
    internal const val FAILED_TO_RESTORE_WEB_VIEW = "failedToRestoreWebView"
    internal const val INCORRECT_MOVING_FULLSCREEN_TRANSITION = "incorrectMovingFullscreenTransition"

    //= InApp Browser =
    internal const val FAILED_TO_VERIFY_URL_FOR_INTERNAL_BROWSER = "failedToVerifyUrlForInternalBrowser"
    internal const val TRYING_TO_OPEN_IN_APP_BROWSER_TWICE = "tryingToOpenInAppBrowserTwice"
    internal const val FAILED_TO_FIND_HANDLER_FOR_ACTION = "failedToFindHandlerForAction"

    //=SEPARATE fullscreen=
    internal const val TRYING_TO_SHOW_SEPARATE_FULLSCREEN_TWICE = "tryingToShowSeparateFullscreenTwice"
    internal const val MISSING_MESSAGE_QUEUE_CONTROLLER = "missingMessageQueueController"
    internal const val FAILED_TO_SHOW_SEPARATE_FULLSCREEN = "failedToShowSeparateFullscreen"






    /**
     * Encoding, sending and decoding each get a separate key, so a report names the step that
     * failed.
     */
    internal const val FAILED_TO_ENCODE_MESSAGE = "failedToEncodeMessage"
    internal const val FAILED_TO_SEND_MESSAGE = "failedToSendMessage"
    internal const val FAILED_TO_DECODE_MESSAGE = "failedToDecodeMessage"
    internal const val FAILED_TO_FETCH_KP_HTML_WRAPPER = "failedToFetchKpHtmlWrapper"

    internal const val PERFORMING_METHOD_BEFORE_SDK_INITIALIZED = "performingMethodBeforeSdkInitialized"

    /**
     * Config and init-script keys appear in three forms: loading the persisted copy, parsing, and
     * fetching. Each form is a separate constant.
     */
    internal const val FAILED_TO_LOAD_PERSISTED_CONFIG = "failedToLoadPersistedConfig"
    internal const val FAILED_TO_LOAD_PERSISTED_INIT_SCRIPT = "failedToLoadPersistedInitScript"

    internal const val FAILED_TO_PARSE_CONFIG = "failedToParseConfig"



    // Fetch errors
    internal const val FAILED_TO_FETCH_CONFIG = "failedToFetchConfig"
    internal const val FAILED_TO_FETCH_INIT_SCRIPT = "failedToFetchInitScript"


}
