/*
 * Shows a queue waiting room: the user's position as five digits, an animated percentage bar, and
 * exit or error dialogs. newInstance stores the position, the retry count and the retry delay in
 * the arguments. initializeView hands these to WaitingRoomViewModel and observes its UI LiveData.
 * Each emitted VO redraws the counter and the progress, then either navigates to the cart or shows
 * the error dialog. The back press and the close button open the exit dialog. Cancel resumes
 * waiting, while either OK button logs analytics, closes the view model and goes to the cart.
 */
package es.braratra.elvatec.ui.cart.fragment

import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import com.bumptech.glide.Glide
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.cart.viewmodel.WaitingRoomAnalyticsViewModel
import es.braratra.elvatec.ui.cart.viewmodel.WaitingRoomViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class WaitingRoomFragment : BaseFragment() {

    companion object {
        private const val PROGRESS_ANIMATION_DURATION = 500L
        private const val MAX_QUEUE_POSITION_TO_SHOW = 99999
        private const val AMOUNT_OF_DIGIT_TO_SHOW = 5
        private const val DEFAULT_PROGRESS_PERCENTAGE = 0
        private const val MAX_PROGRESS_PERCENTAGE = 100
        private const val RAW_LOADING_POINTS = "/drawable/points_loading"
        const val KEY_QUEUE_USER_POSITION = "KEY_QUEUE_USER_POSITION"
        const val KEY_MAX_RETRIES = "KEY_MAX_RETRIES"
        const val KEY_RETRY_AFTER = "KEY_RETRYAFTER"

        fun newInstance(queueUserPosition: Int, maxRetries: Int, retryAfter: Int): WaitingRoomFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_QUEUE_USER_POSITION, queueUserPosition)
            bundle.putInt(KEY_MAX_RETRIES, maxRetries)
            bundle.putInt(KEY_RETRY_AFTER, retryAfter)
            val fragment = WaitingRoomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val waitingRoomViewModel: WaitingRoomViewModel by lazy {
        ViewModelProviders.of(this).get(WaitingRoomViewModel::class.java)
    }

    private val analyticsViewModel: WaitingRoomAnalyticsViewModel by lazy {
        ViewModelProviders.of(this).get(WaitingRoomAnalyticsViewModel::class.java)
    }

    @JvmField
    @BindView(R.id.waiting_room__progress__queue_percentage)
    var queueProgressBar: ProgressBar? = null

    @JvmField
    @BindView(R.id.waiting_room__progress__queue_percentage_text)
    var queueProgressPercentage: TextView? = null

    @JvmField
    @BindView(R.id.waiting_room__img_waiting)
    var waitingRoomImageview: ImageView? = null

    @JvmField
    @BindView(R.id.waiting_room__container__dialog)
    var containerDialog: ViewGroup? = null

    @JvmField
    @BindView(R.id.waiting_room_container__dialog_error)
    var dialogErrorContainer: ViewGroup? = null

    @JvmField
    @BindView(R.id.waiting_room_container__dialog_exit)
    var dialogExitContainer: ViewGroup? = null

    /*digits*/
    @JvmField
    @BindView(R.id.waiting_room__label__digit_unit)
    var queuePositionUnitDigitTextView: TextView? = null

    @JvmField
    @BindView(R.id.waiting_room__label__digit_ten)
    var queuePositionTenDigitTextView: TextView? = null

    @JvmField
    @BindView(R.id.waiting_room__label__digit_hundred)
    var queuePositionHundredDigitTextView: TextView? = null

    @JvmField
    @BindView(R.id.waiting_room__label__digit_thousand)
    var queuePositionThousandDigitTextView: TextView? = null

    @JvmField
    @BindView(R.id.waiting_room__label__digit_ten_thousand)
    var queuePositionTenThousandDigitTextView: TextView? = null

    @JvmField
    @BindView(R.id.waiting_room__img__loading_gif)
    var loadingPointsImageView: ImageView? = null

    override fun getLayoutResource() = R.layout.fragment_waiting_room

    override fun initializeView(savedInstanceState: Bundle?) {
        // The fallbacks of 1, 1 and 60 only apply when there are no arguments at all. A present
        // bundle that lacks a key yields 0 from getInt.
        val queuePosition = arguments?.getInt(KEY_QUEUE_USER_POSITION) ?: 1
        val maxRetries = arguments?.getInt(KEY_MAX_RETRIES) ?: 1
        val retryAfter = arguments?.getInt(KEY_RETRY_AFTER) ?: 60
        waitingRoomViewModel.initialize(queuePosition, maxRetries, retryAfter)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // nullable bound views are not touched afterwards.
        waitingRoomViewModel.getUiLiveData().observe(viewLifecycleOwner, observer)
        analyticsViewModel.onWaitingRoomStarted()
        setUpProgressBar()
        setUpWaitingRoomImage()
        setUpLoadingGif()
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.onResume()
    }

    /**
     * The bar animates from its current progress to the new percentage over 500 ms. When
     * shouldShowExitDialog is set, the error dialog is shown even if the user is no longer queued.
     * Navigation happens only when the user has left the queue and no dialog is requested.
     */
    private val observer = Observer<WaitingRoomViewModel.WaitingRoomVO> {
        bindQueuePosition(it.queuePosition)
        queueProgressBar?.let { progressBar ->
            val animacion = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, it.percentage)
            animacion.duration = PROGRESS_ANIMATION_DURATION
            animacion.interpolator = DecelerateInterpolator()
            animacion.start()
        }
        queueProgressPercentage?.let { progress ->
            progress.text = ResourceUtil.getString(R.string.percent, it.percentage)
        }

        if (it.userIsNoLongerQueued && !it.shouldShowExitDialog) {
            analyticsViewModel.onWaitingRoomFinished()
            DIManager.getAppComponent().navigationManager.goToCart(activity, true)
        } else if (it.shouldShowExitDialog) {
            showErrorDialog()
        }
    }

    /**
     * The GIF is built as an android.resource URI from the app package name plus the drawable
     * path. It is loaded only while the activity is usable and the image view is bound.
     */
    private fun setUpLoadingGif() {
        val imageView = loadingPointsImageView
        activity?.let {
            if (ViewUtils.canUse(it) && imageView != null) {
                val packageName = it.packageName
                val pathLoadingPoints = "android.resource://$packageName$RAW_LOADING_POINTS"
                val path = Uri.parse(pathLoadingPoints)
                val factory = Glide.with(it)
                factory.asGif().load(path).into(imageView)
            }
        }

    }

    /**
     * Returning true consumes the back press, so the user sees the exit dialog instead of leaving
     * the screen.
     */
    override fun onInterceptBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    private fun setUpProgressBar() {
        queueProgressBar?.max = MAX_PROGRESS_PERCENTAGE
        queueProgressBar?.progress = DEFAULT_PROGRESS_PERCENTAGE
    }

    private fun setUpWaitingRoomImage() {
        DIManager.getAppComponent().waitingRoomImageGenerator.loadWaitingRoomImage(waitingRoomImageview)
    }

    /**
     * All five digit views are hidden first. If any view is unbound, the method returns and leaves
     * them all hidden.
     */
    private fun bindQueuePosition(queuePosition: Int) {
        val queuePositionUnitDigitTextView = this.queuePositionUnitDigitTextView
        val queuePositionTenDigitTextView = this.queuePositionTenDigitTextView
        val queuePositionHundredDigitTextView = this.queuePositionHundredDigitTextView
        val queuePositionThousandDigitTextView = this.queuePositionThousandDigitTextView
        val queuePositionTenThousandDigitTextView = this.queuePositionTenThousandDigitTextView
        ViewUtils.setVisible(
            false,
            queuePositionUnitDigitTextView,
            queuePositionTenDigitTextView,
            queuePositionHundredDigitTextView,
            queuePositionThousandDigitTextView,
            queuePositionTenThousandDigitTextView
        )

        if (queuePositionUnitDigitTextView == null ||
            queuePositionTenDigitTextView == null ||
            queuePositionHundredDigitTextView == null ||
            queuePositionThousandDigitTextView == null ||
            queuePositionTenThousandDigitTextView == null
        )
            return

        // The position is capped at 99999 and left-padded to five characters. For example, 42
        // becomes "00042", and 123456 becomes "99999".
        val shownQueuePosition = queuePosition.coerceAtMost(MAX_QUEUE_POSITION_TO_SHOW)
        val queuePositionParsed = shownQueuePosition.toString().padStart(AMOUNT_OF_DIGIT_TO_SHOW, '0')
        val queueVisibleTextViews = arrayOf(
            queuePositionUnitDigitTextView,
            queuePositionTenDigitTextView,
            queuePositionHundredDigitTextView,
            queuePositionThousandDigitTextView,
            queuePositionTenThousandDigitTextView
        )

        // Array index 0 is the units view, so each view reads the character counted from the right
        // end of the string. With "00042", the units view gets '2' (char 4), the tens view gets
        // '4' (char 3), and the rest get '0'.
        for (index in 0 until AMOUNT_OF_DIGIT_TO_SHOW) {
            val unitDigitIndex = queueVisibleTextViews.size - index - 1
            queueVisibleTextViews[index].text = queuePositionParsed[unitDigitIndex].toString()
        }

        // Only as many views as the capped position has digits are shown, starting from the units.
        // For 42, that is the units and tens views, which hides the leading zeros.
        val visibleTextViews = queueVisibleTextViews.copyOfRange(0, shownQueuePosition.toString().length)
        ViewUtils.setVisible(true, *visibleTextViews)
    }

    /**
     * The shared container is shown with only the exit panel visible, and the view model is told a
     * dialog is open.
     */
    private fun showExitDialog() {
        containerDialog.setVisible(true)
        dialogExitContainer.setVisible(true)
        dialogErrorContainer.setVisible(false)
        waitingRoomViewModel.onDialogShown()
    }

    private fun hideExitDialog() {
        containerDialog.setVisible(false)
        dialogExitContainer.setVisible(false)
    }

    /**
     * The error panel replaces the exit panel inside the same container.
     */
    private fun showErrorDialog() {
        containerDialog.setVisible(true)
        dialogErrorContainer.setVisible(true)
        dialogExitContainer.setVisible(false)
    }

    @OnClick(R.id.waiting_room__btn__close)
    fun onCloseButtonClicked() {
        showExitDialog()
    }

    /**
     * Hides the exit dialog and tells the view model to keep the user in the waiting room.
     */
    @OnClick(R.id.waiting_room__btn__cancel_button)
    fun onDialogCancelClicked() {
        hideExitDialog()
        waitingRoomViewModel.onContinueInScreen()
    }

    /**
     * The OK buttons of the exit dialog and the error dialog both end the wait and navigate to the
     * cart.
     */
    @OnClick(R.id.waiting_room__btn__ok_button, R.id.waiting_room__btn__ok_button_error)
    fun onDialogkOkClicked() {
        analyticsViewModel.onWaitingRoomCloseButtonClicked()
        waitingRoomViewModel.onCloseScreen()
        DIManager.getAppComponent().navigationManager.goToCart(activity, true)
    }
}
