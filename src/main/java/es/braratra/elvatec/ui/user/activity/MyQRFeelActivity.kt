/*
 * Shows a MyQrFeelFragment in a screen whose toolbar has a back arrow and the ic_log_out_feel
 * drawer icon. The companion offers two launchers: a plain start that first checks the caller with
 * ViewUtils.canUse, and a for-result start that hands the work to ActivityStarter. Both use the
 * same slide-in animations.
 */
package es.braratra.elvatec.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.user.fragment.MyQrFeelFragment
import es.braratra.elvatec.util.ActivityStarter
import es.braratra.elvatec.util.ViewUtils

class MyQRFeelActivity : QuaravoActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setFragment(MyQrFeelFragment.newInstance())
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
            .setToolbarBack(true)
            .setToolbarDrawerIcon(R.drawable.ic_log_out_feel)
    }

    companion object{
        @JvmStatic
        fun startActivity(activity: Activity?){
            if (ViewUtils.canUse(activity)){
                val intent:Intent = Intent(activity, MyQRFeelActivity::class.java)
                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }
        
        /**
         * Because activity and fragment have defaults, JvmOverloads gives Java callers extra
         * overloads that drop fragment, or both activity and fragment. requestCode is always
         * required.
         */
        @JvmStatic
        @JvmOverloads
        fun startActivityForResult(activity: Activity? = null, fragment: Fragment? = null, requestCode: Int){
            ActivityStarter.startActivityForResult(activity,
                fragment,
                requestCode,
                MyQRFeelActivity::class.java,
                enterAnim = R.anim.slide_from_right_enter,
                exitAnim = R.anim.slide_from_left_exit_slow)
        }
    }
}
