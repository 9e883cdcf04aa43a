package com.selviren.mobile.sdk.core.io.configuration.sdk

/**
 * The texts of the configuration.
 */
class Texts : ArrayList<TextItem>()
