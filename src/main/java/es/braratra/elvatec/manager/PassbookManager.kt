/*
 * Writes pass bytes to a file through SaveByteArrayToFileTask and reports the outcome through a
 * SimpleCallback as a Resource: the saved path on success or a default error. It also opens a
 * saved file with the pkpass MIME type through FileUtils. The companion holds the folder, file
 * name and type for these files.
 */
package es.braratra.elvatec.manager

import android.content.Context
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.util.SimpleCallback
import es.braratra.elvatec.util.file.FileUtils
import es.braratra.elvatec.util.pdf.SaveByteArrayToFileTask

class PassbookManager {

    fun savePassbookFile(
        folderPath: String?,
        fileName: String?,
        data: ByteArray,
        passbookSavedCallback: SimpleCallback<Resource<String>>,
    ) {
        // An empty array ends the call here, so the caller's callback is never invoked for it.
        if (isEmpty(data)) {
            return
        }

        val callback: SaveByteArrayToFileTask.Callback = object : SaveByteArrayToFileTask.Callback {
            override fun onFileSaved(filePath: String) {
                passbookSavedCallback.onCallback(Resource.success(filePath))
            }

            override fun onError() {
                passbookSavedCallback.onCallback(Resource.defaultError<String>())
            }
        }
        SaveByteArrayToFileTask(folderPath, fileName, callback).execute(data)
    }

    private fun isEmpty(data: ByteArray?): Boolean {
        return data == null || data.size == 0
    }

    fun viewPassbookFile(filePath: String?, context: Context) {
        FileUtils.viewFileByProvider(context, filePath, PKPASS_TYPE, true)
    }

    companion object {
        const val PKPASS_FOLDER_NAME: String = "/tmp_document"
        /**
         * Built once, when the companion is first used, from the application's files directory, so
         * the application instance must be reachable by then.
         */
        val PKPASS_FOLDER_PATH: String = QuaravoApplication.get().filesDir.toString() + PKPASS_FOLDER_NAME
        const val PKPASS_FILE_NAME: String = "passbook.pkpass"
        const val PKPASS_TYPE: String = "application/vnd.apple.pkpass"
    }
}
