package com.selviren.mobile.sdk.base.component.config

/**
 * Key-value storage of the SDK.
 */
internal interface ConfigStore {
    fun getValue(key: String, useEncryption: Boolean): String?

    fun getValueOrDefault(key: String, defaultValue: String?, useEncryption: Boolean): String? =
        getValue(key, useEncryption) ?: defaultValue
}
