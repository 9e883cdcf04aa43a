/*
 * Hosts the gender selection screen. The companion helper starts it as the root of a fresh task,
 * using one of two transition pairs, and onCreate puts a single MassimoSelectGenderFragment in it.
 * Dagger injection runs inside configureActivityBuilder before the superclass builds the activity,
 * and the returned builder gets the main logo toolbar.
 */
package es.braratra.elvatec.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.android.project.model.appconfig.StatusApp
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.home.fragment.MassimoSelectGenderFragment

class MassimoSelectGenderActivity : QuaravoActivity() {

    companion object {

        @JvmOverloads
        fun startActivity(activity: Activity, animate: Boolean = true) {
            val intent = Intent(activity, MassimoSelectGenderActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
                // Back from this screen cannot return to the caller.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            activity.startActivity(intent)
            // The transition is set right after startActivity so it applies to this launch; with
            // animate false the screen fades in instead of sliding from the right.
            if (animate) {
                activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            } else {
                activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
            }
        }

        fun startActivityNoAnimation(activity: Activity) {
            startActivity(activity, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate does not check savedInstanceState, so a new fragment instance is created every
        // time the activity is created, re-creation included.
        val fragment = MassimoSelectGenderFragment.newInstance()
        setFragment(fragment)
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder?): UnderActivity.Builder {

        //Inyecting dagger to activity
        DIManager.getAppComponent().inject(this)

        val builderActivity = super.configureActivityBuilder(builder)

        return builderActivity
            .setToolbar(R.layout.toolbar_main_logo)
    }

    override fun processEventWhenSpecialSalesPeriodHasStarted(statusApp: StatusApp, dialogTitle: String, dialogBody: String) {
        // Intentionally does nothing on this screen
    }
}
