/*
 * Gift-options form for the shopping cart, covering envelope type, gift ticket and a gift message
 * with a 200-character counter. initializeView gets a GiftOptionsViewModel, wires the envelope
 * views, check boxes, add button and counter, and then observes two LiveData streams. Cart data
 * fills the form. The update result calls the activity's back press on success or shows an error.
 * The add button reads the form state, sends it to the view model and tracks an analytics event
 * tagged with the procedence from the arguments. A KeyBoardManager, created only when the activity
 * can be used, scrolls the form when the keyboard opens and drops its listener in onDestroyView.
 */
package es.braratra.elvatec.ui.order.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.viewmodel.GiftOptionsViewModel
import es.braratra.elvatec.ui.widget.gift.EnvelopView
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.util.KeyBoardManager
import es.braratra.elvatec.util.KeyBoardManager.KeyBoardVisualStateListener
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

/**
 * Implements KeyBoardVisualStateListener so it can register itself with the KeyBoardManager in
 * listenToKeyboardVisualStates.
 */
class AddGiftOptionsFragment: BaseFragment(), KeyBoardVisualStateListener {

    @BindView(R.id.gift__scroll)
    lateinit var scrollView: ScrollView

    /**
     * These four bindings are nullable, and every use of them goes through a null check or a safe
     * call.
     */
    @JvmField
    @BindView(R.id.gift__group__envelop_views)
    var envelopGroup: View? = null

    @JvmField
    @BindView(R.id.gift__widget__envelop_standard)
    var standardEnvelopView: EnvelopView? = null

    @JvmField
    @BindView(R.id.gift__widget__envelop_special_gift)
    var giftSpecialEnvelopView: EnvelopView? = null

    @JvmField
    @BindView(R.id.gift__check__envelop)
    var envelopCheckBox: CompoundButton? = null

    @BindView(R.id.gift_message_input)
    lateinit var messageInput: TextInputView

    @BindView(R.id.gift__label__character_counter)
    lateinit var characterCounterLabel: TextView

    @BindView(R.id.gift_ticket_check__gift_ticked)
    lateinit var giftTicketCheckBox: CompoundButton

    @BindView(R.id.gift__check__add_message)
    lateinit var addMessageCheckBox: CompoundButton

    @BindView(R.id.gift__button__add)
    lateinit var addGiftsButton: Button

    @BindView(R.id.gift__container__root)
    lateinit var rootContainer: ViewGroup

    /**
     * Stays null unless listenToKeyboardVisualStates finds the activity usable, so every use is a
     * safe call.
     */
    private var keyBoardManager: KeyBoardManager? = null
    /**
     * Assigned in initializeView; onResume and the setup methods rely on that having run first.
     */
    private lateinit var giftViewModel: GiftOptionsViewModel

