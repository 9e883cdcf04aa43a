/*
 * Collects email addresses typed by the user as chips and asks the view model to share a named
 * wishlist with the valid ones. Text in the input becomes a chip once it ends with a space. Valid
 * addresses go to emailList and invalid ones to errorEmailList, and these two lists decide whether
 * the error label and the chip group are shown. The share click sends only emailList, together
 * with the name that newInstance stored in the arguments. The view model's result LiveData then
 * drives the loading view, a success message followed by going back, or an error dialog.
 */
package es.braratra.android.project.features.wishlist.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.setVisible
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.quaravo.lefties.R

import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistShareViewModel
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.widget.cart.CartLoadingView
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.KeyboardUtils
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.ResourceUtil

class ShareGiftlistFragment : BaseFragment() {

    /**
     * Assigned in initializeView, which must run before the share click or any observer callback
     * uses it.
     */
    lateinit var viewmodel : GiftlistShareViewModel

    lateinit var wishlistName : String

    /**
     * Holds only addresses that passed isValidEmail, and only this list is sent when sharing; the
     * same address typed twice is stored twice.
     */
    var emailList: ArrayList<String> = arrayListOf()
    /**
     * Holds the chips' invalid addresses; while it is non-empty the email error label stays
     * visible.
     */
    var errorEmailList: ArrayList<String> = arrayListOf()

    /**
     * Counts chips added minus chips removed, and warningLabel is shown only while it is below 1;
     * for example, two chips give 2 and hide the label, and removing both brings it back to 0 and
     * shows it.
     */
    var warningShowCounter = 0

    @BindView(R.id.gift_list_share__icon__close) lateinit var closeButton: ImageView
    @BindView(R.id.gift_list_share__label__warning) lateinit var warningLabel: TextView
    @BindView(R.id.gift_list_share__label__email_error) lateinit var emailErrorLabel: TextView
    @BindView(R.id.gift_list_share__chip_group__email_list) lateinit var chipGroup: ChipGroup
    @BindView(R.id.gift_list_share__input__email) lateinit var emailInput: TextInputView
    @BindView(R.id.gift_list_share__loading_view__loading) lateinit var fullLoadingView : CartLoadingView

    override fun getLayoutResource(): Int = R.layout.fragment_giftlist_share

