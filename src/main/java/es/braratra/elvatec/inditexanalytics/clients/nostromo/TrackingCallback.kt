package es.braratra.elvatec.inditexanalytics.clients.nostromo

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback of the tracking calls: their outcome is only logged, since tracking never changes what
 * the user sees.
 */
class TrackingCallback : Callback<Void> {

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (!response.isSuccessful) {
            Log.w(LOG_TAG, "Tracking refused with HTTP ${response.code()}: ${call.request().url()}")
        }
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        Log.w(LOG_TAG, "Tracking failed: ${call.request().url()}", t)
    }

    private companion object {
        const val LOG_TAG = "Indilytics - Nostromo"
    }
}
