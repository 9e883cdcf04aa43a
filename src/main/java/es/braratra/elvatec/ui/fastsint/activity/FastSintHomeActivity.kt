/*
 * Hosts the fast sint home screen with the toolbar turned off and FastSintHomeFragment placed
 * after the base post-create step. There are two entry points. startActivity makes home the root
 * of a fresh task and drops the caller's screens. startActivityNoAnimation brings back a home
 * instance already on the stack and fades it in.
 */
package es.braratra.elvatec.ui.fastsint.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.fastsint.fragment.FastSintHomeFragment
import es.braratra.elvatec.util.ViewUtils

class FastSintHomeActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .enableToolbar(false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setFragment(FastSintHomeFragment.newInstance())
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity?) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, FastSintHomeActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity?.startActivity(intent)
            }
        }

        @JvmStatic
        fun startActivityNoAnimation(activity: Activity?) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, FastSintHomeActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity?.startActivity(intent)
                // The fade-in with the slow no-op exit replaces the default transition.
                activity?.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
            }
        }
    }

}
