/*
 * Static shortcuts that read strings, colours, dimensions, drawables and other resource values
 * through the application object from QuaravoApplication.get(), so callers need no Context. Most
 * methods pass straight through to Resources. A few add behaviour: a formatted string that fails
 * returns "", lookups by name return 0 or "" when nothing is found, and vector drawables can be
 * drawn into map marker bitmaps. The ResourceType annotation limits resource-type arguments to
 * "string" or "bool".
 */
package es.braratra.elvatec.util;

import es.braratra.elvatec.inditexcms.util.LogUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.StringDef;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import es.braratra.android.project.common.android.localizable.LocalizableManager;
import es.braratra.elvatec.QuaravoApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UnknownFormatConversionException;

/**
 * Resource utils
 */

public class ResourceUtil {

    /**
     * Goes through a LocalizableManager rather than plain Resources. A new manager is created on
     * every call.
     */
    public static String getString(int resId) {
        return getLocalizableManager().getString(resId);
    }

    /**
     * If a format conversion fails, the error is logged with its conversion character and "" is
     * returned instead of the exception being thrown.
     */
    public static String getString(int resId, Object... formatArgs) {
        String result;
        try {
            result = QuaravoApplication.get().getString(resId, formatArgs);
        }
        catch (UnknownFormatConversionException e) {
            result = "";
            LogUtils.log(e.getMessage(), e.getConversion());
        }
        return result;
    }

    public static String getQuantityString(int resId, int quantity, Object... formatArgs) {
        return QuaravoApplication.get().getResources().getQuantityString(resId, quantity, formatArgs);
    }

    /**
     * Uses the application's resources, so the colour is resolved without an activity theme.
     */
    public static int getColor(int resId) {
        return QuaravoApplication.get().getResources().getColor(resId);
    }

    /**
     * Provides the {@link ColorStateList} from an id resource.
     * @see #getColor(int)
     * @see Resources#getColorStateList(int, Resources.Theme)
     * @param resId the resource id.
     * @return the corresponding {@link ColorStateList} object from the id recource.
     */
    public static ColorStateList getColorStateList(int resId) {
        return QuaravoApplication.get().getResources().getColorStateList(resId);
    }

    public static int getDimen(int resId) {
        return QuaravoApplication.get().getResources().getDimensionPixelSize(resId);
    }

    public static float getDimension(int resId) {
        return QuaravoApplication.get().getResources().getDimension(resId);
    }

    public static int getDimensionPixelOffset(int resId) {
        return QuaravoApplication.get().getResources().getDimensionPixelOffset(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return QuaravoApplication.get().getResources().getDimensionPixelSize(resId);
    }

    public static void getValue(int resId, TypedValue outValue, boolean resolveRefs) {
        QuaravoApplication.get().getResources().getValue(resId, outValue, resolveRefs);
    }

    public static boolean getBoolean(int resId) {
        return QuaravoApplication.get().getResources().getBoolean(resId);
    }

    public static int getInteger(int resId) {
        return QuaravoApplication.get().getResources().getInteger(resId);
    }

    public static int[] getIntegerArray(int resId) {
        return QuaravoApplication.get().getResources().getIntArray(resId);
    }

    /**
     * With base and pbase both 1, the fraction comes back as written, so "50%" gives 0.5.
     */
    public static float getFraction(int resId) {
        return QuaravoApplication.get().getResources().getFraction(resId, 1, 1);
    }

    public static Drawable getDrawable(int resId) {
        return getDrawable(null, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        // A null context falls back to the application context.
        return ContextCompat.getDrawable((context != null) ? context : QuaravoApplication.get().getApplicationContext(), resId);
    }

    /**
     * Returns 0 when no string resource has that name, because getIdentifier returns 0 for a
     * lookup that finds nothing.
     */
    public static int getStringResourceByName(String name) {
        String packageName = QuaravoApplication.get().getPackageName();
        return QuaravoApplication.get().getResources().getIdentifier(name, "string", packageName);
    }

    public static int resolveResourceId(int attrResId) {
        final TypedValue typedValue = new TypedValue();
        // Resolves against the application theme, not an activity theme, so activity-level
        // overrides are not seen here.
        QuaravoApplication.get().getTheme().resolveAttribute(attrResId, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * The drawable is mutated before the colour filter is applied, so other users of the same
     * resource keep their own state.
     */
    public static Drawable tintDrawableResource(Context context, int drawableId, int colorId) {
        Resources res = context.getResources();
        Drawable drawable = res.getDrawable(drawableId).mutate();
        drawable.setColorFilter(res.getColor(colorId), PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static String[] getStringArray(int resId) {
        return QuaravoApplication.get().getResources().getStringArray(resId);
    }

    public static Configuration getConfiguration() {
        return QuaravoApplication.get().getResources().getConfiguration();
    }

    private static LocalizableManager getLocalizableManager() {
        return new LocalizableManager(QuaravoApplication.get());
    }
    
    /**
     * -1 means no tint.
     */
    public static BitmapDescriptor vectorToBitmap(int resId) {
        return vectorToBitmap(resId,  -1);
    }

    public static BitmapDescriptor vectorToBitmap(int resId, int tint) {
        Resources resources = QuaravoApplication.get().getResources();
        Drawable vectorDrawable = ResourcesCompat.getDrawable(resources, resId, null);
        if (vectorDrawable != null) {
            // The bitmap takes the drawable's intrinsic size in pixels. Example: a 24dp icon at 3x
            // density gives a 72x72 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            // mutate() first, so the tint does not change other drawables loaded from the same
            // resource.
            if (tint != -1) DrawableCompat.setTint(vectorDrawable.mutate(), tint);
            vectorDrawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        // Returns null when the drawable cannot be loaded; callers must handle that.
        return null;
    }

    /**
     * Combines a name lookup with getString. A name that is not found gives "" instead of an
     * error.
     */
    public static String getStringFromIdentifier(String stringIdentifier) {
        int resourceId = getStringResourceByName(stringIdentifier);
        if (resourceId > 0) return getString(resourceId);
        return StringUtils.EMPTY;
    }

    /**
     * Like getStringResourceByName, but takes the package name from the base context.
     */
    public static int getStringIdentifier(String identifier){
        return QuaravoApplication.get().getResources().getIdentifier(identifier, ResourceType.String,
                QuaravoApplication.get().getBaseContext().getPackageName());
    }


    /**
     * Retained only in source. Lint uses it to restrict arguments to the two type names below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ResourceType.String, ResourceType.Bool})
    public @interface ResourceType {
        String String = "string";
        String Bool = "bool";
    }
}
