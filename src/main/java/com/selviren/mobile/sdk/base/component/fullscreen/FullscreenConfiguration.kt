package com.selviren.mobile.sdk.base.component.fullscreen

/**
 * How a separate fullscreen dialog is shown: with the window animations or not, and over a
 * dimmed background or not.
 */
internal data class FullscreenConfiguration(
    val animated: Boolean = true,
    val dimBackground: Boolean = true
)
