/*
 * Hosts ClubFeelCMSFragment with a close icon in the toolbar and holds the request codes that
 * fragment uses. startActivity opens it without extras.
 */
package es.braratra.elvatec.ui.crm

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity

import kotlin.jvm.JvmStatic

class ClubFeelCmsActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        val toolbarBuilder = super.configureActivityBuilder(builder)
        // The builder returned by super keeps the base settings, and only the close icon and the
        // back flag are added to it.
        toolbarBuilder.setToolbarBackIcon(R.drawable.toolbar_close).setToolbarBack(true)
        return toolbarBuilder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragment(ClubFeelCMSFragment.newInstance())
    }

    companion object {

        /**
         * The two codes must stay distinct, because the fragment's onActivityResult branches on
         * each of them.
         */
        const val REQUEST_CODE_ACTIVATE_CLUB_FEEL_ACTIVITY = 10001
        const val REQUEST_CODE_WELCOME_FEEL_ACTIVITY = 10006

        @JvmStatic
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, ClubFeelCmsActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
