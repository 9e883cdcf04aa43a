/*
 * Carries the settings that CMS.init stores. Only baseFontsUri has to be given; every other field
 * defaults to the same value CMS returns when no options are set.
 */
package es.braratra.elvatec.inditexcms.initializer

import android.net.Uri

import es.braratra.elvatec.inditexcms.factories.CMSHolderFactory

import okhttp3.OkHttpClient

data class CMSOptions(
    val okHttpClientAppInstance: OkHttpClient? = null,
    val openLateralMenuFromSliderCategory: Boolean = false,
    val akamaiPolicy: String = "",
    val baseFontsUri: Uri,
    val forceVerticalSliderMode: Boolean = false,
    val holderFactory: CMSHolderFactory = CMSHolderFactory(),
)
