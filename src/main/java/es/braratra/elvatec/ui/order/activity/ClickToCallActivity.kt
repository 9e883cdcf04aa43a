/*
 * Hosts the click-to-call fragment in a screen with a back toolbar and pairs its entry and exit
 * with slide animations. The static starter checks the caller with ViewUtils.canUse before
 * launching anything.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import butterknife.ButterKnife
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.ClickToCallFragment
import es.braratra.elvatec.util.ViewUtils
import kotlin.jvm.JvmStatic

class ClickToCallActivity : QuaravoActivity() {
    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        // Guarded because the title view can be null; the fragment is set either way.
        if (mTitleTV != null) {
            mTitleTV.setText(R.string.click_to_call_title)
        }
        setFragment(ClickToCallFragment.newInstance())
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).setToolbarBack(true).setToolbarBackIcon(R.drawable.toolbar_back)
    }

    /**
     * Back closes the screen without calling super. The transition is overridden after finish so
     * the exit slides out to the right, the reverse of the entry animation used in startActivity.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit)
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity?) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, ClickToCallActivity::class.java)
                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }
    }
}
