package com.selviren.mobile.sdk.core.io.configuration.sdk.endpoints

/**
 * Which events are sent: errors only, info and errors, all, or none.
 */
enum class Level {
    error,
    info,
    all,
    off
}
