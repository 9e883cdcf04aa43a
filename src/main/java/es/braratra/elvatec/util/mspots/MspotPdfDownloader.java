/*
 * Fetches a file spot and hands its first file path to PdfManager for download. load asks
 * MSpotsManager for the value of the stored spot key, with this object as listener.
 * onValueReceived parses the answer into a file list and passes the first entry's path to
 * downloadPdf, together with the shared folder path and the stored file name, title, activity and
 * type. Empty values or empty lists start no download.
 */
package es.braratra.elvatec.util.mspots;

import android.app.Activity;
import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.dto.object.MSpotFileDTO;
import es.braratra.elvatec.data.dto.object.MSpotFileListDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.PdfManager;

public class MspotPdfDownloader implements MSpotsManager.MSpotValueListener {

    public static final String PDF_FOLDER_NAME = "/tmp_document";
    /**
     * Computed once, when the class loads, as the application's files directory followed by
     * /tmp_document, so the application instance must exist before this class is first used.
     */
    public static final String PDF_FOLDER_PATH = QuaravoApplication.get().getFilesDir() + PDF_FOLDER_NAME;

    private final MSpotsManager mSpotsManager;

    private final PdfManager pdfManager;

    private String spotKey;
    private String fileName;
    private String title;
    private Activity activity;
    private int mPoliticsType;

    public MspotPdfDownloader(MSpotsManager mSpotsManager, PdfManager pdfManager, String spotKey, String fileName, String title, Activity activity,
            int politicsType) {
        this.mSpotsManager = mSpotsManager;
        this.pdfManager = pdfManager;
        this.spotKey = spotKey;
        this.fileName = fileName;
        this.title = title;
        this.activity = activity;
        this.mPoliticsType = politicsType;
    }

    public void load() {
        mSpotsManager.getMSpotValue(spotKey, true, this);
    }

    @Override
    public void onValueReceived(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            MSpotFileListDTO fileDto = mSpotsManager.parseValue(value, MSpotFileListDTO.class);
            if (fileDto != null && CollectionExtensions.isNotEmpty(fileDto.getSpots())) {
                MSpotFileDTO spotDto = fileDto.getSpots().get(0);
                pdfManager.downloadPdf(spotDto.getPath(), PDF_FOLDER_PATH, fileName, title, activity, mPoliticsType);
            }
        }
    }

    @Override
    public void onCallFailed(String errorMessage) {

    }
}
