/*
 * Hosts BenefitsClubFeelFragment with a back-enabled toolbar and plays a slide animation when
 * going back. The companion starters put the origin enum under "KEY_PROCEDENCE", the same key
 * ActivateClubFeelFragment reads. startActivity replaces a null origin with
 * NOT_SPECIFIED_BY_DEVELOPER, while startActivityForResult passes it through unchanged, so null
 * can be stored.
 */
package es.braratra.elvatec.ui.crm

import android.app.Activity
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.util.ActivityStarter

import kotlin.jvm.JvmStatic

class BenefitsClubFeelActivity : QuaravoActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The fragment is set in onPostCreate, after the base activity's onCreate has finished.
        setFragment(BenefitsClubFeelFragment.newInstance())
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder?): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
            .setToolbarBack(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so that the custom slide animations apply to the transition that
        // super's back handling triggers.
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit)
    }

    companion object {
        @JvmStatic
        fun startActivity(
            activity: Activity?,
            enterAnim: Int = 0,
            exitAnim: Int = 0,
            procedence: ProcedenceAnalyticsClubFeel?
        ) {
            val toProcedence = procedence ?: ProcedenceAnalyticsClubFeel.NOT_SPECIFIED_BY_DEVELOPER
            ActivityStarter.startActivity(activity, BenefitsClubFeelActivity::class.java, mapOf("KEY_PROCEDENCE" to toProcedence), enterAnim, exitAnim)
        }

        @JvmStatic
        @JvmOverloads
        fun startActivityForResult(
            activity: Activity? = null,
            enterAnim: Int = 0,
            exitAnim: Int = 0,
            requestCode: Int,
            procedence: ProcedenceAnalyticsClubFeel?
        ) {
            // Unlike startActivity, a null procedence is not defaulted here and goes into the
            // extras map as null.
            ActivityStarter.startActivityForResult(activity, null, requestCode, BenefitsClubFeelActivity::class.java, mapOf("KEY_PROCEDENCE" to procedence), enterAnim, exitAnim)
        }
    }
}
