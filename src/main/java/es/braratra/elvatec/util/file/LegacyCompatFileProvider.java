/*
 * Serves files as FileProvider does, but wraps every query result in a LegacyCompatCursorWrapper
 * so that clients receive the wrapped cursor.
 */
package es.braratra.elvatec.util.file;

import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.commonsware.cwac.provider.LegacyCompatCursorWrapper;

/**
 * {@link FileProvider} that wraps query results in a {@link LegacyCompatCursorWrapper}
 */
public class LegacyCompatFileProvider extends FileProvider {

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // The superclass still resolves the URI and builds the columns; only the cursor it returns
        // is replaced by the wrapper.
        return(
                new LegacyCompatCursorWrapper(
                        super.query(uri, projection, selection,
                                selectionArgs, sortOrder)));
    }
}
