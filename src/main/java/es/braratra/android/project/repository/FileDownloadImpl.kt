package es.braratra.android.project.repository

import es.braratra.android.project.data.datasource.filedownload.FileRemoteDataSource
import es.braratra.android.project.repository.util.RemoteResponse
import java.io.File
import java.io.FileOutputStream
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.withContext

class FileDownloadImpl constructor(
   private val dataSource: FileRemoteDataSource,
   private val dispatchers: AppDispatchers
) : FileDownloadRepository {

    private val log = Logger.getLogger(RemoteResponse::class.java.simpleName)

    /**
     * Runs on the io dispatcher because the file checks and stream copy block the thread.
     */
    override suspend fun downloadFile(sourceUrl: String, path: String, forceDownload: Boolean): Boolean = withContext(dispatchers.io) {

        val outputFile = File(path)


        // An existing file counts as success unless a fresh download is forced; its contents are
        // not checked.
        if (outputFile.exists() && !forceDownload) {
            return@withContext true
        }

        try {
            if(!outputFile.parentFile.exists()) {
                outputFile.parentFile.mkdirs()
            }
            // A null stream from the data source counts as zero bytes, and an empty download
            // returns false.
            val bytesCopied = dataSource.downloadFile(sourceUrl)?.copyTo(FileOutputStream(outputFile)) ?: 0L
            bytesCopied > 0L

        } catch (e: Throwable) {
            log.log(Level.WARNING, "FileDownloadRepository", "An error happened: $e")
            false
        }
    }
}
