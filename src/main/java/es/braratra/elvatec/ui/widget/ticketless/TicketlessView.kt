/*
 * Displays a ticketless QR code with a title, a message and optional legal text, and hides itself
 * when ticketless is disabled or UserUtils.isFeelUser is true. Visibility is first set in init,
 * and then two activity-scoped view models supply LiveData. A Club Feel value from one of them can
 * hide or show the view, and a successful result from the other sets the QR image. Observers are
 * added in init and on attach, and removed on detach. A tap on the view passes the current QR uri
 * to the listener so it can be expanded.
 */
package es.braratra.elvatec.ui.widget.ticketless

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.inditexextensions.view.getActivity
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.QRImageBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel
import es.braratra.elvatec.ui.wallet.viewmodel.ReceiptViewModel
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView
import es.braratra.elvatec.util.LegalUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.UserUtils
import es.braratra.elvatec.util.canUse

class TicketlessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.ticketless_my_account__image__qr_code)
    lateinit var qrImageView: ImageView
    @JvmField
    @BindView(R.id.ticketless_my_account__label__title)
    internal var titleLabel: TextView? = null
    @JvmField
    @BindView(R.id.ticketless_my_account__label__body_message)
    internal var qrMessageLabel: TextView? = null
    @JvmField
    @BindView(R.id.ticketless_my_account__label__cms_message)
    internal var cmsMessageLabel: RgpdPolicyComponentView? = null

    var listener: TicketlessViewListener? = null

    /**
     * Holds the last uri given to setQrImage; the click handler reads it and ignores taps while it
     * is null.
     */
    private var uriQr: Uri? = null

    private var clubFeelViewModel : ClubFeelViewModel? = null
    private var receiptViewModel: ReceiptViewModel?= null
    private var clubFeelLiveData: LiveData<Boolean>? = null
    private var qrLiveData: LiveData<Resource<QRImageBO>>? = null

    /**
     * Shows the view only when the user is not active in Club Feel and ticketless is enabled; it
     * expects a non-null value because of the !!.
     */
    private val isUserActiveInClubFeelObserver = Observer<Boolean> { isUserActiveInClubFeel: Boolean? ->
        setVisible(!isUserActiveInClubFeel!! && AppConfiguration.isTicketLessEnabled())
    }

    /**
     * Loading and error states, and a success without data, are ignored, so the previous image
     * stays.
     */
    private val qrObserver = Observer<Resource<QRImageBO>> { resource ->
        val qrImageBO = resource.data
        if (resource.status===Status.SUCCESS && qrImageBO != null) {
            setQrImage(qrImageBO.qrImageUri)
        }

    }

    init {
        View.inflate(context, R.layout.layout_ticketless_my_account, this)
        ButterKnife.bind(this)
        setVisible(shouldShowMe())
        // View models are wired after the initial visibility so their observers can override it.
        initializeViewModels()
        addCLickListener()
        setCmsMessage()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The host activity is the lifecycle owner; when no activity is found, nothing is
        // observed.
        getActivity()?.let {
            clubFeelLiveData?.observe(it, isUserActiveInClubFeelObserver)
            qrLiveData?.observe(it, qrObserver)
        }
    }

    override fun onDetachedFromWindow() {
        // Removing the observers here stops a detached view from receiving updates, because the
        // activity owner can outlive the view.
        clubFeelLiveData?.removeObserver(isUserActiveInClubFeelObserver)
        qrLiveData?.removeObserver(qrObserver)
        super.onDetachedFromWindow()
    }

    @Optional
    @OnClick(R.id.ticketless_my_account__button__tc_info)
    fun onTcInfoClik() {
        Managers.navigation().goToTicketlessAppFeatures(this.getActivity(), null)
    }

    /**
     * This is also called from qrObserver; storing the uri is what enables the tap-to-expand
     * listener.
     */
    fun setQrImage(qrUriImage: Uri?) {
        this.uriQr = qrUriImage
        qrImageView.setImageURI(qrUriImage)
    }

    fun setQrTitle(title: String?) {
        titleLabel?.text = title
    }

    fun setQrMessage(message: String?) {
        qrMessageLabel?.text = message
    }

    private fun setCmsMessage() {
        // The CMS legal text is drawn only when this boolean resource enables it; otherwise
        // cmsMessageLabel keeps whatever the layout gives it.
        if (ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
            cmsMessageLabel?.setCmsRgpdTextAndDraw(LegalUtils.getTicketLessQrText())
        }
    }


    private fun shouldShowMe(): Boolean {
        return AppConfiguration.isTicketLessEnabled() && !UserUtils.isFeelUser()
    }

    private fun addCLickListener() {
        this.setOnClickListener {
            if (uriQr != null) {
                listener?.onExpandQr(uriQr!!)
            }
        }
    }

    private fun initializeViewModels() {
        getActivity()?.let {
            // View models are created only for a usable activity. Otherwise both LiveData fields
            // stay null, and onAttachedToWindow observes nothing.
            if (it.canUse()) {
                initializeClubFeelViewModel(it)
                initializeTicketlessViewModel(it)
            }
        }
    }

    private fun initializeTicketlessViewModel(it: FragmentActivity) {
        // With ticketless disabled, no QR code is requested, and shouldShowMe has already hidden
        // the view.
        if (!AppConfiguration.isTicketLessEnabled()) {
            return
        }
        // Scoped to the activity, so every view in it shares one ReceiptViewModel and observes
        // while this view is attached.
        receiptViewModel = ViewModelProvider(it).get(ReceiptViewModel::class.java)
        qrLiveData = receiptViewModel?.generateQrCode()
        qrLiveData?.observe(it, qrObserver)

    }

    private fun initializeClubFeelViewModel(it: FragmentActivity) {
        // Without Club Feel registration, shouldShowMe alone decides visibility.
        if (!AppConfiguration.isClubFeelRegisterEnabled()) {
            return
        }
        clubFeelViewModel = ViewModelProvider(it).get(ClubFeelViewModel::class.java)

        clubFeelLiveData = clubFeelViewModel?.isUserActiveInClubFeel()
        clubFeelLiveData?.observe(it, isUserActiveInClubFeelObserver)
    }

    interface TicketlessViewListener {
        fun onExpandQr(uri: Uri)
    }
}
