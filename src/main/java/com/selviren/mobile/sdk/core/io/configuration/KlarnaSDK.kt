/*
 * Groups the nested SDK settings: initialization, payments, debugging, features and texts. It also
 * holds two EndPoints blocks, read from the analytics and dev-data keys. Gson maps each JSON key
 * to its field through SerializedName. ConfigFileHelper reads features and texts from here.
 */
package com.selviren.mobile.sdk.core.io.configuration

import com.google.gson.annotations.SerializedName
import com.selviren.mobile.sdk.core.io.configuration.sdk.Debugging
import com.selviren.mobile.sdk.core.io.configuration.sdk.Features
import com.selviren.mobile.sdk.core.io.configuration.sdk.Initialization
import com.selviren.mobile.sdk.core.io.configuration.sdk.Payments
import com.selviren.mobile.sdk.core.io.configuration.sdk.Texts
import com.selviren.mobile.sdk.core.io.configuration.sdk.endpoints.EndPoints

data class KlarnaSDK(
    @SerializedName("initialization")
    val initialization: Initialization,
    @SerializedName("payments")
    val payments: Payments,
    @SerializedName("analytics")
    val analytics: EndPoints,
    @SerializedName("dev-data")
    val devData: EndPoints,
    @SerializedName("debugging")
    val debugging: Debugging,
    @SerializedName("features")
    val features: Features,
    @SerializedName("texts")
    val texts: Texts
)
