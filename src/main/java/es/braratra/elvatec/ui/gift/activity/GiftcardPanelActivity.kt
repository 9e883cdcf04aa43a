/*
 * Hosts the gift card panel fragment under a toolbar with a close icon. startActivity launches it
 * only from a usable Activity, so a null or non-Activity context does nothing, and it plays a
 * slide-from-bottom transition.
 */
package es.braratra.elvatec.ui.gift.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.gift.fragment.GiftCardPanelFragment
import es.braratra.elvatec.util.ViewUtils

class GiftcardPanelActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
            .setToolbarBackIcon(R.drawable.toolbar_close)
            .enableToolbar(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The fragment is attached after onCreate has finished, and no extras are passed to it.
        setFragment(GiftCardPanelFragment.newInstance())
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context?) {
            // The is check smart-casts context to Activity, which the overridePendingTransition
            // call below requires.
            if (context is Activity
                && ViewUtils.canUse(context)
            ) {
                context.startActivity(
                    Intent(
                        context,
                        GiftcardPanelActivity::class.java
                    )
                )
                context.overridePendingTransition(
                    R.anim.slide_from_bottom_enter,
                    R.anim.slide_from_bottom_exit
                )
            }
        }
    }
}
