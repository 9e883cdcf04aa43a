package es.braratra.elvatec.ui.widget.systemui;

import android.app.Activity;
import android.view.View;

/**
 * Hides and shows the system bars of an activity, for full screen images. The level says how much
 * is hidden: 0 dims the bars, 1 hides the status bar, 2 hides both bars until the next touch and 3
 * hides both until the user swipes them back.
 */
public class SystemUiHelper {

    public static final int LEVEL_LOW_PROFILE = 0;
    public static final int LEVEL_HIDE_STATUS_BAR = 1;
    public static final int LEVEL_LEAN_BACK = 2;
    public static final int LEVEL_IMMERSIVE = 3;

    private final Activity activity;
    private final int level;

    /**
     * @param flags no option is defined yet; callers pass 0.
     */
    public SystemUiHelper(Activity activity, int level, int flags) {
        this.activity = activity;
        this.level = level;
    }

    public void hide() {
        View decorView = getDecorView();
        if (decorView == null) {
            return;
        }
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        switch (level) {
            case LEVEL_LOW_PROFILE:
                visibility |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                break;
            case LEVEL_HIDE_STATUS_BAR:
                visibility |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                break;
            case LEVEL_LEAN_BACK:
                visibility |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                break;
            case LEVEL_IMMERSIVE:
            default:
                visibility |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
                break;
        }
        decorView.setSystemUiVisibility(visibility);
    }

    public void show() {
        View decorView = getDecorView();
        if (decorView != null) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    private View getDecorView() {
        return activity != null && activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
    }
}
