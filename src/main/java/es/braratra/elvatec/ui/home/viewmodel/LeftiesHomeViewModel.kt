/*
 * Downloads a privacy link to a fixed file in the activity's cache directory and shows it with the
 * PDF manager. init injects both fields before showPrivacyLink can use them. The download runs on
 * the IO dispatcher, and only on success does a second coroutine open the file on the main
 * dispatcher.
 */
package es.braratra.elvatec.ui.home.viewmodel

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.ViewModel
import es.braratra.android.project.features.fileDownload.domain.FileDownloadUseCase
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.PdfManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LeftiesHomeViewModel : ViewModel() {

    @Inject
    lateinit var fileDownloadUseCase: FileDownloadUseCase

    @Inject
    lateinit var pdfManager: PdfManager

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun showPrivacyLink(link: String?, activity: Activity?, linkText: String?) {
        // A null or empty link returns at once, and no coroutine is launched.
        if (!link.isNullOrEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                val fileName = "$LINK_FILE_DIRECTORY/$LINK_FILE_NAME"
                val filePath = activity?.cacheDir.toString() + fileName

                val downloadedFile = fileDownloadUseCase.invoke(link, Uri.parse(filePath), true)
                if (downloadedFile) {
                    GlobalScope.launch(Dispatchers.Main) {
                        pdfManager.viewPdfFile(filePath, activity)
                    }
                }
            }
        }
    }

    companion object {
        private const val LINK_FILE_DIRECTORY = "/onetrust"
        private const val LINK_FILE_NAME = "one_trust_banner_link.pdf"
    }
}
