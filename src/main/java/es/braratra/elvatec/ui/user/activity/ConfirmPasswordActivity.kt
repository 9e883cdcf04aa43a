/*
 * Hosts the password confirmation screen. A caller starts it for a result through the companion
 * launcher, which slides it in from the right. Once created, it shows a ConfirmPasswordFragment
 * under a toolbar with a back arrow.
 */
package es.braratra.elvatec.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.user.fragment.ConfirmPasswordFragment
import es.braratra.elvatec.util.ViewUtils

class ConfirmPasswordActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder?): UnderActivity.Builder? {
        return super.configureActivityBuilder(builder)
            .setToolbarBackIcon(R.drawable.toolbar_back)
            .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        setFragment(ConfirmPasswordFragment.newInstance())
    }

    companion object {

        @JvmStatic
        fun startActivityForResult(activity: Activity, code: Int) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, ConfirmPasswordActivity::class.java)
                activity.startActivityForResult(intent, code)
                activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }
    }
}
