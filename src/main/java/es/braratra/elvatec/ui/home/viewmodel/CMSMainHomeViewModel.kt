/*
 * Supplies the CMS home screen with its tab list and opens a privacy link as a PDF. init injects
 * all three fields from the app component, so they are set before any method runs. showPrivacyLink
 * downloads the link on the IO dispatcher into the activity's cache directory, then opens that
 * same path on the main dispatcher.
 */
package es.braratra.elvatec.ui.home.viewmodel

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.android.project.features.fileDownload.domain.FileDownloadUseCase
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.cms.CMSRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexcms.repository.CMSBaseRepository
import es.braratra.elvatec.manager.PdfManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CMSMainHomeViewModel : ViewModel() {

    @Inject
    lateinit var mRepository: CMSRepository

    @Inject
    lateinit var pdfManager: PdfManager

    @Inject
    lateinit var fileDownloadUseCase: FileDownloadUseCase

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getTabList(): LiveData<Resource<List<CMSBaseRepository.CMSTabItem>>> {
        return mRepository.getTabList()
    }

    fun showPrivacyLink(link: String?, activity: Activity?, linkText: String?) {
        if (!link.isNullOrEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                val fileName = "$LINK_FILE_DIRECTORY/$LINK_FILE_NAME"
                // If activity is null, the safe call gives null, and null.toString() is the text
                // "null", so the path then starts with "null".
                val filePath = activity?.cacheDir.toString() + fileName

                val downloadedFile = fileDownloadUseCase.invoke(link, Uri.parse(filePath), true)
                // The file is opened only when the download reports true; otherwise the method
                // does nothing more.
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
