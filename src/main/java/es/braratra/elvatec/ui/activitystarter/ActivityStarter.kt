/*
 * Launches an activity by pairing a launch strategy, which holds the context, transitions and
 * platform start call, with a BundleArguments that writes extras into the Intent. Both flags
 * default to true and let callers turn off shared element options and custom animations before
 * startActivity.
 */
package es.braratra.elvatec.ui.activitystarter

import android.app.Activity
import android.content.Intent

open class ActivityStarter<AA, BA> constructor(private val AndroidArguments: AA, val arguments: BA) where AA: AndroidArguments, BA: BundleArguments{

    var transitionOptionsEnabled = true
    var transitionAnimationsEnabled = true

    open fun startActivity(target: Class<out Activity?>) {
        // With a null context nothing is launched and no arguments are filled.
        AndroidArguments.context?.apply {
            val intent = Intent(this, target)
            fillArguments(intent)
            AndroidArguments.startActivity(intent, transitionOptionsEnabled, transitionAnimationsEnabled)
        }
    }

    open fun hasSharedElements(): Boolean = AndroidArguments.hasSharedElements()

    private fun fillArguments(arguments: Intent) {
        this.arguments.fillArguments(arguments)
    }
}
