/*
 * Wraps three ways of starting an activity behind one startActivity call: from a context, from an
 * activity for a result, or from a fragment for a result. The base class keeps the context, the
 * shared element views that can take part, and the optional enter and exit animations. Each
 * subclass asks the base for the scene transition Bundle, launches, and then applies the pending
 * transition. Both steps are gated by the flags passed from ActivityStarter.
 */
package es.braratra.elvatec.ui.activitystarter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment

sealed class AndroidArguments(context: Context?, sharedElements: List<View?> = listOf(), enterAnim: Int? = null, exitAnim: Int? = null) {

    val context: Context?
    fun hasSharedElements(): Boolean = sharedViewPairs.isNotEmpty()

    /**
     * Holds only views with a non-blank transition name, each paired with that name, as built in
     * init.
     */
    private val sharedViewPairs: List<Pair<View, String>>
    private val enterAnim: Int?
    private val exitAnim: Int?

    abstract fun startActivity(params: Intent, transitionOptionsEnabled: Boolean, transitionAnimationsEnabled: Boolean)

    /**
     * Returns null when disabled, so the launch runs without an options bundle.
     */
    protected fun getTransitionOptions(areEnabled: Boolean): Bundle? = if(areEnabled) getTransitionOptions() else null

    /**
     * Null when no shared views survived filtering; otherwise scene transition options are built
     * with the context used as the Activity.
     */
    private fun getTransitionOptions(): Bundle? =
        if (sharedViewPairs.isNotEmpty()) ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity,
            *sharedViewPairs.toTypedArray()).toBundle()
        else null

    protected fun overridePendingTransition(activity: Activity?, areEnabled: Boolean) {
        if (areEnabled) overridePendingTransition(activity)
    }

    private fun overridePendingTransition(activity: Activity?) {
        activity?.apply {
            val enterAnim = enterAnim; val exitAnim = exitAnim
            // Skipped when neither animation is set, so the default transition stays; if only
            // enterAnim is set, the call gets enterAnim and 0.
            if(enterAnim != null || exitAnim != null)
                overridePendingTransition(enterAnim ?: NO_ANIMATION, exitAnim ?: NO_ANIMATION)
        }
    }

    init {
        this.context = context
        // Drops null views and views whose transitionName is null or blank, e.g. [A named "hero",
        // null, B named ""] keeps only (A, "hero").
        this.sharedViewPairs = sharedElements.mapNotNull {
                view -> view?.let { sharedView -> sharedView.transitionName?.takeIf { it.isNotBlank() }?.let { Pair(sharedView, it) } }
        }

        this.enterAnim = enterAnim
        this.exitAnim = exitAnim
    }

    class StartActivity @JvmOverloads constructor(context: Context?, sharedElements: List<View?> = emptyList(), enterAnim: Int? = null, exitAnim: Int? = null):
        AndroidArguments(context, sharedElements, enterAnim, exitAnim) {

        override fun startActivity(params: Intent, transitionOptionsEnabled: Boolean, transitionAnimationsEnabled: Boolean) {
            val transitionOptions = getTransitionOptions(transitionOptionsEnabled)
            context?.startActivity(params, transitionOptions)
            // Pending transitions apply only when the context is an Activity; otherwise the as?
            // cast gives null and nothing is overridden.
            overridePendingTransition(context as? Activity, transitionAnimationsEnabled)
        }
    }

    class StartForResultFromActivity @JvmOverloads constructor(activity: Activity?, requestCode: Int, sharedElements: List<View?> = emptyList(), enterAnim: Int? = null, exitAnim: Int? = null):
        AndroidArguments(activity, sharedElements, enterAnim, exitAnim) {

        private val requestCode: Int
        private val activity: Activity?

        override fun startActivity(params: Intent, transitionOptionsEnabled: Boolean, transitionAnimationsEnabled: Boolean) {
            val transitionOptions = getTransitionOptions(transitionOptionsEnabled)
            // A null activity launches nothing and skips the pending transition as well.
            activity?.startActivityForResult(params, requestCode, transitionOptions)
            overridePendingTransition(activity, transitionAnimationsEnabled)
        }

        init {
            this.activity = activity
            this.requestCode = requestCode
        }
    }

    class StartForResultFromFragment @JvmOverloads constructor(fragment: Fragment?, requestCode: Int, sharedElements: List<View?> = emptyList(), enterAnim: Int? = null, exitAnim: Int? = null):
        AndroidArguments(fragment?.context, sharedElements, enterAnim, exitAnim) {

        override fun startActivity(params: Intent, transitionOptionsEnabled: Boolean, transitionAnimationsEnabled: Boolean) {
            val transitionOptions = getTransitionOptions(transitionOptionsEnabled)
            fragment?.startActivityForResult(params, requestCode, transitionOptions)
            // Animations are overridden on the fragment's host activity, not on the fragment.
            overridePendingTransition(fragment?.activity, transitionAnimationsEnabled)
        }

        private val requestCode: Int
        private val fragment: Fragment?

        init {
            this.fragment = fragment
            this.requestCode = requestCode
        }
    }

    companion object {
        /**
         * Passed for the missing side when only one of the two animations is given.
         */
        private const val NO_ANIMATION = 0
    }
}
