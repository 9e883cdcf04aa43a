/*
 * Hosts the location info screen in an empty toolbar layout with a close icon, showing
 * InfoLocationFragment. The screen is opened for a result, so the caller's onActivityResult runs
 * when it finishes.
 */
package es.braratra.elvatec.ui.fastsint.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.fastsint.fragment.InfoLocationFragment
import es.braratra.elvatec.util.ViewUtils

class InfoLocationActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .setToolbar(R.layout.toolbar_empty)
                .setToolbarBackIcon(R.drawable.ic_close)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val infoLocationFragment = InfoLocationFragment.newInstance()

        setFragment(infoLocationFragment)
    }

    companion object {

        /**
         * This is the request code for startActivityForResult, so the caller's onActivityResult
         * sees 100 for this screen.
         */
        private const val RESULT_CODE = 100

        @JvmStatic
        fun startActivity(activity: Activity?) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, InfoLocationActivity::class.java)
                // Because it starts for a result, the caller must be an Activity that handles
                // onActivityResult. A rejected or null caller starts nothing.
                activity?.startActivityForResult(intent, RESULT_CODE)
            }
        }

    }

}