    companion object {

        /**
         * Argument key; when it is absent, the envelope views stay hidden.
         */
        const val SHOW_GIFT_PACKAGE = "SHOW_GIFT_PACKAGE"

        /**
         * The counter shows the limit minus the text length, so 195 typed characters show 5
         * remaining.
         */
        const val CHARACTER_LIMIT = 200

        /**
         * With no arguments, the envelope views are hidden and procedenceAnalytics falls back to
         * SUMMARY.
         */
        fun newInstance(): AddGiftOptionsFragment {
            return AddGiftOptionsFragment()
        }

        fun newInstance(showGiftPackage: Boolean, procedenceAnalytics: ProcedenceAnalyticsGift): AddGiftOptionsFragment {
            val args = Bundle()
            args.putBoolean(SHOW_GIFT_PACKAGE, showGiftPackage)
            // This literal key must match the one read in procedenceAnalytics.
            args.putSerializable("key_procedence_analytics", procedenceAnalytics)
            val fragment = AddGiftOptionsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read lazily on first use; a missing value or one of the wrong type gives SUMMARY.
     */
    private val procedenceAnalytics: ProcedenceAnalyticsGift by lazy {
        arguments?.getSerializable("key_procedence_analytics") as? ProcedenceAnalyticsGift
                ?: ProcedenceAnalyticsGift.SUMMARY
    }

    override fun onResume() {
        super.onResume()
        giftViewModel.onResume()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_add_gift_options
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        giftViewModel = ViewModelProviders.of(this)
                .get(GiftOptionsViewModel::class.java)
        // Must come after the view model is obtained, because setupEnvelopmentViews reads the
        // envelope data from it.
        setupEnvelopmentViews()
        setupCheckBoxes()
        setupAddButton()
        setupCharacterCounter()
        listenToKeyboardVisualStates()
        // Both observers use the fragment as lifecycle owner, so they stop with it.
        giftViewModel.shopCartLiveData.observe(this, shopCartObserver)
        giftViewModel.getUpdateGiftOptionsLiveData().observe(this, updateGiftOptionsObserver)
    }

    /**
     * Every emission updates the loading state; only SUCCESS leaves the screen and only ERROR
     * shows a message.
     */
    private val updateGiftOptionsObserver = Observer<Resource<ShopCartBO>> {
        setLoading(it?.status == Status.LOADING)
        if (it?.status == Status.SUCCESS) activity?.onBackPressed()
        else if (it?.status == Status.ERROR) showErrorMessage(it.error?.description)
    }

    private val shopCartObserver = Observer<Resource<ShopCartBO>> { it ->
        val status = it?.status
        setLoading(status == Status.LOADING)
        if (it?.status == Status.SUCCESS) {
            val data = it.data
            messageInput.setValue(data?.message)
            // The check box is registered in setupCheckBoxes before this runs. Changing isChecked
            // therefore fires that listener, which shows or hides the input and, when unchecked,
            // clears it and hides the keyboard.
            addMessageCheckBox.isChecked = !data?.message.isNullOrEmpty()
            markIfIsPackingIsSelected(data)
            setGiftTicketSelected(data)
        } else if (it?.status == Status.ERROR) showErrorMessage(it.error?.description)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the listener added in listenToKeyboardVisualStates.
        keyBoardManager?.removeKeyBoardStatesListener()
    }

    override fun onChangeKeyBoardVisualState(visible: Boolean) {
        if (visible) {
            // Scrolls by the normal_big dimension past the current position; hiding the keyboard
            // does nothing.
            scrollView.smoothScrollTo(0, scrollView.scrollY + ResourceUtil.getDimensionPixelSize(R.dimen.normal_big))
        }
    }

    private fun setupEnvelopmentViews() {
        // Null arguments or a missing flag both count as false, which hides all three envelope
        // views.
        ViewUtils.setVisible(this.arguments?.getBoolean(SHOW_GIFT_PACKAGE, false) ?: false, standardEnvelopView, giftSpecialEnvelopView, envelopGroup)

        if (standardEnvelopView != null) {
            standardEnvelopView?.setEnvelopData(giftViewModel.getStandardEnvelopment())
            standardEnvelopView?.setOnClickListener(envelopOnClickListener)
        }
        if (giftSpecialEnvelopView != null) {
            val giftEnvelopment = giftViewModel.getGiftEnvelopment()
            giftSpecialEnvelopView?.setEnvelopData(giftEnvelopment)
            giftSpecialEnvelopView?.setOnClickListener(envelopOnClickListener)
        }
    }

    private fun setupCheckBoxes() {
        addMessageCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!messageInput.hasFocus()) {
                    // Asks for focus only when the input lacks it, so a repeated check does not
                    // re-request focus.
                    messageInput.requestInputFocus()
                }
            } else {
                keyBoardManager?.hideKeyBoard()
                messageInput.setValue(null)
            }
            // The input and its counter are visible exactly while the message box is checked.
            ViewUtils.setVisible(isChecked, messageInput, characterCounterLabel)
        }
    }

    private fun setupAddButton() {
        addGiftsButton.setOnClickListener {
            val giftTicketChecked = giftTicketCheckBox.isChecked
            val message = messageInput.value
            val isOnlyGiftMessage = isOnlyMessage()
            // The last argument is always false from this screen.
            giftViewModel.updateGiftOptions(giftTicketChecked, message, isOnlyGiftMessage, false)
            giftViewModel.trackGiftClicked(giftTicketChecked, message.isNotEmpty(), procedenceAnalytics)
        }
    }

    private fun setupCharacterCounter() {
        messageInput.setInputWatcher(object : TextWatcher {
            override fun afterTextChanged(texts: Editable?) {}

            override fun beforeTextChanged(texts: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(texts: CharSequence?, start: Int, before: Int, count: Int) {
                // For "hi\nyo", the length of 5 gives 195 remaining and lines() gives 2. Empty
                // text gives 1 line, and null text gives 0.
                val characterCount = CHARACTER_LIMIT - (if (texts == null) 0 else texts.length)
                val lineCount = if (texts == null) 0 else texts.lines().size
                characterCounterLabel.text = getCharacterCounterString(characterCount, lineCount)
            }
        })
    }

    private fun getCharacterCounterString(characterCount: Int, lines: Int): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(ResourceUtil.getString(R.string.remaining)).append(": ")
                .append(characterCount).append(" ")
        // Only a count of exactly 1 uses the singular, so 0 and negative counts get the plural.
        stringBuilder.append(if (characterCount == 1) ResourceUtil.getString(R.string.character) else ResourceUtil.getString(R.string.characters))
        stringBuilder.append(", ")
                .append(lines)
                .append(" ")
        stringBuilder.append(if (lines == 1) ResourceUtil.getString(R.string.line) else ResourceUtil.getString(R.string.lines))
        return stringBuilder.toString()
    }

    private fun markIfIsPackingIsSelected(shopCart: ShopCartBO?) {
        if (shopCart == null) return
        // The envelope check box is driven through isSelected rather than isChecked. The special
        // envelope mirrors isGiftPacking and the standard one gets the opposite.
        envelopCheckBox?.isSelected = shopCart.isGiftPacking
        giftSpecialEnvelopView?.isSelected = shopCart.isGiftPacking
        standardEnvelopView?.isSelected = !shopCart.isGiftPacking
    }

    private fun setGiftTicketSelected(shopCart: ShopCartBO?) {
        if (shopCart == null) return
        // Only the exact string "1" checks the box; null or any other value unchecks it.
        giftTicketCheckBox.isChecked = "1" == shopCart.giftTicket
    }

    private fun isOnlyMessage(): Boolean {
        // If the standard envelope view is absent, the result is false.
        val isEnvelopSelected = standardEnvelopView?.isSelected ?: return false
        // The result follows the standard envelope's selection: selected gives true and unselected
        // gives false, whatever the check boxes say.
        if (addMessageCheckBox.isChecked && !giftTicketCheckBox.isChecked && isEnvelopSelected) return true
        if (!isEnvelopSelected) return false
        return true
    }

    // Keeps exactly one of the two envelope options selected
    private val envelopOnClickListener = View.OnClickListener {
        // Clicking an already selected option changes nothing. Any id other than the standard
        // envelope's is handled as the special envelope.
        if (it.id == R.id.gift__widget__envelop_standard) {
            if (standardEnvelopView?.isSelected == false) {
                standardEnvelopView?.isSelected = true
                giftSpecialEnvelopView?.isSelected = false
            }
        } else if (giftSpecialEnvelopView?.isSelected == false) {
            standardEnvelopView?.isSelected = false
            giftSpecialEnvelopView?.isSelected = true
        }
    }

    private fun listenToKeyboardVisualStates() {
        if (ViewUtils.canUse(activity)) {
            // The manager watches rootContainer to report keyboard visibility back to
            // onChangeKeyBoardVisualState.
            keyBoardManager = KeyBoardManager(rootContainer)
            keyBoardManager?.addKeyBoardStateListener(this)
        }
    }


}
