/*
 * Names the component message actions as string constants. Most come in pairs where the second
 * name adds the Response suffix. Each fullscreen group pairs a Response name with a past-tense
 * name such as fullscreenReplacedView. Several values are identical strings to NativeMessages
 * constants, so the two objects cannot be told apart by value alone.
 */
package com.selviren.mobile.sdk.core.communication.messages

object ComponentMessages {

    /**
     * Same string as NativeMessages.HEIGHT_CHANGED, although the constant names differ.
     */
    const val HEIGHT_CHANGED_ACTION = "heightChanged"

    const val HANDLER_LOADED_RESPONSE = "handlerLoadedResponse"

    const val HANDSHAKE = "handshake"
    const val HANDSHAKE_RESPONSE = "handshakeResponse"

    const val INITIALIZE = "initialize"
    const val INITIALIZE_RESPONSE = "initializeResponse"

    const val LOAD = "load"
    const val LOAD_RESPONSE = "loadResponse"

    const val HEIGHT_CHANGED_RESPONSE = "heightChangedResponse"

    const val AUTHORIZE = "authorize"
    const val AUTHORIZE_RESPONSE = "authorizeResponse"

    const val REAUTHORIZE = "reauthorize"
    const val REAUTHORIZE_RESPONSE = "reauthorizeResponse"

    const val FINALIZE = "finalize"
    /**
     * The response is spelled finalizedResponse, not finalizeResponse, so it does not follow the
     * plain suffix pattern.
     */
    const val FINALIZED_RESPONSE = "finalizedResponse"

    const val FULLSCREEN_REPLACE_VIEW_RESPONSE = "fullscreenReplaceViewResponse"
    const val FULLSCREEN_REPLACED_VIEW = "fullscreenReplacedView"

    const val FULLSCREEN_SHOW_OVERLAY_RESPONSE = "fullscreenShowOverlayResponse"
    const val FULLSCREEN_SHOWED_OVERLAY = "fullscreenShowedOverlay"

    const val FULLSCREEN_REPLACE_OVERLAY_RESPONSE = "fullscreenReplaceOverlayResponse"
    const val FULLSCREEN_REPLACED_OVERLAY = "fullscreenReplacedOverlay"

    const val FULLSCREEN_HIDE_OVERLAY_RESPONSE = "fullscreenHideOverlayResponse"
    const val FULLSCREEN_HID_OVERLAY = "fullscreenHidOverlay"

    //
    // General
    //
    const val ERROR_RESPONSE = "errorResponse"
    /**
     * The general error and log names have no request counterpart in this object.
     */
    const val LOG_RESPONSE = "logResponse"

    //
    // Custom actions
    //
    const val ACTION_TO_COMPONENT = "actionToComponent"
    /**
     * Neither custom-action name has a Response constant here.
     */
    const val ACTION_TO_NATIVE = "actionToNative"
}
