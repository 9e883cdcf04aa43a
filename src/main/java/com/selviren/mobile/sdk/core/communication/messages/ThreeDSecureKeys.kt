/*
 * String keys for a 3D Secure payload: its top-level key, the main, success and failure URLs, and
 * two hide flags.
 */
package com.selviren.mobile.sdk.core.communication.messages

object ThreeDSecureKeys {

    const val THREE_D_SECURE = "3dSecure"

    const val MAIN_URL = "mainUrl"

    const val SUCCESS_URL = "successUrl"

    const val FAILURE_URL = "failureUrl"

    const val HIDE_ON_SUCCESS = "hideOnSuccess"

    const val HIDE_ON_FAILURE = "hideOnFailure"
}
