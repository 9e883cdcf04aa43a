package es.braratra.elvatec.inditexcms.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.LayoutDirection;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class ViewUtils {
    /**
     * Private constructor. Does nothing.
     */
    private ViewUtils() {
    }

    /**
     * Tries to set a text into a {@link android.widget.TextView}. If the text is null, it is set to empty.
     *
     * @param textView
     * @param text
     */
    public static void setTextOrEmpty(TextView textView, String text) {
        // Null and empty both become "", so a TextView never receives null here.
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
        } else {
            textView.setText(text);
        }
    }

    /**
     * Check the visibility of a view.
     *
     * @param view
     * @return true if the view is visible, false otherwise
     */
    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Toggle the visibility of a view
     *
     * @param view the view which gonna be toggled
     */
    public static void toogleVisibility(View view) {
        // INVISIBLE counts as not visible, so toggling an INVISIBLE view makes it VISIBLE.
        int visibility = isVisible(view) ? View.GONE : View.VISIBLE;
        view.setVisibility(visibility);
    }

    /**
     * Hidden views use GONE, not INVISIBLE, so they release their layout space; null views are
     * skipped.
     */
    public static void setVisible(boolean visible, View value, View... valueList) {
        setVisibleSingle(visible, value);
        if (valueList != null) {
            for (View view : valueList) {
                setVisibleSingle(visible, view);
            }
        }
    }

    /**
     * Shows the first visibleItems views in order: with 2, value and valueList[0] are shown and
     * the rest hidden.
     */
    public static void setVisible(int visibleItems, View value, View... valueList) {
        setVisibleSingle(visibleItems > 0, value);
        if (valueList != null) {
            for (int i = 0; i < valueList.length; i++) {
                setVisibleSingle(visibleItems >= i + 2, valueList[i]);
            }
        }
    }

    private static void setVisibleSingle(boolean visible, View value) {
        if (value != null) {
            value.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setActivatedList(boolean activated, View... view) {
        if (view != null) {
            for (View item : view) {
                if (item != null) {
                    item.setActivated(activated);
                }
            }
        }
    }

    public static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Gets the activity from a view reference.
     *
     * @param view the reference
     * @return the activity or null if the reference do not points out a different context
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Walks the wrapper chain, since a view's context may wrap the Activity, e.g. in a themed
        // wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Null when the chain ends without reaching an Activity.
        return null;
    }

    /**
     * Gets the FragmentActivity from a view reference.
     *
     * @param view the reference
     * @return the FragmentActivity or null if the reference do not points out a different context
     */
    public static FragmentActivity getFragmentActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @SuppressWarnings("ResourceType")
    public static void setPaddingBottom(View view, int paddingId) {
        if (view != null) {
            Context context = view.getContext();
            // Only the bottom padding changes; paddingId is a dimension resource converted to
            // whole pixels.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), context.getResources().getDimensionPixelOffset(paddingId));
        }
    }

    public static boolean canUse(Activity activity) {
        // A finishing Activity is treated as unusable, just like null.
        return activity != null && !activity.isFinishing();
    }


    public static boolean isRtlDirection(Context context){
        // Reads the configuration's layout direction, not the direction of any view.
        return context.getResources().getConfiguration().getLayoutDirection() == LayoutDirection.RTL;
    }

    public static void setText(TextView textView, CharSequence text){
        if (textView != null){
            textView.setText(text);
        }
    }
}
