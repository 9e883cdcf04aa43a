/*
 * Wraps the file download repository as a callable use case, turning the target Uri into a file
 * path before delegating the download.
 */
package es.braratra.android.project.features.fileDownload.domain

import android.net.Uri
import es.braratra.android.project.repository.FileDownloadRepository
import javax.inject.Inject

class FileDownloadUseCase @Inject constructor(private val repository: FileDownloadRepository) {

    suspend operator fun invoke(
        sourceUrl: String,
        targetUri: Uri,
        forceDownload: Boolean = false
    ) =
        repository.downloadFile(sourceUrl, targetUri.path ?: "", forceDownload)
}
