package es.braratra.elvatec.ui.user.activity

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.user.fragment.WelcomeFeelFragment
import es.braratra.elvatec.util.ActivityStarter

/**
 * Welcome screen of the club card, shown once the user is in the club. The origin travels as
 * KEY_PROCEDENCE, where the fragment reads it for analytics.
 */
class WelcomeFeelActivity : QuaravoActivity() {

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity?, procedence: ProcedenceAnalyticsClubFeel?) {
            ActivityStarter.startActivity(activity, WelcomeFeelActivity::class.java, mapOf("KEY_PROCEDENCE" to procedence),
                R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
        }

        @JvmStatic
        @JvmOverloads
        fun startActivityForResult(activity: Activity? = null, fragment: Fragment? = null, requestCode: Int, procedence: ProcedenceAnalyticsClubFeel?) {
            ActivityStarter.startActivityForResult(activity, fragment, requestCode, WelcomeFeelActivity::class.java,
                mapOf("KEY_PROCEDENCE" to procedence), R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).enableToolbar(false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setFragment(WelcomeFeelFragment.newInstance())
    }
}
