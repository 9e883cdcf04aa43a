/*
 * Hosts IndomErrorCartFragment under a logo toolbar with a back button, attaching the fragment in
 * onPostCreate once the base activity has finished its own setup. The static startActivity adds
 * NEW_TASK and CLEAR_TOP flags and applies the fade-in transition only when the caller is an
 * AppCompatActivity.
 */
package es.braratra.elvatec.ui.cart.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.cart.fragment.IndomErrorCartFragment

class IndomErrorCartActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder?): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .setToolbar(R.layout.toolbar_main_logo)
                .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setFragment(IndomErrorCartFragment.newInstance())
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context?) {
            val intent = Intent(context, IndomErrorCartActivity::class.java)
            // NEW_TASK lets a non-Activity Context start this screen, and CLEAR_TOP finishes any
            // activities stacked above an existing instance instead of pushing a second copy.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context?.startActivity(intent)
            // overridePendingTransition exists only on activities, so other contexts get the
            // default animation.
            if(context is AppCompatActivity)
                context.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
        }
    }

}
