/*
 * Shows ActivateClubFeelFragment full screen without a toolbar. The screen is started either
 * plainly or for a result. Either way, the caller's analytics procedence is passed under the
 * KEY_PROCEDENCE key and the screen slides in.
 */
package es.braratra.elvatec.ui.crm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.util.ActivityStarter
import es.braratra.elvatec.util.ViewUtils
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class ActivateClubFeelActivity : QuaravoActivity() {

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity, procedence: ProcedenceAnalyticsClubFeel?) {
            // The screen only opens when ViewUtils.canUse accepts the activity; otherwise the call
            // does nothing.
            if (ViewUtils.canUse(activity)) {
                val starter = Intent(activity, ActivateClubFeelActivity::class.java)
                starter.putExtra("KEY_PROCEDENCE", procedence)
                activity.startActivity(starter)
                activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun startActivityForResult(activity: Activity? = null, fragment: Fragment? = null, requestCode: Int, procedence: ProcedenceAnalyticsClubFeel?) {
            val bundle = HashMap<String, ProcedenceAnalyticsClubFeel?>()
            bundle["KEY_PROCEDENCE"] = procedence

            ActivityStarter.startActivityForResult(activity, fragment, requestCode, ActivateClubFeelActivity::class.java, bundle, R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Dependencies are injected into this activity before its content fragment is installed.
        DIManager.getAppComponent().inject(this)
        setFragment(ActivateClubFeelFragment.newInstance())
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).enableToolbar(false)
    }

}
