/*
 * Caches Typeface objects by font name, so each font file under the assets "fonts/" folder is
 * loaded on its first request and the same object is returned afterwards.
 */
package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Map;
import java.util.TreeMap;

public class FontUtils {
	
	private static Map<String, Typeface> typefaceMap;
	static {
		typefaceMap = new TreeMap<String, Typeface>();
	}

	public static Typeface getTypeface(String pFontName, Context pContext) {
		Typeface mTypeface;
		mTypeface = typefaceMap.get(pFontName);
		if (mTypeface == null) {
			mTypeface = Typeface.createFromAsset(pContext.getAssets(), "fonts/" + pFontName);
			typefaceMap.put(pFontName, mTypeface);
		}
		return mTypeface;
	}

}
