/*
 * Runs a form that either creates a new gift list event or edits an existing wishlist, then shows
 * the result. When the view is initialised, the view model loads the event types, and setSubtypes
 * fills the type picker. If a wishlist name was passed in, the fragment switches to edit mode: it
 * fetches that wishlist and loadWishlistData copies it into the inputs and stores it in the
 * wishlist field. Whether that field is null decides three things: the path taken on submit
 * (update or create), whether the policy checkbox is required, and how success is handled.
 */
package es.braratra.android.project.features.wishlist.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.setVisible
import com.quaravo.lefties.R
import com.jzxiang.pickerview.data.Type
import es.braratra.android.project.features.wishlist.ui.viewmodel.CreateGiftlistEventViewModel
import es.braratra.android.project.features.wishlist.vo.GiftlistEventTypeVO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.CardDateValidator
import es.braratra.elvatec.ui.wishCart.activity.MultipleWishlistActivity
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ViewUtils

class CreateGiftlistEventFragment : BaseFragment() {

    @BindView(R.id.create_giftlist__input__event_title)
    lateinit var titleInput: TextInputView

    @BindView(R.id.create_giftlist__input__event_type)
    lateinit var typeInput: TextInputView

    @BindView(R.id.create_giftlist__input__event_date)
    lateinit var dateInput: TextInputView

    @BindView(R.id.create_giftlist__input__event_message)
    lateinit var messageInput: TextInputView

    @BindView(R.id.create_giftlist_sucess__label__hello)
    lateinit var successHelloLabel: TextView

    @BindView(R.id.create_giftlist_sucess__label__search_info)
    lateinit var successSearchInfo: TextView

    @BindView(R.id.create_giftlist__container__success)
    lateinit var successContainer: View

    @BindView(R.id.create_giftlist__container__form)
    lateinit var formContainer: View

    @BindView(R.id.create_giftlist__check__policy)
    lateinit var policyCheck: CompoundButton

    @BindView(R.id.create_giftlist__widget__policy)
    lateinit var policyWidget: View

    @BindView(R.id.create_giftlist__btn__create)
    lateinit var createBtn: TextView

    @BindView(R.id.create_giftlist__label__message)
    lateinit var infoLabel: View

    /**
     * Created in initializeView, so it must not be touched before the view is initialised.
     */
    lateinit var viewModel: CreateGiftlistEventViewModel

    /**
     * Null while creating; set only by loadWishlistData, which makes it the edit-mode flag used by
     * validate, onCreateEventClick and success.
     */
    private var wishlist: WishlistBO? = null
    /**
     * Stays empty until a wishlist comes back in success, so copying the link before then shares
     * an empty string.
     */
    private var shareLink = ""

    override fun getLayoutResource() = R.layout.fragment_create_giftlist

    override fun initializeView(savedInstanceState: Bundle?) {
        titleInput.isRequiredInput = true

        // Date-only picker; CardDateValidator then checks the picked value when validate runs.
        dateInput.enableDateDialog(childFragmentManager, true, Type.YEAR_MONTH_DAY, false)
        dateInput.isRequiredInput = true
        dateInput.setInputValidator(CardDateValidator())

        messageInput.isRequiredInput = true

        typeInput.isRequiredInput = true

        viewModel = ViewModelProviders.of(this).get(CreateGiftlistEventViewModel::class.java)
        // Nothing else on the form is populated until this observer gets SUCCESS and calls
        // setSubtypes.
        viewModel.getGiftlistEventsTypeLiveData().observe(this, requestEventTypeObserver)
    }

    @OnClick(R.id.create_giftlist__btn__create)
    fun onCreateEventClick() {
        if (validate()) {
            // Edit mode changes the loaded wishlist in place and sends it as an update under the
            // original name argument; create mode sends only the four form values.
            wishlist?.let {
                val wishlistName = arguments?.getString(KEY_WISHLIST_NAME) ?: ""

                it.name = titleInput.value
                it.description = messageInput.value
                it.eventDate = dateInput.dateSelected.time
                it.wishlistSubtype = typeInput.itemSelected.sendCode

                viewModel.onUpdateWishlist(wishlistName, it)
                // The same observer instance is registered again on each click; LiveData ignores a
                // repeat of the same owner and observer pair.
                viewModel.getUpdateStatusLiveData().observe(this, requestStatusObserver)

            } ?: kotlin.run {
                viewModel.onCreateEvent(
                        titleInput.value,
                        typeInput.itemSelected.sendCode,
                        dateInput.dateSelected.time,
                        messageInput.value
                )
                viewModel.getCreateStatusLiveData().observe(this, requestStatusObserver)
            }
        }
    }

    @OnClick(R.id.create_giftlist__btn__copy_link)
    fun onCopyLinkClick() {
        activity?.let {
            DIManager.getAppComponent().navigationManager.share(it, shareLink)
        }
    }

