/*
 * Lets the user type a numeric code to open a giftlist reached through a shared token. newInstance
 * stores the token in the fragment arguments, and initializeView reads it back. The access button
 * stays disabled until the code field has text. Tapping it sends the code and token to the view
 * model, and its LiveData result drives the observer. A loading status shows progress, and a
 * result carrying a pin opens the purchase screen and closes the host activity. An error or a
 * missing pin shows the no-results dialog.
 */
package es.braratra.android.project.features.wishlist.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import com.quaravo.lefties.R
import es.braratra.android.project.features.wishlist.ui.activity.GiftlistPurchaseActivity
import es.braratra.android.project.features.wishlist.ui.dialog.GiftlistNoResultsDialog
import es.braratra.android.project.features.wishlist.ui.viewmodel.EnterGiftlistFromSharedTokenViewModel
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.widget.input.TextInputView
import kotlin.jvm.JvmStatic

class EnterGiftlistFromSharedTokenFragment : BaseFragment(), TextWatcher {

    @BindView(R.id.giftlist_code__input__code)
    lateinit var codeInput: TextInputView

    @BindView(R.id.giftlist_code__button__create_new)
    lateinit var accessButton: Button

    lateinit var viewModel: EnterGiftlistFromSharedTokenViewModel

    lateinit var sharedToken: String

    companion object {
        /**
         * Argument key written by newInstance and read back in initializeView.
         */
        private const val SHARED_TOKEN: String = "shared_token"

        @JvmStatic
        fun newInstance(sharedToken: String): EnterGiftlistFromSharedTokenFragment {

            val fragment = EnterGiftlistFromSharedTokenFragment()

            val args = Bundle()

            args.putString(SHARED_TOKEN, sharedToken)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Null results and unlisted statuses are ignored, and a SUCCESS without data also does
     * nothing, so any loading state stays as it was.
     */
    private val requestEventTypeObserver = Observer<AsyncResult<WishlistBO>> {
        it?.let {
            when (it.status) {
                AsyncResult.Status.SUCCESS -> {
                    if (it.data != null) {
                        success(it.data)
                    }
                }
                AsyncResult.Status.ERROR -> error()
                AsyncResult.Status.LOADING -> setLoading(true)
                else -> {
                }
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_code_giftlist
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // ViewModelProviders scopes the view model to this fragment, so it and its LiveData
        // outlive configuration changes.
        viewModel = ViewModelProviders.of(this).get(EnterGiftlistFromSharedTokenViewModel::class.java)

        viewModel.requestValidateCodeLiveData().observe(this, requestEventTypeObserver)

        // Starts disabled because the field is empty; onTextChanged turns it on once text is
        // entered.
        accessButton.isEnabled = false

        codeInput.setInputWatcher(this)
        codeInput.input.inputType = InputType.TYPE_CLASS_NUMBER

        sharedToken = arguments?.getString(SHARED_TOKEN).toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            // A null sequence leaves the button as it is; typing "1" enables it, and deleting that
            // digit disables it again.
            accessButton.isEnabled = s.length > 0
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // NOT USED
    }

    override fun afterTextChanged(s: Editable?) {
        // NOT USED
    }

    @OnClick(R.id.giftlist_code__button__create_new)
    fun validateGiftList() {
        // The outcome arrives later through requestEventTypeObserver, not as a return value.
        viewModel.onValidateEnvent(codeInput.value, sharedToken)
    }

    private fun success(wishlistBO: WishlistBO?) {
        // A success counts only when it carries a pin; without one it is handled like an error.
        val pin = wishlistBO?.pin
        if (pin != null) {
            setLoading(false)
            activity?.let {
                GiftlistPurchaseActivity.startActivity(it, sharedToken, pin, true)
            }
            // Without an activity to close, fall back to the error dialog
            activity?.finish() ?: error()
        } else {
            error()
        }
    }

    private fun error() {
        // Loading is cleared before the dialog appears, so the progress indicator does not stay
        // visible behind it.
        setLoading(false)
        showNoResultsDialog()
    }

    private fun showNoResultsDialog() {
        // The dialog is shown through the child fragment manager, which ties it to this fragment's
        // lifecycle.
        GiftlistNoResultsDialog.newInstance().show(childFragmentManager, "")
        setLoading(false)
    }

}
