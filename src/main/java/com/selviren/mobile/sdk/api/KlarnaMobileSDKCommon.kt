package com.selviren.mobile.sdk.api

import android.app.Application

/**
 * State shared by all SDK views: the application, set by the first view created.
 */
object KlarnaMobileSDKCommon {
    var application: Application? = null
        internal set
}
