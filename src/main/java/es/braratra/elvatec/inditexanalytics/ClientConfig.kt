/*
 * Bundles the application, store, brand, language, build flags, tracking identifiers, Retrofit
 * instance, session data and client factory that analytics setup reads, as read-only properties;
 * copy() yields changed variants.
 */
package es.braratra.elvatec.inditexanalytics

import android.app.Application
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.inditexanalytics.clients.AnalyticsClientFactory
import es.braratra.elvatec.inditexanalytics.clients.meccano.MeccanoSessionData
import retrofit2.Retrofit

/**
 * Only six properties default to null; the rest, even nullable facebookAppId, must be passed.
 */
data class ClientConfig(
    val application: Application,
    val store: StoreBO? = null,
    val brandId: String,
    val gtmContainerId: String? = null,
    val gtmId: Int? = null,
    val flavor: String,
    val debug: Boolean,
    val language: String,
    val appFlyerId: String? = null,
    val facebookAppId: String?,
    val retrofit: Retrofit,
    val sessionData: MeccanoSessionData,
    val isProEnvironment: Boolean,
    val clientFactory: AnalyticsClientFactory,
    val user: UserBO? = null,
    val gender: Gender? = null
)
