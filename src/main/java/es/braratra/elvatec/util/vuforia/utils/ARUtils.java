package es.braratra.elvatec.util.vuforia.utils;

import java.io.File;

import es.braratra.elvatec.QuaravoApplication;

public class ARUtils {

    /**
     * Folder of the app's private files where the AR data sets (.xml and .dat) are downloaded.
     */
    public static final String VUFORIA_FILES_DIR = QuaravoApplication.get().getFilesDir().getAbsolutePath() + File.separator + "vuforia";

    private ARUtils() {
    }
}
