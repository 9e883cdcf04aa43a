package com.selviren.mobile.sdk.core.io.configuration.sdk

/**
 * Initialization settings of the SDK configuration; the SDK reads none of them yet.
 */
class Initialization
