package es.braratra.elvatec.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.ContextCompat;

import es.braratra.elvatec.QuaravoApplication;

/**
 * Class to prevent API < 20 errors. To limit shadows support to a single class.
 */

public class CompatWrapper {

    @SuppressWarnings({"deprecation", "NewApi"})
    public static Spanned fromHtml(String source) {
        // Empty or null input gives an empty Spanned instead of reaching Html.
        if (TextUtils.isEmpty(source)) return new SpannableString("");
        // LEGACY mode on API 24+ matches the output of the deprecated single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY); } else { return Html.fromHtml(source); }
    }

    /**
     * This method change statusBar color depend on android version. If android version < 5 this methods do nothing
     */
    public static void setStatusBarColorRes(Activity activity, @ColorRes int colorRes){
        if(null != activity){
            setStatusBarColorInt(activity, ContextCompat.getColor(activity, colorRes));
        }
    }

    /**
     * This method change statusBar color depend on android version. If android version < 5 this methods do nothing
     */
    public static void setStatusBarColorInt(Activity activity, @ColorInt int colorInt){
        if(null != activity){
            Window window = activity.getWindow();
            if(window != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.setStatusBarColor(colorInt);
                }
            }
        }
    }
    /**
     * This method return drawable with vector support for API < 21
     */
    public static Drawable getVectorDrawable(@DrawableRes int resId){
        Drawable drawable;
        // Below API 21 the AppCompat manager is needed to inflate vector drawables.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            drawable = AppCompatDrawableManager.get().getDrawable(QuaravoApplication.get().getApplicationContext(), resId);
        }else{
            drawable = QuaravoApplication.get().getApplicationContext().getDrawable(resId);
        }
        return drawable;
    }

    /**
     * This method return an intent chooser that reports the chosen component through the response's
     * {@link PendingIntent#getIntentSender()} if the response is not null and API version >= {@link android.os.Build.VERSION_CODES#LOLLIPOP_MR1}
     */
    public static Intent getIntentChooserWithResponse(Intent intent, String title, PendingIntent response){
        Intent chooser;
        // The three-argument createChooser exists only from API 22; older versions get a plain
        // chooser and no callback.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && response != null){
            chooser = Intent.createChooser(intent, title, response.getIntentSender());
        }else{
            chooser = Intent.createChooser(intent, title);
        }
        return chooser;
    }

    /**
     * This method is a wrapper to String res style. This method applied style in depend Os version
     */
    @SuppressWarnings("deprecation")
    public static void setTextAppearance(Context context, TextView tv, @StyleRes int style) {
        // The Context overload is the only one before API 23 and is deprecated after.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tv.setTextAppearance(context, style);
        } else {
            tv.setTextAppearance(style);
        }
    }

    /**
     * Stops the video view from requesting audio focus (Android O+)
     */
    public static void setMuteVideoView(VideoView vd) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vd.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
    }

    /**
     * Returns the first resource on API 24+ and the second one on older versions.
     */
    public static @DrawableRes int getGradientResource(@DrawableRes int loweGradientResource, @DrawableRes int upperGradientResource){
       // The parameter names are swapped compared with the behaviour: below API 24 the second
       // argument is returned.
       if (Build.VERSION.SDK_INT < 24){
           return upperGradientResource;
       } else {
           return loweGradientResource;
       }
    }
}
