/*
 * Screen measurements and window tweaks. It converts dp to pixels, reads the system status bar and
 * navigation bar sizes from Android's own dimen and bool resources by name, and compares the real
 * display size with the usable size to find a navigation bar. height(), getAspectRatio() and
 * isLongPhone() build on one another. The usable-height helpers combine the real size with the bar
 * heights. Most methods use the application context from QuaravoApplication.get().
 */
package es.braratra.elvatec.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DimenRes;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;

import java.lang.reflect.InvocationTargetException;

/**
 * Class with useful constants and methods for the screen.
 */

public class ScreenUtils {

    private static final String DEF_TYPE_DIMEN = "dimen";
    private static final String DEF_PACKAGE = "android";
    private static final String ID_STATUS_BAR_HEIGHT = "status_bar_height";
    private static final String ID_NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    private static final String ID_HAS_NAVIGATION_BAR = "config_showNavigationBar";
    private static final String ID_EMULATOR_DEVICE = "generic_x86";
    private static final String DEF_TYPE_BOOL = "bool";
    /**
     * A height/width ratio at or above this value counts as a long phone.
     */
    private static final float LONG_PHONE_ASPECT_RATIO = 1.85f;

    private ScreenUtils() {
    }

    /**
     * Example: 16dp at density 2.75 gives 44.0, which is truncated to 44 px.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, QuaravoApplication.get().getResources().getDisplayMetrics());
    }

    public static float width() {
        return QuaravoApplication.get().getResources().getDisplayMetrics().widthPixels;
    }

    public static float height() {
        // Subtracts from the real height a navigation bar measured from the difference between real
        // and usable size. A side bar gives y = 0, so nothing is subtracted.
        return getRealScreenSize(QuaravoApplication.get()).y - getNavigationBarSize(QuaravoApplication.get()).y;
    }

    /**
     * Example: 1080 wide and 2160 high gives 2.0, which is at least 1.85, so isLongPhone() returns
     * true.
     */
    public static float getAspectRatio() {
        return height() / width();
    }

    public static boolean isLongPhone() {
        return getAspectRatio() >= LONG_PHONE_ASPECT_RATIO;
    }

    /**
     * Point(0,0)         -------------   Point(width, 0)                                                            |
     * |                  |           |                   |
     * | <-statusBarHeight|          |                   |
     * |                  |-----------|                   |
     * |                                                   |
     * |                  |          |                   |
     * ------------------------------------ This Screen-----
     * |                   |           |                   |
     * |                   |          |  navigationBarHeight
     * |                   |-----------|                   |
     * Point(0, height) --------------   Point(width, height)
     *
     * @return heightUsable height to use without statusBar and navBar
     */
    public static int getUsableHeightWithoutNavBarAndNotch() {
        // Example: a real height of 2160, a 63 px status bar and a 126 px navigation bar give
        // 1971.
        int heightStatusBar = getStatusBarHeight();
        int heightNavigationBar = ScreenUtils.hasNavigationBar() ? ScreenUtils.getNavigationBarHeight() : 0;
        return ScreenUtils.getRealScreenSize(QuaravoApplication.get().getApplicationContext()).y - heightStatusBar - heightNavigationBar;
    }

    public static int getUsableHeightWithoutToolbar() {
        return ScreenUtils.getUsableHeightWithoutNavBarAndNotch() - ResourceUtil.getDimen(R.dimen.toolbar_height);
    }

    /**
     * Reads the system's own dimen by name. If it is missing, 0 is returned, so nothing is
     * subtracted.
     */
    public static int getStatusBarHeight() {
        int result = 0;
        int resourceId = QuaravoApplication.get().getResources().getIdentifier(ID_STATUS_BAR_HEIGHT, DEF_TYPE_DIMEN, DEF_PACKAGE);
        if (resourceId > 0) {
            result = QuaravoApplication.get().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getNavigationBarHeight() {
        int result = 0;
        int resourceId = QuaravoApplication.get().getResources().getIdentifier(ID_NAVIGATION_BAR_HEIGHT, DEF_TYPE_DIMEN, DEF_PACKAGE);
        if (resourceId > 0) {
            result = QuaravoApplication.get().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean hasNavigationBar() {
        int resourceId = QuaravoApplication.get().getResources().getIdentifier(ID_HAS_NAVIGATION_BAR, DEF_TYPE_BOOL, DEF_PACKAGE);
        // True if the system config says there is a navigation bar, or if the device name marks it
        // as the x86 emulator.
        return (resourceId > 0 && QuaravoApplication.get().getResources().getBoolean(resourceId)) || Build.DEVICE.contains(ID_EMULATOR_DEVICE);
    }

    /**
     * Checks the side first: if the width is short, the bar is reported on x and y stays 0, even
     * if the height is also short.
     */
    public static Point getNavigationBarSize(Context context) {
        Point appUsableSize = getAppUsableScreenSize(context);
        Point realScreenSize = getRealScreenSize(context);

        // navigation bar on the side
        if (appUsableSize.x < realScreenSize.x) return new Point(realScreenSize.x - appUsableSize.x, 0);

        // navigation bar at the bottom
        if (appUsableSize.y < realScreenSize.y) return new Point(0, realScreenSize.y - appUsableSize.y);

        // navigation bar is not present
        return new Point();
    }

    public static Point getAppUsableScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * On API 17 and above this uses getRealSize. On API 14 to 16 it calls the raw size getters
     * through reflection, and any failure leaves 0. Below API 14 the result is (0,0).
     */
    public static Point getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(size);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            try {
                size.x = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                size.y = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            } catch (NoSuchMethodException ignored) {
            }
        }

        return size;
    }

    /**
     * Example: width 1080 and an image_ratio of 1.5 give 720. A view that has not been measured
     * yet has width 0, so the result is 0.
     */
    public static int calculateMainContentHeight(View view) {
        TypedValue dimenImage = new TypedValue();
        ResourceUtil.getValue(R.dimen.image_ratio, dimenImage, true);
        float width = (view == null) ? width() : view.getMeasuredWidth();

        return (int) (width / dimenImage.getFloat());
    }

    /**
     * A null context falls back to the application, whose theme supplies actionBarSize.
     */
    public static int getToolbarHeight(Context context) {
        if (context == null) context = QuaravoApplication.get();

        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
    }

    //WINDOW THINGS---------------

    public static void setScreenFullBrightness(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // 1.0 is the window's maximum brightness. It overrides the user setting only for this
            // window.
            lp.screenBrightness = 1.0f;
            window.setAttributes(lp);
        }
    }

    public static void addFlagKeepScreenOn(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * The dimen resource must hold a plain float value, because getFloat reads the raw data
     * without any unit conversion.
     */
    public static float getHeightPercentageResource(@DimenRes int dimenResource) {
        TypedValue heightPercentage = new TypedValue();
        ResourceUtil.getValue(dimenResource, heightPercentage, true);
        return heightPercentage.getFloat();
    }
}
