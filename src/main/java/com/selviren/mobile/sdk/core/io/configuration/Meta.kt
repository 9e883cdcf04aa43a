/*
 * Holds the version and schema strings from the file's meta JSON object.
 */
package com.selviren.mobile.sdk.core.io.configuration

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("version")
    val version: String,
    @SerializedName("schema")
    val schema: String
)
