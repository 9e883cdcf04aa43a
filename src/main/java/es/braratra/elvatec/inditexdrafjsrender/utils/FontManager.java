/*
 * Loads typefaces from font files under a base location and caches them by name in one shared
 * lazily created instance, so a font that loaded is read from disk only once.
 */
package es.braratra.elvatec.inditexdrafjsrender.utils;

import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;

public class FontManager {

    private static final String DEFAULT_FONT_TYPE = ".ttf";

    private static final String LOG_TAG = "Draftjs_Font";

    private static FontManager INSTANCE = null;

    private HashMap<String, Typeface> fonts;

    private FontManager() {
        fonts = new HashMap<>();
    }

    public static FontManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FontManager();
        }
        return INSTANCE;
    }

    public Typeface getFont(Uri baseUri, String typeFaceName) {
        // The cache key is the name alone, so a later call with another baseUri but the same name
        // returns the first cached typeface.
        if(fonts.containsKey(typeFaceName)) {
            return fonts.get(typeFaceName);
        }else {
            Typeface typeface = createTypeFace(baseUri, typeFaceName);
            if(typeface != null) {
                // Failed loads are not cached and are tried again on the next call.
                fonts.put(typeFaceName, typeface);
            }
            return typeface;
        }
    }

    private Typeface createTypeFace(Uri baseUri, String typeFaceName) {
        Typeface typeface = null;
        try {
            // A baseUri string "/fonts" and name "Bold" give the path "/fonts/Bold.ttf"; any
            // error, such as a missing file, is logged and null is returned.
            typeface = Typeface.createFromFile(baseUri.toString() + "/" + typeFaceName + DEFAULT_FONT_TYPE);
        }catch (Throwable e) {
            Log.i(LOG_TAG, e.getMessage());
        }
        return typeface;
    }
}
