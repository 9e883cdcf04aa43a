/*
 * Shows a single GovernmentIdFragment inside the shared QuaravoActivity shell, with the logo
 * toolbar and a back arrow. Callers open it through the companion startActivity, which adds no
 * extras, so the fragment is built without arguments.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.GovernmentIdFragment
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class GovernmentIdActivity : QuaravoActivity() {
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The fragment is attached only after the base class's onPostCreate has run.
        setFragment(GovernmentIdFragment.newInstance())
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .setToolbar(R.layout.toolbar_main_logo)
                .setToolbarBack(true)
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            // Nothing is launched when ViewUtils.canUse rejects the caller.
            if (ViewUtils.canUse(activity)) {
                activity.startActivity(Intent(activity, GovernmentIdActivity::class.java))
            }
        }
    }

}