    /**
     * The && chain stops at the first input that fails, so later inputs are not checked. The
     * policy box counts only when creating, because wishlist is null then.
     */
    private fun validate(): Boolean {
        return titleInput.validate() && dateInput.validate() && messageInput.validate() && typeInput.validate() &&
                (wishlist != null || policyCheck.isChecked)
    }

    /**
     * In edit mode this starts MultipleWishlistActivity with CLEAR_TOP and SINGLE_TOP and finishes
     * the host activity. The success panel below is still filled in whenever the result carries
     * data, and a null result goes to error().
     */
    private fun success(wishlist: WishlistBO?) {

        //return to my wishlist when is update
        if (this.wishlist != null) {
            val intentMultilist = Intent(activity, MultipleWishlistActivity::class.java)
            intentMultilist.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intentMultilist)
            activity?.finish()
        }

        wishlist?.let {
            setLoading(false)
            activity?.title = ""
            formContainer.setVisible(false)
            successContainer.setVisible(true)

            successHelloLabel.text = getString(R.string.giftlist_create_success__hello, it.userName)
            successSearchInfo.text =
                    getString(R.string.giftlist_create_success__search_info, it.name, it.pin)

            shareLink = generateSharedUrl(it)

        }?: error()
    }

    private fun error() {
        setLoading(false)
        showErrorMessage(getString(R.string.default_error))
    }

    /**
     * The default type is preselected only if some item has default set; otherwise the picker
     * starts empty.
     */
    private fun setSubtypes(typeWishlistList: List<GiftlistEventTypeVO>) {
        typeInput.setSelectionItems(typeWishlistList, childFragmentManager)

        typeWishlistList.firstOrNull { it.default }?.let {
            typeInput.onItemSelected(it)
        }

        val wishlistName = arguments?.getString(KEY_WISHLIST_NAME)
        val isCreatingView = wishlistName == null
        // The policy widgets and info label are shown only when no wishlist name argument exists,
        // which means create mode.
        ViewUtils.setVisible(isCreatingView, policyCheck, policyWidget, infoLabel)

        // In edit mode the button text changes and the wishlist is requested. In create mode
        // loading simply ends here, closing the spinner that the event-type LOADING state started.
        wishlistName?.let {
            createBtn.setText(R.string.accept)
            viewModel.requestWishlist(it)
            viewModel.getWishlistDataLiveData().observe(this, Observer {
                when (it.status) {
                    AsyncResult.Status.SUCCESS -> it.data?.let(this::loadWishlistData)
                    AsyncResult.Status.ERROR -> error()
                    AsyncResult.Status.LOADING -> setLoading(true)
                }
            })
        } ?: setLoading(false)
    }

    private fun loadWishlistData(data: WishlistBO) {
        this.wishlist = data
        titleInput.value = data.name

        // Selects the picker item whose sendCode matches the stored subtype; if none matches, null
        // is passed on.
        typeInput.onItemSelected(typeInput.selectionItems.firstOrNull {
            it.sendCode == data.wishlistSubtype
        })

        // Formats the stored date as day/month/year, for example 5 March 2024 becomes
        // "05/03/2024".
        dateInput.value = DateUtils.getGlobalDateFormat("dd/MM/yyyy").format(data.eventDate)
        messageInput.value = data.description

        setLoading(false)
    }

    /**
     * Shared by the create and update paths. A null result or an unknown status does nothing.
     */
    private val requestStatusObserver = Observer<AsyncResult<WishlistBO>> {
        when (it?.status) {
            AsyncResult.Status.SUCCESS -> success(it.data)
            AsyncResult.Status.ERROR -> error()
            AsyncResult.Status.LOADING -> setLoading(true)
            else -> {}
        }
    }

    /**
     * Loads the subtype list. Only a non-null list on SUCCESS reaches setSubtypes.
     */
    private val requestEventTypeObserver = Observer<AsyncResult<List<GiftlistEventTypeVO>>> {
        when (it?.status) {
            AsyncResult.Status.SUCCESS -> {
                it.data?.let(this::setSubtypes)
            }
            AsyncResult.Status.ERROR -> error()
            AsyncResult.Status.LOADING -> setLoading(true)
            else -> {}
        }
    }

    companion object {

        const val SHARE_URL = "/gift-list-contributions.html?sharedToken="
        const val KEY_WISHLIST_NAME = "WISHLIST_NAME"

        @JvmStatic
        fun newInstance(wishlistName: String? = null): CreateGiftlistEventFragment {
            // A null name leaves arguments unset, which is how create mode is chosen later.
            return CreateGiftlistEventFragment().apply { wishlistName?.let { arguments = Bundle().apply { putString(KEY_WISHLIST_NAME, it) } } }
        }

        fun generateSharedUrl(wishlist: WishlistBO): String {
            val store = Session.store()
            val storeUrl = if (store != null && store.hostName.startsWith("http")) store.hostName else "https://${store?.hostName}"
            return "${storeUrl}/${store?.countryCode}" + CreateGiftlistEventFragment.SHARE_URL + "${wishlist.sharedToken}"
        }
    }
}
