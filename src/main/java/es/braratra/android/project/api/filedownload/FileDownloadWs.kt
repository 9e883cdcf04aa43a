/*
 * Retrofit endpoint that streams a file from any absolute URL without buffering the whole body.
 */
package es.braratra.android.project.api.filedownload

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadWs {

    @Streaming
    @GET
    suspend fun downloadFile(@Url sourceUrl: String): ResponseBody?
}
