package es.braratra.elvatec.util.file;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Usefull utilities to handle files
 */
public class FileUtils {

    /**
     * Type PDF
     */
    public static final String PDF_TYPE = "application/pdf";

    /**
     * Constructor
     */
    private FileUtils() {}

    /**
     * Method to show a file using FileProvider
     * @param context
     *      Context
     * @param filePath
     *      File path
     * @param typeFile
     *      Type atribute
     * @param forceShare
     *      If activity is not found then share file
     */
    public static void viewFileByProvider(Context context, String filePath, String typeFile, boolean forceShare) {
        // The authority must match a FileProvider declared in the manifest. getUriForFile throws
        // IllegalArgumentException for paths outside its configured roots.
        Uri mUri = FileProvider.getUriForFile(context, "com.quaravo.lefties", new File(filePath));
        Intent showFileIntent = new Intent(Intent.ACTION_VIEW, mUri);
        showFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK allows starting from a non-Activity context.
        showFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(showFileIntent);
        } catch (ActivityNotFoundException e) {
            // When no app can view the file, it is shared instead, but only if forceShare is set;
            // otherwise the failure is only logged.
            Log.w(FileUtils.class.getSimpleName(), "Error in viewFileByProvider", e);
            if (forceShare) {
                sendFileByProvider(context, filePath, typeFile);
            }
        }
    }

    /**
     * Method to share a file using FileProvider
     * @param context
     *      Context
     * @param filePath
     *      File path
     * @param typeFile
     *      Type atribute
     */
    public static void sendFileByProvider(Context context, String filePath, String typeFile) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(typeFile);
		shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.quaravo.lefties", new File(filePath)));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			Intent chooserIntent = Intent.createChooser(shareIntent, "Share File");
			chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(chooserIntent);
		} catch (ActivityNotFoundException e) {
			Log.w(FileUtils.class.getSimpleName(), "Error in sendFileByProvider", e);
		}
    }

    /**
     * Method to copy a file
     * @param in
     *      Input stream
     * @param samplePath
     *      Path to do the copy
     * @param override
     *      Override file
     * @throws IOException
     */
    public static void copyFile(InputStream in, File samplePath, boolean override) throws IOException {
        // An existing file is kept unless override is true, and in that case in is left open.
        boolean exists = samplePath.exists();
        if (!override && exists) {
            return;
        }

        // On every other path in is closed here, even when writing fails, so callers must not
        // reuse it.
        try {

            if (exists) {
                samplePath.delete();
            }
            OutputStream out = new FileOutputStream(samplePath);
            try {
                int length;
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks until the end of the stream.
                while ((length = in.read(buffer
                )) > 0) {
                    out.write(buffer, 0, length);
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /**
     * Method to create a new file and create a uri from that file
     * @param context
     *      Context
     * @param componentName
     *      Component name
     * @param file
     *      File where Uri will create
     * @return
     *      Uri
     */
    public static Uri getUriFileWithPermissions(Context context, ComponentName componentName, File file) {
        // Returns null when file is null, cannot be created, or creation throws. Any existing file
        // is deleted first, so the target always starts empty.
        Uri uri = null;
        if (null != file) {
            if (file.exists())
                file.delete();
            try {
                if (file.createNewFile()) {
                    uri = FileProvider.getUriForFile(context, context.getPackageName()+".fileprovider", file);
                    if (null != uri) {
                        // Grants read and write to the package of componentName so that app can
                        // fill the new file; componentName must be non-null here.
                        context.grantUriPermission(componentName.getPackageName(), uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
            } catch (IOException e) {
                AppUtils.log(e);
            }
        }
        return uri;
    }

    /**
     * Method to delete cache
     * @see #deleteDirectory(File) Used to delete all files in cache directory
     */
    public static boolean clearCacheAppDirectory() {
        // Also removes the cache directory itself, not only its contents.
        return deleteDirectory(QuaravoApplication.get().getCacheDir());
    }

    /**
     * Method to delete a directory with its content from system
     * @param dir
     *      Directory to delete
     * @return
     *      {@link Boolean#TRUE} if all files was deleted, otherwise {@link Boolean#FALSE}
     */
    public static boolean deleteDirectory(File dir) {
        // Deletes depth-first, children before their directory, and stops at the first failure, so
        // later entries remain. A null dir or a plain file returns false and deletes nothing.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else
            return false;
    }

    /**
     * Method to build a timestamp
     * @return
     *      Timestamp
     */
    public static String buildTimestamp() {
        // Suffix in whole seconds; for example, 12345 ms gives "?12".
        return "?" + String.valueOf(System.currentTimeMillis()/1000);
    }

}
