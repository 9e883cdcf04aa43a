/*
 * Declares a suspend download from a URL to a path, reporting the outcome as a Boolean.
 */
package es.braratra.android.project.repository

interface FileDownloadRepository {
   suspend fun downloadFile(sourceUrl: String, path: String, forceDownload: Boolean): Boolean
}
