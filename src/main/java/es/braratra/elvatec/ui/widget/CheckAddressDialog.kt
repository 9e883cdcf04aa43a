/*
 * Address check dialog. The builder companion collects an address and a listener, build creates
 * the dialog, and showDialog inflates the layout, fills in the original and suggested state and
 * shows it. Button and checkbox handlers tell the listener whether the address must change,
 * whether to stop asking, and which address was checked. Views that may be absent from the layout
 * are nullable and their handlers are @Optional, so absent views are skipped.
 */
package es.braratra.elvatec.ui.widget

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class CheckAddressDialog private constructor(builder: Builder) {
    private var alertDialog: AlertDialog? = null

    /**
     * Both values are read from the shared companion when the dialog is built, and the companion
     * clears them right after, so a later build starts empty.
     */
    private val address: AddressBO? = Builder.addressBO
    private val listener: OnClickListener? = Builder.onClickListener

    @JvmField @BindView(R.id.check_address__container__root) var rootContainer: View? = null
    @BindView(R.id.check_address__label__address) lateinit var originalAddressLabel: TextView
    @BindView(R.id.check_address__label__suggested_address) lateinit var suggestedAddressLabel: TextView
    @BindView(R.id.check_address__switch__no_suggest) lateinit var switchAskAgain: SwitchCompat

    @JvmField @BindView(R.id.check_address__label__yes) var yesButton: TextView? = null
    @JvmField @BindView(R.id.check_address__label__no) var noButton: TextView? = null
    @JvmField @BindView(R.id.check_address__check__continue) var checkContinue: CompoundButton? = null
    @JvmField @BindView(R.id.check_address__check__suggested) var checkSuggested: CompoundButton? = null

    /**
     * Builder state lives in the companion and is shared by every caller, so the setters must be
     * followed by build before another dialog is configured.
     */
    companion object Builder {
        private var addressBO: AddressBO? = null
            private set
        private var onClickListener: OnClickListener? = null
            private set

        fun setAddress(addressBO: AddressBO?): Builder {
            Builder.addressBO = addressBO
            return this
        }

        fun setOnClickListener(listener: OnClickListener?): Builder {
            onClickListener = listener
            return this
        }

        fun build(): CheckAddressDialog {
            // The constructor copies the companion fields during initialization, so they can only
            // be cleared after construction.
            val dialog = CheckAddressDialog(this)
            Builder.addressBO = null
            onClickListener = null
            return dialog
        }
    }

    interface OnClickListener {
        fun onClick(mustChangeAddress: Boolean, noAskAgain: Boolean, addressBO: AddressBO?)
    }

    fun showDialog(activity: Activity): AlertDialog? {
        // If the activity cannot be used, nothing is inflated or shown, and the method returns the
        // dialog from an earlier call, or null.
        if (ViewUtils.canUse(activity)) {
            val inflater = activity.layoutInflater
            val view = inflater.inflate(R.layout.dialog_check_address, null)
            // Binding after inflation fills the view fields and wires the @OnClick methods to
            // views found in this layout.
            ButterKnife.bind(this, view)
            noButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    listener?.onClick(false, switchAskAgain.isChecked, address)
                }
            })
            yesButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Accepting always reports noAskAgain as true, regardless of the switch.
                    listener?.onClick(true, true, address)
                }
            })
            address?.let {
                val originalAddress = it.addressWithoutStateName
                // Example: an original address of length 10 and a state name of length 6 give a
                // span over positions 11 to 16, covering all but the first character of the state
                // name. With the single-space fallback, start and end are both 11, which makes an
                // empty span.
                val stateName = if (it.addressOnlyStateName.isNotEmpty()) {
                    it.addressOnlyStateName
                } else {
                    " "
                }
                val addressText = SpannableStringBuilder(originalAddress + stateName)
                addressText.setSpan(ForegroundColorSpan(ResourceUtil.getColor(R.color.cerise)), originalAddress.length + 1, originalAddress.length + stateName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                addressText.setSpan(StyleSpan(Typeface.BOLD), originalAddress.length + 1, originalAddress.length + stateName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                originalAddressLabel.text = addressText
                // Only the first suggestion is used; with no suggestions the label keeps its
                // layout text.
                it.addressSuggestion?.getOrNull(0)?.stateName?.let {
                    suggestedAddressLabel.text = CompatWrapper.fromHtml(ResourceUtil.getString(R.string.correct_state_suggested, it))?.let { it }

                }

                // Only a layout with both checkboxes takes this path, replacing the texts set
                // above with the bare state names.
                if ((checkContinue != null) and (checkSuggested != null)) {
                    originalAddressLabel.text = it.stateName
                    suggestedAddressLabel.text = it.addressSuggestion?.getOrNull(0)?.stateName?.let { it }
                }
            }

            val builder = AlertDialog.Builder(activity, R.style.AddressDialog)
                    .setView(view)
                    .setCancelable(true)

            alertDialog = builder.create()
            alertDialog?.let {
                it.show()
            }
        }
        return alertDialog
    }

    @Optional
    @OnClick(R.id.check_address__check__suggested)
    fun onCheckSuggestedClick() {
        // The two checkboxes act as a pair: clicking one clears the other.
        checkContinue?.isChecked = false
    }

    @Optional
    @OnClick(R.id.check_address__check__continue)
    fun onCheckContinueClick() {
        checkSuggested?.isChecked = false
    }

    @Optional
    @OnClick(R.id.check_address__button__continue)
    fun onContinueClick() {
        // Continue keeps the original address only when its checkbox is checked; otherwise it
        // behaves like the yes button.
        if (checkContinue?.isChecked == true) {
            listener?.onClick(false, switchAskAgain.isChecked, address)

        } else {
            listener?.onClick(true, true, address)
        }
        // The listener is notified before dismissal, so it runs while the dialog is still showing.
        alertDialog?.dismiss()
    }

    @Optional
    @OnClick(R.id.check_address__button__close)
    fun onCloselick() {
        // Closing dismisses the dialog without notifying the listener.
        alertDialog?.dismiss()
    }


}
