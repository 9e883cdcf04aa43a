/*
 * Confirms a successful password change. It shows ChangePasswordSuccessFragment under a titled
 * toolbar with a back arrow and no drawer, and always reports RESULT_OK when the user goes back.
 * Both launchers start it for a result with the fixed PASSWORD_CHANGED_REQUEST_CODE, one from an
 * activity and one from a fragment.
 */
package es.braratra.elvatec.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.user.fragment.ChangePasswordSuccessFragment
import es.braratra.elvatec.util.ViewUtils

class PasswordChangedSuccessActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
            .setToolbar(R.layout.toolbar_text_subtitle)
            .enableDrawer(false)
            .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        setTitle(R.string.change_pass_title)
        setFragment(ChangePasswordSuccessFragment.newInstance())
    }

    override fun onBackPressed() {
        // Does not call super, so back always finishes the screen with RESULT_OK and an empty
        // Intent for the caller's onActivityResult.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    companion object {
        /**
         * Callers compare against this code in onActivityResult to recognise the return from this
         * screen.
         */
        const val PASSWORD_CHANGED_REQUEST_CODE = 9844

        @JvmStatic
        fun startActivityForResult(activity: Activity) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, PasswordChangedSuccessActivity::class.java)
                activity.startActivityForResult(intent, PASSWORD_CHANGED_REQUEST_CODE)
            }
        }

        @JvmStatic
        fun startActivityForResult(fragment: Fragment) {
            val intent = Intent(fragment.context, PasswordChangedSuccessActivity::class.java)
            // Starting through the fragment delivers the result to that fragment's
            // onActivityResult rather than only to its activity.
            fragment.startActivityForResult(intent, PASSWORD_CHANGED_REQUEST_CODE)
        }
    }
}
