/*
 * Privacy level whose name Logger puts into formatted error output.
 */
package com.selviren.mobile.sdk.logging

internal enum class AccessLevel {
    Private,
    Public
}
