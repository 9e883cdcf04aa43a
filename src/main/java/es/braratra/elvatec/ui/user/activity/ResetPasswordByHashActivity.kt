/*
 * Lets the user set a new password from a hash passed in the launch intent. The launcher stores
 * the hash as the HASHCODE_PASS extra, and onPostCreate reads it back to build a
 * ResetPasswordByHashFragment. The toolbar's ok button first validates and updates the password
 * through that fragment, then goes home once the fragment reports it updated. Entry and exit
 * animations both follow the enter_from_bottom flag.
 */
package es.braratra.elvatec.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.user.fragment.ResetPasswordByHashFragment
import es.braratra.elvatec.util.KeyboardUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class ResetPasswordByHashActivity : QuaravoActivity() {

    companion object {
        const val HASHCODE_PASS = "HASHCODE_PASS"

        @JvmStatic
        fun startActivity(activity: Activity, hashcode: String) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, ResetPasswordByHashActivity::class.java)
                // An empty hash is left out, so the new screen shows no fragment for it.
                if (!TextUtils.isEmpty(hashcode)) {
                    intent.putExtra(HASHCODE_PASS, hashcode)
                }
                activity.startActivity(intent)
                // The caller stays still with no_animation_slow while this screen slides in from
                // the bottom or the right. onBackPressed reverses the same choice.
                if (ResourceUtil.getBoolean(R.bool.enter_from_bottom)) {
                    activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
                } else {
                    activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.no_animation_slow)
                }
            }
        }
    }

    @BindView(R.id.toolbar_title)
    lateinit var titleView: TextView
    @BindView(R.id.toolbar_ok)
    lateinit var okView: View
    @BindView(R.id.toolbar_close)
    lateinit var closeView: View
    @BindView(R.id.toolbar_edit)
    lateinit var editView: View
    @BindView(R.id.toolbar_cancel)
    lateinit var cancelView: View

    /**
     * Both are set only when the intent carries a non-empty HASHCODE_PASS value. A null value
     * becomes an empty string, and no fragment is made.
     */
    lateinit var hashCodePass: String
    lateinit var fragment: ResetPasswordByHashFragment

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
            .setToolbar(R.layout.toolbar_text_editok_closecancel)
            .enableDrawer(false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Binding must come before initToolbar, which reads the lateinit views and would throw if
        // they were still unset.
        ButterKnife.bind(this)
        DIManager.getAppComponent().inject(this)
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null && bundle.containsKey(HASHCODE_PASS)) {
                hashCodePass = bundle.getString(HASHCODE_PASS) ?: ""
                if (!TextUtils.isEmpty(hashCodePass)) {
                    fragment = ResetPasswordByHashFragment.newInstance(hashCodePass)
                    setFragment(fragment)
                }
            }
        }

        initToolbar()
    }

    private fun initToolbar() {
        titleView.setText(R.string.change_pass_title)

        ViewUtils.setVisible(false, closeView, editView)
        ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.next_ok_action_in_toolbar), okView)
        ViewUtils.setVisible(true, cancelView)
    }

    @OnClick(R.id.toolbar_ok)
    fun onOkButtonClick() {
        // The same button does two jobs: once the fragment reports the password updated, the next
        // tap goes home and finishes this screen.
        if (fragment.isPasswordUpdated!!) {
            DIManager.getAppComponent().navigationManager.goToHome(this)
            finish()
        } else {
            val valid = fragment.checkFieldValidations()
            // Passing !valid gives true for an invalid form. The keyboard is hidden only when the
            // form is valid, right before the update starts.
            fragment.showWarningMessage(!valid)
            if (valid) {
                KeyboardUtils.hideSoftKeyboard(okView)
                fragment.updatePassword()
            }
        }
    }

    @OnClick(R.id.toolbar_cancel)
    fun onCancelButtonClick() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Runs super first, then overrides the exit animation to mirror the entry: bottom exit
        // when enter_from_bottom is set, otherwise right exit.
        super.onBackPressed()
        if (ResourceUtil.getBoolean(R.bool.enter_from_bottom)) {
            overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit)
        } else {
            overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_right_exit)
        }
    }
}
