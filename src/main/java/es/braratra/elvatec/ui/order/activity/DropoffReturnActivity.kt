/*
 * Shows the drop-off return fragment under a title, keeps the inherited toolbar builder and uses
 * slide animations on entry and on back.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.DropoffReturnFragment
import es.braratra.elvatec.util.ViewUtils
import kotlin.jvm.JvmStatic

class DropoffReturnActivity : QuaravoActivity() {
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        // Null-guarded title; the fragment is set regardless.
        if (mTitleTV != null) {
            mTitleTV.setText(R.string.return__dropoff_title)
        }
        setFragment(DropoffReturnFragment.newInstance())
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit)
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity?) {
            // Returns early when the caller can't be used, so no intent or transition is created;
            // the ?. calls below are there only because the parameter type is nullable.
            if (!ViewUtils.canUse(activity)) {
                return
            }
            val intent = Intent(activity, DropoffReturnActivity::class.java)
            activity?.startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
        }
    }
}
