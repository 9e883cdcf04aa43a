/*
 * Contact form variant of ContactQuestionActivity whose toolbar depends on a resource flag. With
 * option_type_contact_question__has_toolbar_buttons set, it uses the edit/ok/close/cancel toolbar
 * layout with no drawer and no back arrow; otherwise it uses a toolbar with a back arrow. After
 * creation it shows an OptionTypeContactQuestionFragment, titles the screen as the contact form,
 * shows cancel and ok, and hides close and edit. Ok asks the fragment to send, and cancel acts
 * like back.
 */
package es.braratra.elvatec.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.user.fragment.OptionTypeContactQuestionFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class OptionTypeContactQuestionActivity : ContactQuestionActivity() {

    @JvmField
    @BindView(R.id.toolbar_ok)
    var okView: View? = null
    @JvmField
    @BindView(R.id.toolbar_edit)
    var editView: View? = null
    @JvmField
    @BindView(R.id.toolbar_cancel)
    var cancelView: View? = null
    @JvmField
    @BindView(R.id.toolbar_close)
    var closeView: View? = null

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        ButterKnife.bind(this)

        setFragment(OptionTypeContactQuestionFragment.newInstance())

        title.text = getString(R.string.contact_form)

        ViewUtils.setVisible(true, cancelView, okView)
        ViewUtils.setVisible(false, closeView, editView)
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder?): UnderActivity.Builder {
        return if (ResourceUtil.getBoolean(R.bool.option_type_contact_question__has_toolbar_buttons)) {
            super.configureActivityBuilder(builder)
                .enableDrawer(false)
                .setToolbarBack(false)
                .setToolbar(R.layout.toolbar_text_editok_closecancel)
        } else {
            super.configureActivityBuilder(builder)
                .setToolbarBack(true)
        }
    }

    @Optional
    @OnClick(R.id.toolbar_ok)
    fun onClickOk() {
        (fragment as? OptionTypeContactQuestionFragment)?.send()
    }

    @Optional
    @OnClick(R.id.toolbar_cancel)
    fun onClickCancel() {
        // Cancel reuses back handling, so it leaves the form the same way the system back key
        // does.
        onBackPressed()
    }

    companion object {

        fun startActivity(activity: Activity) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, OptionTypeContactQuestionActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }
    }
}
