/*
 * Opens a screen that hosts the privacy policy fragment: the static starter launches it only when
 * the calling activity passes ViewUtils.canUse, and once created the activity binds its views and
 * sets a new fragment as its content.
 */
package es.braratra.elvatec.ui.termsandconditions.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.termsandconditions.fragment.PrivacyPolicyFragment
import es.braratra.elvatec.util.ViewUtils

class PrivacyPolicyActivity : QuaravoActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        ButterKnife.bind(this)

        setFragment(PrivacyPolicyFragment.newInstance())
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        // Calls the superclass first so the base toolbar and content settings stay, then changes
        // only the back button so it shows a close icon.
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbarBackIcon(R.drawable.ic_close)
    }

    companion object {

        @JvmStatic
        fun startActivity(activity: Activity) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, PrivacyPolicyActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
