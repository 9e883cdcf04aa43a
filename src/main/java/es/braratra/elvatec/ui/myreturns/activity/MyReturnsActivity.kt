/*
 * Shows the user's list of returns in MyReturnsFragment under a fixed title. The launch intent's
 * show_contact_button flag decides the toolbar layout, which configureActivityBuilder sets up.
 * onPostCreate binds views and attaches the fragment afterwards.
 */
package es.braratra.elvatec.ui.myreturns.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import butterknife.ButterKnife
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.myreturns.fragment.MyReturnsFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class MyReturnsActivity : QuaravoActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        ButterKnife.bind(this)

        setFragment(MyReturnsFragment.newInstance())
        setupTitle()
    }

    private fun setupTitle() {
        mTitleTV?.text = ResourceUtil.getString(R.string.my_returns)
        super.setTitle("")
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        // Dependency injection runs here, before the super call configures the builder.
        DIManager.getAppComponent().inject(this)
        val showContactButton = intent.getBooleanExtra(SHOW_CONTACT_BUTTON, false)
        // The contact flag wins over the resource flag. For example, flag false and
        // my_returns_screen_has_toolbar_center true gives toolbar_text_subtitle, and both false
        // gives toolbar_text_subtitle_align_start.
        val toolbar =
            if (showContactButton) R.layout.toolbar_text_contact
            else if (ResourceUtil.getBoolean(R.bool.my_returns_screen_has_toolbar_center)) R.layout.toolbar_text_subtitle
            else R.layout.toolbar_text_subtitle_align_start
        super.configureActivityBuilder(builder).apply {
            setToolbar(toolbar)
            setToolbarBack(true)
            setToolbarBackIcon(R.drawable.toolbar_back)
        }
        // As in the detail screen, the passed-in builder is returned, not the super call's result.
        return builder
    }

    companion object {

        private const val SHOW_CONTACT_BUTTON = "show_contact_button"

        @JvmStatic
        @JvmOverloads
        fun startActivity(activity: Activity?, showContactButton: Boolean = false) {
            // When ViewUtils.canUse rejects the activity, no screen is opened and no transition
            // runs.
            if (ViewUtils.canUse(activity)) {
                val myReturnsIntent = Intent(activity, MyReturnsActivity::class.java)
                myReturnsIntent.putExtra(SHOW_CONTACT_BUTTON, showContactButton)
                activity?.startActivity(myReturnsIntent)
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }
    }
}
