/*
 * Creates temp files in a directory made on demand, and reads assets as UTF-8 text, giving null
 * when reading fails or yields nothing.
 */
package es.braratra.elvatec.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class FileUtils {

	/**
	 * File.createTempFile needs a fileName of three or more characters, and a null extension gives
	 * the .tmp suffix.
	 */
	public static File createTempFile(String path, String fileName, String extension) throws IOException {
		File dir = new File(path);
		if (!dir.exists() && !dir.mkdirs()) {
			throw new IOException("Quaravo-FileUtils: Cannot create temporal file");
		}
		return File.createTempFile(fileName, extension, dir);
	}

	public static String getDataFromAssetFile(Context context, String assetFile) {
		String videoJson = null;
		try {

			videoJson = convertInputStreamToString(context.getAssets().open(assetFile));

		} catch (IOException e) {
			// The IOException is only logged, and the method then returns null.
			e.printStackTrace();
		}
		if (TextUtils.isEmpty(videoJson)) {
			return null;
		}

		return videoJson;
	}

	/**
	 * Appends the platform line separator after every line, so a final line gains one even if the
	 * file lacked it; closing the reader also closes the stream.
	 */
	private static String convertInputStreamToString(InputStream stream) throws IOException {
		BufferedReader reader = null;
		StringBuilder sb = new StringBuilder();
		String line;
		if (stream != null) {
			try {
				reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
				while ((line = reader.readLine()) != null) {
					sb.append(line).append(System.lineSeparator());
				}
			} finally {
				if (reader != null) {
					reader.close();
				}
			}
		}
		return sb.toString();
	}
}
