/*
 * Helpers that launch another Activity from an Activity or a Fragment, optionally waiting for a
 * result. They copy a map of extras into the Intent and then apply a pending transition. Both
 * entry points run only when ViewUtils.canUse accepts the Activity that would do the launch. The
 * overridePendingTransition call must come after the start call so that it applies to this
 * transition.
 */
package es.braratra.elvatec.util

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import es.braratra.elvatec.R
import java.io.Serializable

class ActivityStarter {

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity?,
                          targetActivityClass: Class<out Activity>,
                          extraParams: Map<String, Any?>? = null,
                          @AnimRes enterAnim: Int = R.anim.no_animation,
                          @AnimRes exitAnim: Int = R.anim.no_animation) {

            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, targetActivityClass)
                generateExtraParams(extraParams, intent)

                activity?.startActivity(intent)

                // Both animations default to R.anim.no_animation, so callers that pass none get
                // that resource for the switch.
                activity?.overridePendingTransition(enterAnim, exitAnim)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun startActivityForResult(activity: Activity? = null,
                                   fragment: Fragment? = null,
                                   requestCode: Int,
                                   targetActivityClass: Class<out Activity>,
                                   extraParams: Map<String, Any?>? = null,
                                   @AnimRes enterAnim: Int = R.anim.no_animation,
                                   @AnimRes exitAnim: Int = R.anim.no_animation) {

            // When a fragment is given, its host activity is used and the activity argument is
            // ignored, even if the fragment's activity is null.
            val activityFromStarterContext = getActivityFromStarterContext(fragment, activity)

            if (ViewUtils.canUse(activityFromStarterContext)) {
                val intent = Intent(activityFromStarterContext, targetActivityClass)
                generateExtraParams(extraParams, intent)

                // Fragment.startActivityForResult returns Unit, so the fallback to the activity
                // only runs when fragment is null. With a fragment, the result is delivered to
                // that fragment rather than to the activity.
                fragment?.startActivityForResult(intent, requestCode)
                        ?: activityFromStarterContext?.startActivityForResult(intent, requestCode)

                activityFromStarterContext?.overridePendingTransition(enterAnim, exitAnim)
            }
        }

        private fun getActivityFromStarterContext(fragment: Fragment?, activity: Activity?): Activity? {
            return if (fragment != null) {
                fragment.activity
            } else {
                activity
            }
        }

        private fun generateExtraParams(extraParams: Map<String, Any?>?, intent: Intent) {
            // Branch order matters: a String goes to the String branch although it is also
            // Serializable, and a type that is both Serializable and Parcelable is stored as
            // Serializable. A boxed Int matches the Serializable branch. Null values and values of
            // any other type are skipped without error.
            extraParams?.entries?.forEach { (key, value) ->
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
        }
    }
}
