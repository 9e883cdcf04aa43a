package com.selviren.mobile.sdk.base.analytics.model.payload.fullscreen

import com.selviren.mobile.sdk.base.component.fullscreen.FullscreenConfiguration
import com.selviren.mobile.sdk.payload.Payload

/**
 * The configuration of a separate fullscreen, in an analytics event.
 */
internal data class FullscreenConfigurationPayload(
    val animated: Boolean,
    val dimBackground: Boolean
) : Payload {
    override val type = "fullscreenConfiguration"

    companion object {
        fun from(configuration: FullscreenConfiguration) =
            FullscreenConfigurationPayload(configuration.animated, configuration.dimBackground)
    }

    override fun toMap(): Map<String, String?> = mutableMapOf(
        "animated" to animated.toString(),
        "dimBackground" to dimBackground.toString()
    )
}
