/*
 * Turns the streaming download into the data-source contract by returning the response body's byte
 * stream, or null when no body comes back.
 */
package es.braratra.android.project.api.filedownload

import es.braratra.android.project.data.datasource.filedownload.FileRemoteDataSource
import java.io.InputStream
import okhttp3.ResponseBody

class FileRemoteDataSourceImpl(private val fileDownloadWs: FileDownloadWs) : FileRemoteDataSource {
    override suspend fun downloadFile(sourceUrl: String): InputStream? {
        val responseBody = fileDownloadWs.downloadFile(sourceUrl)
        return responseBody?.byteStream()
    }
}