    override fun initializeView(savedInstanceState: Bundle?) {
        viewmodel = ViewModelProviders.of(this).get(GiftlistShareViewModel::class.java)
        viewmodel.getShareWishlistLiveData().observe(this, shareWishlistObserver)

        // Missing arguments or a missing key both give an empty name.
        wishlistName = arguments?.getString(KEY_WISHLIST_NAME, "").orEmpty()

        emailInput.setInputWatcher(getTextWatcher())
        closeButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    @OnClick(R.id.gift_list_share__action__share)
    fun onShareActionClick(){
        KeyboardUtils.hideSoftKeyboard(chipGroup)

        // The text is cleared here; the observer sets it again once the status is LOADING.
        fullLoadingView.setLoadingText("")
        fullLoadingView.setLoading()

        viewmodel.shareGiftListByEmails(emailList, wishlistName)
    }

    private fun addChipToGroup(emailString: String, isValidEmail: Boolean) {
        // The layout follows validity, and the chip is inflated without a parent so that it can be
        // added to chipGroup on the next lines.
        val chip = LayoutInflater.from(context).inflate((if (isValidEmail) R.layout.chip_ok else R.layout.chip_error), null, false) as Chip
        chip.text = emailString
        chip.isClickable = true
        chip.isCheckable = false
        chipGroup.addView(chip)
        // Removal goes by the chip's text, so when duplicates exist it drops the first matching
        // entry in the lists.
        chip.setOnCloseIconClickListener {
            removeEmailFromList(chip.text.toString())
            chipGroup.removeView(chip)
            emailErrorLabel.setVisible(checkIfAnyErrorEmail())
            chipGroup.setVisible(!errorEmailList.isEmpty() || !emailList.isEmpty())
        }
        // Empty text never creates a chip, because the watcher's isEmpty check rejects it.
        emailInput.setValue("")
    }

    private fun addEmailToList(email: String) {
        if (isValidEmail(email)) {
            emailList.add(email)
        } else {
            errorEmailList.add(email)
        }
    }

    private fun removeEmailFromList(email: String) {
        // The valid list is tried first; since validity depends only on the string, a given
        // address is found in only one of the two lists.
        if(!emailList.remove(email))
            errorEmailList.remove(email)

        warningShowCounter--
        warningLabel.setVisible(warningShowCounter < 1)
    }

    private fun checkIfAnyErrorEmail() : Boolean {
        return !errorEmailList.isEmpty()
    }

    private fun isValidEmail(email: CharSequence): Boolean {
        // matches() needs the whole input to be one address, unlike find(), which accepts input
        // that merely contains one.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun getTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    // A trailing space turns the typed text into an email chip
                    if(!TextUtils.isEmpty(it) && it.endsWith(" ") && !it.startsWith(" ")){
                        // The text is trimmed for the chip, the stored list and the validity
                        // check, so the trailing space does not make it invalid.
                        val emailString = it.toString().trim()
                        addChipToGroup(emailString, isValidEmail(emailString))
                        // The chip is added first, and then the list is updated, so the visibility
                        // checks below see the new entry.
                        addEmailToList(emailString)
                        emailErrorLabel.setVisible(checkIfAnyErrorEmail())
                        chipGroup.setVisible(!errorEmailList.isEmpty() || !emailList.isEmpty())
                        warningShowCounter++
                        warningLabel.setVisible(warningShowCounter < 1)
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        }
    }

    private val shareWishlistObserver = object : Observer<AsyncResult<Boolean>> {
        override fun onChanged(resource: AsyncResult<Boolean>?) {
            if (resource == null) {
                return
            }

            // Both flags are true for LOADING and SUCCESS, so the view stays shown for those two
            // statuses and is hidden on ERROR.
            fullLoadingView.setLoading(
                isLoadingOrSuccess(resource.status),
                isLoadingOrSuccess(resource.status))

            if(resource.status === AsyncResult.Status.LOADING) {
                val loadingText = ResourceUtil.getString(R.string.loading)
                fullLoadingView.setLoadingText(loadingText)
            }
            if(resource.status === AsyncResult.Status.SUCCESS) {
                val loadingText = ResourceUtil.getString(R.string.giftlist_shared_list)
                fullLoadingView.setLoadingText(loadingText)
                // The shared message stays visible for 2000 ms before going back; if the fragment
                // has no activity by then, nothing happens.
                LooperUtils.runOnUiDelayed(Runnable {
                    activity?.onBackPressed()
                }, 2000)
            }
            if(resource.status === AsyncResult.Status.ERROR) {
                // The dialog is not cancelable, and the loading view has already been hidden by
                // the setLoading call above.
                val dialog = DialogUtils.createOkDialog(activity, ResourceUtil.getString(R.string.default_error), false, null)
                dialog.show()
            }
        }

        private fun isLoadingOrSuccess(status: AsyncResult.Status?) : Boolean {
            return status === AsyncResult.Status.LOADING || status === AsyncResult.Status.SUCCESS
        }
    }

    companion object {

        private const val KEY_WISHLIST_NAME = "KEY_WISHLIST_NAME"

        @JvmStatic
        fun newInstance(wishlistName: String) : ShareGiftlistFragment {
            val shareFragment = ShareGiftlistFragment()
            val argumentsBundle = Bundle()
            // Stored under the same key that initializeView reads back into wishlistName.
            argumentsBundle.putString(KEY_WISHLIST_NAME, wishlistName)
            shareFragment.arguments = argumentsBundle
            return shareFragment
        }
    }
}
