/*
 * Names the native-side message actions as string constants, grouped by area: external app,
 * storage, logging, 3D Secure and the web view container. Requests and replies differ only by the
 * Response suffix, as in putData and putDataResponse. Some names are sent without a matching reply
 * constant, such as logMessage, fullscreenLoadUrl and openExternalBrowser.
 */
package com.selviren.mobile.sdk.core.communication.messages

object NativeMessages {

    //
    // External App
    //
    const val TEST_EXTERNAL_APP = "testExternalApp"
    const val TEST_EXTERNAL_APP_RESPONSE = "testExternalAppResponse"
    const val OPEN_EXTERNAL_APP = "openExternalApp"
    const val OPEN_EXTERNAL_APP_RESPONSE = "openExternalAppResponse"

    //
    // Storage
    //
    const val PUT_DATA = "putData"
    const val PUT_DATA_RESPONSE = "putDataResponse"
    const val GET_DATA = "getData"
    const val GET_DATA_RESPONSE = "getDataResponse"

    //
    // Logging
    //
    const val TOGGLE_LOGGING = "toggleLogging"
    const val LOG_MESSAGE = "logMessage"

    //
    // 3D Secure
    //
    const val SHOW_3D_SECURE = "show3DSecure"
    const val COMPLETED_3D_SECURE = "completed3DSecure"

    //
    // WebView Container
    //
    const val HANDSHAKE = "handshake"
    /**
     * handshake and handshakeResponse are identical strings to the ComponentMessages constants of
     * the same names.
     */
    const val HANDSHAKE_RESPONSE = "handshakeResponse"
    /**
     * Equal in value to ComponentMessages.HEIGHT_CHANGED_ACTION.
     */
    const val HEIGHT_CHANGED = "heightChanged"
    const val NETWORK_REQUEST = "networkRequest"
    const val NETWORK_RESPONSE = "networkResponse"
    const val FULLSCREEN_REPLACE_WEB_VIEW = "fullscreenReplaceWebView"
    const val FULLSCREEN_MOVE_WEB_VIEW = "fullscreenMoveWebView"
    const val FULLSCREEN_REPLACE_OVERLAY = "fullscreenReplaceOverlay"
    const val FULLSCREEN_RESTORE_WEB_VIEW = "fullscreenRestoreWebView"
    const val FULLSCREEN_REPLACE_WEB_VIEW_RESPONSE = "fullscreenReplaceWebViewResponse"
    const val FULLSCREEN_MOVE_WEB_VIEW_RESPONSE = "fullscreenMoveWebViewResponse"
    /**
     * Identical string to ComponentMessages.FULLSCREEN_REPLACE_OVERLAY_RESPONSE.
     */
    const val FULLSCREEN_REPLACE_OVERLAY_RESPONSE = "fullscreenReplaceOverlayResponse"
    const val FULLSCREEN_RESTORE_WEB_VIEW_RESPONSE = "fullscreenRestoreWebViewResponse"
    const val FULLSCREEN_LOAD_URL = "fullscreenLoadUrl"
    const val FULLSCREEN_LOAD_HTML = "fullscreenLoadHtml"
    const val FULLSCREEN_SHOW = "fullscreenShow"
    const val FULLSCREEN_SHOW_RESPONSE = "fullscreenShowResponse"
    const val FULLSCREEN_HIDE = "fullscreenHide"
    const val FULLSCREEN_HIDE_RESPONSE = "fullscreenHideResponse"
    const val BACK_BUTTON_PRESSED = "backButtonPressed"
    const val FOCUS_SCROLL = "focusScroll"
    const val SHOW_INTERNAL_BROWSER = "showInternalBrowser"
    const val SHOW_INTERNAL_BROWSER_RESPONSE = "showInternalBrowserResponse"
    const val HIDE_INTERNAL_BROWSER = "hideInternalBrowser"
    const val HIDE_INTERNAL_BROWSER_RESPONSE = "hideInternalBrowserResponse"
    /**
     * Unlike the internal browser pair above, this name has no Response constant.
     */
    const val OPEN_EXTERNAL_BROWSER = "openExternalBrowser"
}
