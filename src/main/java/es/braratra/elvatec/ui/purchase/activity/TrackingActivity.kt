/*
 * Shows tracking for an order and an optional suborder. startActivity stores both ids as intent
 * extras and slides the screen up. onPostCreate reads them back into a TrackingFragment under a
 * subtitle toolbar with a close icon. Back plays the reverse slide.
 */
package es.braratra.elvatec.ui.purchase.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.purchase.fragment.TrackingFragment

class TrackingActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .setToolbarBackIcon(R.drawable.toolbar_close)
                .setToolbar(R.layout.toolbar_text_subtitle)
                .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Clears the title so the toolbar starts blank.
        title = ""
        // Without KEY_ORDER no fragment is set. KEY_SUBORDER falls back to -1 when missing,
        // although startActivity always fills it.
        if (intent != null && intent.hasExtra("KEY_ORDER")) {
            setFragment(TrackingFragment.newInstance(intent.getLongExtra("KEY_ORDER", 0),
                    intent.getLongExtra("KEY_SUBORDER", -1)))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_from_top_enter_slow, R.anim.slide_from_bottom_exit)
    }

    companion object {

        fun startActivity(activity: Activity, idOrder: Long, idSuborder: Long) {
            val intent = Intent(activity, TrackingActivity::class.java)
            intent.putExtra("KEY_ORDER", idOrder)
            intent.putExtra("KEY_SUBORDER", idSuborder)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
        }
    }
}
