/*
 * Hosts the visual search flow, swapping each step's fragment into main_content. On a fresh start
 * onPostCreate picks the first screen: detections for a preloaded photo, the image selector for
 * returning users, otherwise the tutorial. Later steps are opened by the fragments through the
 * open methods. Each of those goes through setVisualSearchFragment, which replaces the current
 * fragment with animations and can add it to the back stack. The session flag
 * isVisualSearchVisitBefore is set whenever the selector opens, so the tutorial is skipped on
 * later visits.
 */
package es.braratra.elvatec.ui.visual_search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.DetectionBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.menu.viewModel.model.enterAnim
import es.braratra.elvatec.ui.menu.viewModel.model.exitAnim
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse

class VisualSearchActivity : QuaravoActivity() {

    /**
     * Parsed once, on first access, from the string passed to startActivity.
     */
    private val preloadPhotoUri: Uri by lazy {
        Uri.parse(intent.getStringExtra(KEY_WITH_PHOTO_PRELOAD))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment already shown, so a first
        // screen is only chosen on a fresh start.
        if (savedInstanceState != null) return
        // Checked in order: a preloaded photo beats the visited flag. None of these first screens
        // go on the back stack, so back from them leaves the activity.
        when {
            preloadPhotoUri != Uri.EMPTY -> openDetectionsVisualSearch(false, preloadPhotoUri)
            DIManager.getAppComponent().sessionData.isVisualSearchVisitBefore -> openSelectorVisualSearch(false)
            else -> setVisualSearchFragment(TutorialVisualSearchFragment.newInstance(), false)
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .enableToolbar(false)
    }

    fun openSelectorVisualSearch(addToBackStack: Boolean) {
        setVisualSearchFragment(SelectorImageVisualSearchFragment.newInstance(), addToBackStack)
        // Set after the selector is shown, so later launches without a photo open the selector
        // instead of the tutorial.
        DIManager.getAppComponent().sessionData.isVisualSearchVisitBefore = true
    }

    fun openDetectionsVisualSearch(addToBackStack: Boolean, uri: Uri) {
        setVisualSearchFragment(DetectionsImageVisualSearchFragment.newInstance(uri), addToBackStack)
    }

    fun openSelectorRecommendationsTypeVisualSearch(detection: DetectionBO) {
        setVisualSearchFragment(SelectorRecommendationsTypeVisualSearchFragment.newInstance(detection), true)
    }

    fun openDetailVisualSearch(resultType: Int) {
        setVisualSearchFragment(VisualSearchResultDetailFragment.newInstance(resultType), true)
    }

    private fun setVisualSearchFragment(fragment: Fragment, addToBackStack: Boolean) {
        // When the activity can no longer be used, the request is dropped silently.
        if (canUse()) {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            // Enter and exit animations for moving forward, then the pair used when popping back.
            ft.setCustomAnimations(enterAnim(true), exitAnim(true), enterAnim(false), exitAnim(false))
            // The fixed tag and the replace call keep a single fragment in main_content at any
            // time.
            ft.replace(R.id.main_content, fragment, MAIN_CONTENT)

            if (addToBackStack) {
                ft.addToBackStack(MAIN_CONTENT)
            }
            ft.commit()
        }
    }

    companion object {

        private const val KEY_WITH_PHOTO_PRELOAD = "KEY_WITH_PHOTO_PRELOAD"

        @JvmStatic
        fun startActivity(activity: Activity?, photoPreloadUri: String) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, VisualSearchActivity::class.java)
                intent.putExtra(KEY_WITH_PHOTO_PRELOAD, photoPreloadUri)
                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }

        private const val MAIN_CONTENT = "main_content"
    }
}
