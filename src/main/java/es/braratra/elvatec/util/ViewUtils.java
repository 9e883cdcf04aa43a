/*
 * Null-tolerant static helpers for Android views: showing and hiding, text, enabling, animation,
 * finding the Activity behind a view, reading launch-intent extras, layout direction and spacing
 * between list items. The class holds no state, and most methods do nothing or return false or
 * null when given a null argument. The canUse checks are the shared gate: the Fragment,
 * contract-view and intent helpers all pass through canUse(Activity), which rejects null and
 * finishing activities. getFragmentActivity builds on getActivity, and the varargs setText calls
 * the single-view setText for each entry.
 */
package es.braratra.elvatec.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.util.LayoutDirection;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.ui.base.BaseContract;

public class ViewUtils {

    /**
     * Space in dp between two items of a list decorated by getItemDecorationWithMiddleSpace.
     */
    private static final int MIDDLE_SPACE_DP = 8;

    /**
     * The private constructor means no instances can be made; every member is static.
     */
    private ViewUtils() {
    }

    /**
     * Hidden views use GONE, so they release their layout space; null views are skipped.
     */
    public static void setVisible(boolean visible, View... views) {
        // A null array, such as one passed as (View[]) null, is ignored along with any null
        // entries inside it.
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Like setVisible, but hidden views use INVISIBLE and keep their layout space.
     */
    public static void setInvisible(boolean invisible, View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
                }
            }
        }
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isSelected(View view) {
        return view != null && view.isSelected();
    }

    /**
     * INVISIBLE counts as not visible, so toggling an INVISIBLE view makes it VISIBLE.
     */
    public static void toogleVisibility(View view) {
        if (view != null) {
            // Only VISIBLE views are hidden, and they become GONE, so this toggle never produces
            // INVISIBLE.
            view.setVisibility(isVisible(view) ? View.GONE : View.VISIBLE);
        }
    }

    public static boolean canUse(Activity activity) {
        // A finishing Activity is treated as unusable, just like null.
        return activity != null && !activity.isFinishing();
    }

    public static boolean canUse(Fragment fragment) {
        // A fragment that is not added is rejected before getActivity is read. The activity must
        // also pass canUse, so it cannot be null or finishing.
        return fragment != null && fragment.isAdded() && canUse(fragment.getActivity());
    }

    public static boolean canUseActivity(BaseContract.View view) {
        // The same check applies to the Activity that the contract view returns.
        return view != null && canUse(view.getActivity());
    }

    public static void setText(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static void setText(CharSequence text, TextView... textViews) {
        if (textViews != null) {
            for (TextView textView : textViews) {
                // Each entry goes through the single-view setText, so null entries are skipped.
                setText(textView, text);
            }
        }
    }

    /**
     * Unlike setText, this also forces the view to VISIBLE, whatever its previous visibility was.
     */
    public static void showText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setContentDescription(View view, CharSequence contentDescription) {
        if (view != null) {
            view.setContentDescription(contentDescription);
        }
    }

    public static void setActivatedList(boolean activated, View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    view.setActivated(activated);
                }
            }
        }
    }

    public static void setAlpha(float alpha, View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    view.setAlpha(alpha);
                }
            }
        }
    }

    public static void startAnimationInMultipleViews(Animation animation, View... views) {
        if (animation != null && views != null) {
            for (View view : views) {
                if (view != null) {
                    view.startAnimation(animation);
                }
            }
        }
    }

    /**
     * Enables or disables the view and, for a ViewGroup, every view inside it.
     */
    public static void enableDisableView(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    // The recursion reaches views at any depth. Each child gets the same flag,
                    // whatever state it was in before.
                    enableDisableView(group.getChildAt(i), enabled);
                }
            }
        }
    }

    public static void scrollToZero(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Gets the activity from a view reference, walking the wrapper chain of its context; null when
     * the chain ends without reaching an Activity.
     */
    public static Activity getActivity(View view) {
        Context context = view != null ? view.getContext() : null;
        // Activity is itself a ContextWrapper, so it is checked before unwrapping. The loop stops
        // at the first context that is null or not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Each step removes one wrapper layer, for example a ContextThemeWrapper around the
            // Activity.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static FragmentActivity getFragmentActivity(View view) {
        Activity activity = getActivity(view);
        // Returns null both when no Activity is found and when the Activity is not a
        // FragmentActivity.
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    public static boolean getBooleanExtraOfIntent(Activity activity, String key) {
        // Returns false for a missing or finishing activity, a null intent, or an absent extra,
        // because false is the default passed to getBooleanExtra.
        return canUse(activity) && activity.getIntent() != null && activity.getIntent().getBooleanExtra(key, false);
    }

    public static boolean getBooleanExtraOfIntent(BaseContract.View view, String key) {
        return view != null && getBooleanExtraOfIntent(view.getActivity(), key);
    }

    /**
     * The intent that the activity was asked to start once it is done, or null.
     */
    public static Intent getIntentToStart(Activity activity) {
        if (canUse(activity) && activity.getIntent() != null) {
            // getParcelableExtra returns null when the intent has no such extra.
            return activity.getIntent().getParcelableExtra(AppConstants.EXTRA_INTENT_TO_START);
        }
        return null;
    }

    public static boolean isRtlDirection(View view) {
        // Uses the view's resolved layout direction, which can differ from the application-wide
        // setting.
        return view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Reads the application's configuration, not the direction of any view.
     */
    public static boolean isRtlDirectionApplicationLevel() {
        return QuaravoApplication.get().getResources().getConfiguration().getLayoutDirection() == LayoutDirection.RTL;
    }

    /**
     * Puts a space between consecutive items, none before the first or after the last.
     */
    public static RecyclerView.ItemDecoration getItemDecorationWithMiddleSpace() {
        // Converts dp to pixels once, when the decoration is created. With a density of 2.0 the
        // space is 16 px; with 1.5 it is 12 px; with 1.33, 10.64 rounds to 11 px.
        final int space = Math.round(MIDDLE_SPACE_DP * QuaravoApplication.get().getResources().getDisplayMetrics().density);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only items after the first get a top offset, which places the space between
                // neighbours. A view with no adapter position gets NO_POSITION (-1) and receives
                // no offset.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = space;
                }
            }
        };
    }
}
