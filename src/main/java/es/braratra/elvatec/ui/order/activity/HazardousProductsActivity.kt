/*
 * Presents HazardousProductsFragment on a screen that slides in from the right and shows a close
 * icon in place of the usual back arrow. The companion launcher accepts a nullable activity: the
 * canUse check guards the launch, and the safe calls skip both steps when the activity is null.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.HazardousProductsFragment
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class HazardousProductsActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .setToolbarBackIcon(R.drawable.toolbar_close)
                .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setFragment(HazardousProductsFragment.newInstance())
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity?) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, HazardousProductsActivity::class.java)
                activity?.startActivity(intent)
                // The transition is applied right after startActivity so it covers this launch,
                // while the calling screen's exit uses no_animation_slow.
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.no_animation_slow)
            }
        }
    }
}
