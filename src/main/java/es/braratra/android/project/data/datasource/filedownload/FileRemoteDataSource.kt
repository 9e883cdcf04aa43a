/*
 * Declares downloading a URL's content as a nullable InputStream.
 */
package es.braratra.android.project.data.datasource.filedownload

import java.io.InputStream

interface FileRemoteDataSource {
    suspend fun downloadFile(sourceUrl: String): InputStream?
}
