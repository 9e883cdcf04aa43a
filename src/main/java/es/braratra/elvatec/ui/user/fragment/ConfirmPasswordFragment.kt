/*
 * Asks the user for their password and returns it to the calling activity as a result. When the
 * input is valid and the activity is usable, the password goes into an intent under
 * EXTRA_PASSWORD, the result is RESULT_OK and the activity finishes.
 */
package es.braratra.elvatec.ui.user.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.quaravo.lefties.R
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.util.ViewUtils
import kotlin.jvm.JvmStatic

class ConfirmPasswordFragment : BaseFragment() {

    @BindView(R.id.loading)
    lateinit var loadingView: View

    @BindView(es.braratra.elvatec.R.id.confirm_password__input__password)
    lateinit var passwordInput: TextInputView

    override fun getLayoutResource(): Int {
        return es.braratra.elvatec.R.layout.fragment_confirm_password
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Marking the input required makes validate fail when it is left empty.
        passwordInput.setRequiredInput(true)
    }

    @OnClick(R.id.confirm_password__button__continue)
    fun continueWithPassword() {
        // The method does nothing when the activity is not usable or validation fails. In either
        // case no result is set and the activity stays open.
        if (ViewUtils.canUse(activity)) {
            if (passwordInput.validate()) {
                val intent = Intent()
                intent.putExtra(EXTRA_PASSWORD, passwordInput.value)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        // The loading view is only toggled while the fragment is added.
        if (isAdded()) {
            ViewUtils.setVisible(loading, loadingView)
        }
    }

    companion object {

        /**
         * The caller reads the returned password from the result intent under this key.
         */
        const val EXTRA_PASSWORD = "password"

        @JvmStatic
        fun newInstance(): ConfirmPasswordFragment {
            return ConfirmPasswordFragment()
        }
    }
}
