/*
 * Collects views keyed by transition name and applies them either to a fragment transaction or to
 * activity scene-transition options. Both paths first stamp each view with its key as its
 * transition name. Adding the same name twice keeps only the last view.
 */
package es.braratra.android.project.common.android.util

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentTransaction

class SharedElementsTransition {

    private val sharedElements: MutableMap<String, View> = mutableMapOf()

    /**
     * Lets callers skip building a transition when nothing was added.
     */
    val isEmpty: Boolean
        get() = sharedElements.isEmpty()

    fun addSharedElement(transitionName: String, view: View) {
        sharedElements[transitionName] = view
    }

    fun fillFragmentTransactionWithSharedElements(fragmentTransaction: FragmentTransaction) {
        sharedElements.forEach {
            val transitionName = it.key
            val view = it.value

            // The view's own transition name must match the name it is registered under, so it is
            // set here before registering.
            ViewCompat.setTransitionName(view, transitionName)
            fragmentTransaction.addSharedElement(view, transitionName)
        }
    }

    fun getActivityOptions(activity: Activity): ActivityOptionsCompat {
        val sharedElementPairs = mutableListOf<Pair<View, String>>()

        sharedElements.forEach {
            val transitionName = it.key
            val view = it.value

            ViewCompat.setTransitionName(view, transitionName)
            // Pairs carry the view and its name, in map order, to the spread call below.
            sharedElementPairs.add(Pair(view, transitionName))
        }

        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElementPairs.toTypedArray())
    }
}
