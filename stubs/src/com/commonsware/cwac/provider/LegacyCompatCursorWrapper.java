// Stand-in for CWAC-Provider (CommonsWare repository, not served by Maven Central): adds the _data and mime_type columns that older clients ask a content provider for.
package com.commonsware.cwac.provider;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wraps a cursor and appends the _data and mime_type columns when it lacks them, after the
 * original columns so their indexes are unchanged. Reads of an added _data give null, and reads of
 * an added mime_type give the type that MimeTypeMap finds for the display name's extension. isNull
 * and getType follow those reads, and all other reads go to the wrapped cursor.
 */
public class LegacyCompatCursorWrapper extends CursorWrapper {
    private static final String MIME_TYPE = MediaStore.MediaColumns.MIME_TYPE;
    private static final String DATA = MediaStore.MediaColumns.DATA;

    private final String[] columnNames;
    private final int dataIndex;
    private final int mimeTypeIndex;

    public LegacyCompatCursorWrapper(Cursor cursor) {
        super(cursor);
        List<String> names = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        dataIndex = addIfMissing(names, DATA, cursor);
        mimeTypeIndex = addIfMissing(names, MIME_TYPE, cursor);
        columnNames = names.toArray(new String[0]);
    }

    /** The index of an added column, or -1 when the cursor has it already. */
    private static int addIfMissing(List<String> names, String column, Cursor cursor) {
        if (cursor.getColumnIndex(column) >= 0) {
            return -1;
        }
        names.add(column);
        return names.size() - 1;
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public String[] getColumnNames() {
        return columnNames.clone();
    }

    @Override
    public int getColumnIndex(String columnName) {
        return Arrays.asList(columnNames).indexOf(columnName);
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) {
        int index = getColumnIndex(columnName);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + columnName + "' does not exist");
        }
        return index;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return columnNames[columnIndex];
    }

    @Override
    public String getString(int columnIndex) {
        if (columnIndex == dataIndex) {
            return null;
        }
        if (columnIndex == mimeTypeIndex) {
            return mimeTypeOfDisplayName();
        }
        return super.getString(columnIndex);
    }

    @Override
    public boolean isNull(int columnIndex) {
        if (columnIndex == dataIndex || columnIndex == mimeTypeIndex) {
            return getString(columnIndex) == null;
        }
        return super.isNull(columnIndex);
    }

    @Override
    public int getType(int columnIndex) {
        if (columnIndex == dataIndex || columnIndex == mimeTypeIndex) {
            return isNull(columnIndex) ? FIELD_TYPE_NULL : FIELD_TYPE_STRING;
        }
        return super.getType(columnIndex);
    }

    /** The MIME type named by the extension of the display name; null when unknown. */
    private String mimeTypeOfDisplayName() {
        int nameIndex = super.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        String name = nameIndex >= 0 ? super.getString(nameIndex) : null;
        if (name == null || name.lastIndexOf('.') < 0) {
            return null;
        }
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
