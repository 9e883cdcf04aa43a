/*
 * Custom ConstraintLayout that shows a brand logo, a message, and either a QR image or an arrow.
 * On construction it inflates its layout and binds the views. When it is hosted in a usable
 * activity, it also gets the activity-scoped ClubFeelViewModel and observes whether the user is
 * active in the club, switching between the QR image and the arrow. Custom attributes set the
 * message colour and the logo tint. setQrImage stores a URI that the QR click and the whole-view
 * click open in an image dialog for club users, while the whole-view click and the discover button
 * send other users to the CRM screen.
 */
package es.braratra.elvatec.ui.widget.crm

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexextensions.view.getActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.UserUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse

class ClubFeelView @JvmOverloads constructor(context: Context,
                    attrs: AttributeSet? = null,
                    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable, so every later use goes through ?. or ViewUtils and skips this view when it is
     * null.
     */
    @JvmField
    @BindView(R.id.club_feel_view__image__brand_logo)
    var brandLogoImageView: ImageView? = null

    @JvmField
    @BindView(R.id.club_feel_view__label__message_info)
    var messageInfoTextView: TextView? = null

    /**
     * lateinit: both the observer and setQrImage dereference it directly, which requires binding
     * to have succeeded.
     */
    @BindView(R.id.club_feel_view__image__qr)
    lateinit var qrImageView: ImageView

    @JvmField
    @BindView(R.id.club_feel_view__image__arrow)
    var arrowImageView: ImageView? = null

    /**
     * Holds the last URI that setQrImage accepted. A later call that hides the QR does not clear
     * it, so clicks can still open the earlier image.
     */
    private var uriQr: Uri? = null

    /** region Init  */

    private var textColor = getDefaultColor()
    /**
     * Property initializers run in declaration order together with init, so both colours default
     * to black before init reads them; initCustomAttributes may then replace them.
     */
    private var logoTintColor = getDefaultColor()

    /**
     * Declared before init so it is already assigned when init registers it. A false value swaps
     * the QR image for the arrow but leaves the message text unchanged.
     */
    private val isUserActiveInClubFeelObserver = Observer<Boolean> { userIsActiveInClubFeel ->
        ViewUtils.setVisible(userIsActiveInClubFeel, qrImageView)
        ViewUtils.setVisible(!userIsActiveInClubFeel, arrowImageView)
        if (userIsActiveInClubFeel) {
            messageInfoTextView?.text = context.getString(R.string.use_qr_for_electronic_ticket_feel)
        }
    }

    private var clubFeelViewModel: ClubFeelViewModel? = null

    init {
        View.inflate(context, R.layout.layout_club_feel_view, this)
        ButterKnife.bind(this)

        // Without a usable activity, the view model, the observer and the whole-view click
        // listener are all skipped.
        getActivity()?.takeIf { it.canUse() }?.let { activity ->
            clubFeelViewModel = ViewModelProviders.of(activity)[ClubFeelViewModel::class.java]
            clubFeelViewModel?.isUserActiveInClubFeel()?.observe(activity, isUserActiveInClubFeelObserver)
            setOnClickListener(activity)
        }

        // The attributes are read before the message and the tint are applied, so both use the
        // custom colours.
        initCustomAttributes(context, attrs)
        setUpMessageInfo(context)
        brandLogoImageView?.imageTintList = ColorStateList.valueOf(logoTintColor)
    }

    /** region Public Methods  */

    fun setQrImage(qrUriImage: Uri?) {
        // For example, a user who is not in the club and passes a valid URI gets showQr false: the
        // URI is not stored, and the arrow is shown.
        val showQr = shouldShowQrCode(qrUriImage)
        qrUriImage?.takeIf { showQr }?.let {
            uriQr = it
            qrImageView.setImageURI(it)
        }
        ViewUtils.setVisible(showQr, qrImageView)
        ViewUtils.setVisible(!showQr, arrowImageView)
    }

    /**
     * endregion
     * region On Click Listener
     */
    @Optional
    @OnClick(R.id.button_linear)
    fun onDiscoverButtonClicked(view: View) {
        // The cast requires the view to sit in a FragmentActivity; canUse then checks that the
        // activity can still be used.
        val activity = getActivity() as FragmentActivity
        if (ViewUtils.canUse(activity)) {
            DIManager.getAppComponent().navigationManager.goToCrm(activity, NavigationFrom.MY_ACCOUNT)
        }
    }

    @OnClick(R.id.club_feel_view__image__qr)
    fun expandQRCode() {
        // Does nothing until setQrImage has stored a URI.
        uriQr?.let { uri ->
            val activity = getActivity()
            if (ViewUtils.canUse(activity)) {
                DialogUtils.createDialogImage(activity, true, uri).show()
            }
        }
    }

    /**
     * endregion
     * region Private Methods
     */

    private fun setUpMessageInfo(context: Context) {
        messageInfoTextView?.setTextColor(textColor)
        // For users who are not in the club, the text defined in the layout stays.
        if (UserUtils.isFeelUser()) {
            messageInfoTextView?.text = context.getString(R.string.use_qr_for_electronic_ticket_feel)
        }
    }

    private fun initCustomAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            // The TypedArray is recycled below once both colours have been read.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClubFeelView)

            // Indices within the ClubFeelView styleable: 1 is the text colour, 0 the logo tint
            textColor = typedArray.getColor(1, getDefaultColor())
            logoTintColor = typedArray.getColor(0, getDefaultColor())

            typedArray.recycle()
        }
    }

    private fun getDefaultColor(): Int {
        return ContextCompat.getColor(context, R.color.black)
    }

    private fun shouldShowQrCode(qrUriImage: Uri?): Boolean {
        // isFeelUser is read on every call, so the result follows the user's current club state.
        return UserUtils.isFeelUser() && qrUriImage != null
    }

    private fun setOnClickListener(activity: FragmentActivity) {
        // Sets the click action for the whole view. A club user with no stored URI gets no action,
        // and any other user is sent to the CRM screen.
        setOnClickListener {
            if (UserUtils.isFeelUser()) {
                uriQr?.let { uri ->
                    DialogUtils.createDialogImage(activity, true, uri).show()
                }
            } else {
                DIManager.getAppComponent().navigationManager.goToCrm(activity, NavigationFrom.MY_ACCOUNT)
            }
        }
    }
}
