/*
 * Both starters pack the same three extras through buildExtras and hand them to ActivityStarter
 * together with the caller's two animations. The screen reads KEY_ENTER_FIRST in onPostCreate to
 * build its fragment, and reads KEY_FROM_BOTTOM on back to pick the exit animation. The for-result
 * starter always sends enterFirst as false.
 */
package es.braratra.elvatec.ui.user.activity

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.user.fragment.SettingsProfileClubFeelFragment
import es.braratra.elvatec.util.ActivityStarter

/**
 * Club card settings of the user. It opens with the animations its starter chooses and closes with
 * their reverse; the origin travels as KEY_PROCEDENCE, where the fragment reads it.
 */
class SettingsProfileClubFeelActivity : QuaravoActivity() {

    companion object {
        /**
         * These keys are private, so only this class writes and reads these two extras; the origin
         * key is written as a literal in buildExtras.
         */
        private const val KEY_ENTER_FIRST = "KEY_ENTER_FIRST"
        private const val KEY_FROM_BOTTOM = "KEY_FROM_BOTTOM"

        @JvmStatic
        fun startActivity(activity: Activity?, enterFirst: Boolean, enterAnim: Int, exitAnim: Int, procedence: ProcedenceAnalyticsClubFeel?) {
            ActivityStarter.startActivity(activity, SettingsProfileClubFeelActivity::class.java,
                buildExtras(enterFirst, enterAnim, procedence), enterAnim, exitAnim)
        }

        @JvmStatic
        fun startActivityForResult(activity: Activity?, fragment: Fragment?, requestCode: Int, enterAnim: Int, exitAnim: Int, procedence: ProcedenceAnalyticsClubFeel?) {
            // enterFirst is fixed at false here, so a screen opened for a result always builds its
            // fragment with that flag off.
            ActivityStarter.startActivityForResult(activity, fragment, requestCode, SettingsProfileClubFeelActivity::class.java,
                buildExtras(false, enterAnim, procedence), enterAnim, exitAnim)
        }

        /**
         * KEY_FROM_BOTTOM comes from the enter animation. Passing R.anim.slide_from_bottom_enter
         * stores true; any other id, such as slide_from_right_enter, stores false. A null
         * procedence is stored as a null value.
         */
        private fun buildExtras(enterFirst: Boolean, enterAnim: Int, procedence: ProcedenceAnalyticsClubFeel?): Map<String, Any?> =
            mapOf(KEY_ENTER_FIRST to enterFirst, KEY_FROM_BOTTOM to (enterAnim == R.anim.slide_from_bottom_enter),
                "KEY_PROCEDENCE" to procedence)
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        DIManager.getAppComponent().inject(this)
        // A missing KEY_ENTER_FIRST extra falls back to false.
        setFragment(SettingsProfileClubFeelFragment.newInstance(intent.getBooleanExtra(KEY_ENTER_FIRST, false)))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaves the way the screen came in: a bottom entrance exits to the bottom, any other to the
        // right.
        if (intent.getBooleanExtra(KEY_FROM_BOTTOM, false)) {
            overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit)
        } else {
            // This branch is also taken when KEY_FROM_BOTTOM is missing, because the lookup
            // defaults to false.
            overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit)
        }
    }
}
