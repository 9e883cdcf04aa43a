package com.selviren.mobile.sdk.internal.message

/**
 * Level of an analytics event, matched against the level of the analytics stream.
 */
enum class AnalyticsEventType {
    Info,
    Error
}
