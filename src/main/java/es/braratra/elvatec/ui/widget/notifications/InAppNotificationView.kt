/*
 * Shows an in-app promotional banner driven by a notification that an activity-scoped view model
 * publishes through LiveData, and can expand it into an animated details panel. Construction
 * inflates and binds the layout, hides the view and subscribes to the view model. Each new
 * notification either hides everything, if it has expired, or shows the banner with its colours
 * and formatted text. A banner click opens the details panel over a fading modal shadow; a modal
 * click slides it away. The close icon hides the view and deletes the notification, and the
 * promotion button copies the code to the clipboard.
 */
package es.braratra.elvatec.ui.widget.notifications

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.hide
import es.braratra.elvatec.inditexextensions.view.isVisible
import es.braratra.elvatec.inditexextensions.view.show
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.InAppNotificationBO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.AnimationUtils
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ViewUtils
import java.util.Date
import elvatec.sdos.es.imageloader.extensions.loadImage

class InAppNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Duration in milliseconds shared by every fade and slide animation in this view.
         */
        private const val ANIMATION_TIME: Long = 500
    }

    @BindView(R.id.in_app_notification__container__modal)
    lateinit var containerModalView: View

    @BindView(R.id.in_app_notification__container__notification_banner)
    lateinit var containerNotificationBanner: View

    @BindView(R.id.in_app_notification__container__more_info)
    lateinit var containerMoreInfoView: View

    @BindView(R.id.in_app_notification__space__header)
    lateinit var spaceHeader: Space

    @BindView(R.id.in_app_notification__img__header)
    lateinit var imgHeader: ImageView

    @BindView(R.id.in_app_notification__label__title)
    lateinit var labelTitle: TextView

    @BindView(R.id.in_app_notification__label__description)
    lateinit var labelDescription: TextView

    @BindView(R.id.in_app_notification__btn__promotion)
    lateinit var btnPromotion: Button

    @BindView(R.id.in_app_notification__label__notification)
    lateinit var labelNotification: TextView

    @BindView(R.id.in_app_notification__img__close)
    lateinit var imgClose: ImageButton

    /**
     * Lazily resolved; ViewModelProvider(activity) scopes the instance to the activity, so views
     * in the same activity share it. It stays null when the view is not hosted in a
     * FragmentActivity, and then no notification is ever observed.
     */
    private val inAppNotificationViewModel: InAppNotificationViewModel?
            by lazy {
                if (context is FragmentActivity) {
                    ViewModelProvider(context).get(InAppNotificationViewModel::class.java)
                } else {
                    null
                }
            }

    /**
     * True when the current notification has a non-empty title or description; it gates both the
     * banner click and the modal click, so a banner without content never opens the panel.
     */
    private var hasContentInfo = false
    private var inAppNotificationBO: InAppNotificationBO? = null

    /**
     * LiveData calls this on the main thread for every value it publishes while the activity is at
     * least started.
     */
    private val inAppNotificationObserver = Observer<InAppNotificationBO> { inAppNotificationBO ->
        initializeView(inAppNotificationBO)
    }

    init {
        // View.inflate with a non-null root returns that root, so ButterKnife binds the fields and
        // click handlers to this view itself.
        ButterKnife.bind(inflate(context, R.layout.widget_in_app_notification, this))
        // The view stays hidden until a notification that has not expired arrives.
        hide(this)

        (context as? FragmentActivity)?.let {
            inAppNotificationViewModel?.getInAppNotificationLiveData()?.observe(it, inAppNotificationObserver)
        }
    }

    private fun initializeView(inAppNotificationBO: InAppNotificationBO){
        inAppNotificationBO.expirationTime?.let{
            // An expired notification returns before show(this), hiding the view and clearing any
            // fields stored from an earlier notification.
            if (it <= System.currentTimeMillis()) {
                hide(this)
                hasContentInfo = false
                this.inAppNotificationBO = null
                return
            }
        }
        show(this)

        // Example: an empty title and a description of "%s off" give true; an empty title and a
        // null description give false.
        hasContentInfo = inAppNotificationBO.contentTitle.isNotEmpty() || inAppNotificationBO.contentDescription.isNotEmpty()

        this.inAppNotificationBO = inAppNotificationBO

        containerNotificationBanner.setBackgroundColor(Color.parseColor(inAppNotificationBO.bannerBackgroundColor))
        labelNotification.setTextColor(Color.parseColor(inAppNotificationBO.bannerTextColor))
        // mutate() gives this view its own drawable state, so tinting does not recolour other
        // users of the same resource.
        context.getDrawable(R.drawable.ic_close_banner)?.mutate()?.apply {
            setTint(Color.parseColor(inAppNotificationBO.bannerTextColor))
        }.let {
            imgClose.setImageDrawable(it)
        }
        labelNotification.text = getNotificationText(inAppNotificationBO, false)
    }

    private fun showMoreInfoPanel(inAppNotificationBO: InAppNotificationBO) {
        showModalShadow()
        showMoreInfo(inAppNotificationBO)
    }

    private fun showModalShadow() {
        // Skipping an already visible modal avoids restarting the fade-in on repeated banner
        // clicks.
        if(!containerModalView.isVisible()) {
            show(containerModalView)
            AnimationUtils.fadeIn(ANIMATION_TIME).run {
                // With fillAfter false, the transformation is not held after the animation ends;
                // the view's final visibility comes from show and hide instead.
                fillAfter = false
                containerModalView.startAnimation(this)
            }
        }
    }

    private fun showMoreInfo(inAppNotificationBO: InAppNotificationBO) {
        // Only views that are still hidden and have content are collected, so already visible
        // parts are not animated again. Example: with a title and a code but no icon or
        // description, the container, header space, title and button slide in, and the image and
        // description stay hidden.
        val viewsToInflate = mutableListOf<View>()

        if(!containerMoreInfoView.isVisible() && hasContentInfo){
            viewsToInflate.add(containerMoreInfoView)
        }
        if(!spaceHeader.isVisible() && hasContentInfo) {
            viewsToInflate.add(spaceHeader)
        }
        if(!imgHeader.isVisible() && inAppNotificationBO.contentIcon.isNotEmpty()) {
            // isNotEmpty has already passed, and the elvis operator only satisfies the nullable
            // type.
            imgHeader.loadImage(inAppNotificationBO.contentIcon ?: "")
            viewsToInflate.add(imgHeader)
        }
        if(!labelTitle.isVisible() && inAppNotificationBO.contentTitle.isNotEmpty()) {
            labelTitle.text = inAppNotificationBO.contentTitle
            viewsToInflate.add(labelTitle)
        }
        if(!labelDescription.isVisible() && inAppNotificationBO.contentDescription.isNotEmpty()) {
            labelDescription.text = getNotificationText(inAppNotificationBO, true)
            viewsToInflate.add(labelDescription)
        }
        if(!btnPromotion.isVisible() && inAppNotificationBO.code.isNotEmpty()) {
            btnPromotion.text = context.getString(R.string.copy_code, inAppNotificationBO.code)
            viewsToInflate.add(btnPromotion)
        }

        val views = viewsToInflate.toTypedArray()

        // The views are made visible before the slide-in starts, so the animation is drawn from
        // its first frame.
        ViewUtils.setVisible(true, *views)

        AnimationUtils.inFromBottom(ANIMATION_TIME).run {
            fillAfter = false
            ViewUtils.startAnimationInMultipleViews(this, *views)
        }
    }

    private fun hideModalShadow() {
        if(containerModalView.isVisible()) {
            AnimationUtils.fadeOut(ANIMATION_TIME).run {
                fillAfter = false
                setAnimationListener(object : AnimationUtils.AnimationEndListener() {
                    override fun onAnimationEnd(animation: Animation) {
                        // The modal stays visible during the fade-out, so
                        // containerModalView.isVisible() remains true until the animation ends.
                        hide(containerModalView)
                    }

                })
                containerModalView.startAnimation(this)
            }
        }
    }

    private fun hideMoreInfoPanel() {
        // The views that are visible now are captured up front and hidden only when the slide-out
        // ends, so they stay on screen while they animate.
        val viewsToInflate = mutableListOf<View>()

        if(containerMoreInfoView.isVisible()){
            viewsToInflate.add(containerMoreInfoView)
        }
        if(spaceHeader.isVisible()) {
            viewsToInflate.add(spaceHeader)
        }
        if(imgHeader.isVisible()) {
            viewsToInflate.add(imgHeader)
        }
        if(labelTitle.isVisible()) {
            viewsToInflate.add(labelTitle)
        }
        if(labelDescription.isVisible()) {
            viewsToInflate.add(labelDescription)
        }
        if(btnPromotion.isVisible()) {
            viewsToInflate.add(btnPromotion)
        }

        val views = viewsToInflate.toTypedArray()

        AnimationUtils.outToBottom(ANIMATION_TIME).run {
            fillAfter = false
            setAnimationListener(object : AnimationUtils.AnimationEndListener() {
                override fun onAnimationEnd(animation: Animation) {
                    ViewUtils.setVisible(false, *views)
                }
            })
            ViewUtils.startAnimationInMultipleViews(this, *views)
        }

        // The shadow fade starts at the same time as the slide-out and does not wait for it.
        hideModalShadow()
    }

    /**
     * The notification's own text is the format string. Example: a description "%s%% off" with a
     * discountPercentage of 20 gives "20% off", and the expiry date in dd/MM/yyyy is the second
     * argument. Any exception during formatting is logged and turns the result into an empty
     * string.
     */
    private fun getNotificationText(inAppNotificationBO: InAppNotificationBO, isDescription: Boolean): String =
        try {
            if (isDescription) {
                val formattedDate = inAppNotificationBO.expirationTime?.let{
                    DateUtils.getGlobalDateFormatResult(Date(it), "dd/MM/yyyy")
                }

                String.format(
                    inAppNotificationBO.contentDescription ?: "",
                    inAppNotificationBO.discountPercentage,
                    formattedDate
                )
            } else {
                // The banner text receives only the discount percentage as an argument.
                String.format(inAppNotificationBO.bannerText, inAppNotificationBO.discountPercentage)
            }
        } catch (e: Exception) {
            AppUtils.log(e)
            ""
        }

    @OnClick(R.id.in_app_notification__container__modal)
    fun onClickModalBackground() {
        // Without content the panel can never have been opened, so the click is ignored.
        if(hasContentInfo) {
            hideMoreInfoPanel()
        }
    }

    @OnClick(R.id.in_app_notification__container__notification_banner)
    fun onClickBanner() {
        // Copying the mutable property to a local lets the compiler smart-cast it to non-null in
        // the check below.
        val inAppNotificationBO = this.inAppNotificationBO

        if (hasContentInfo && inAppNotificationBO != null) {
            showMoreInfoPanel(inAppNotificationBO)
        }
    }

    @OnClick(R.id.in_app_notification__img__close)
    fun onClickCloseBanner() {
        hide(this)
        // If the view model is null, only the view is hidden.
        inAppNotificationViewModel?.deleteNotification()
    }

    @OnClick(R.id.in_app_notification__btn__promotion)
    fun onClickButtonPromotion() {
        context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE).apply {
            // This cast smart-casts the receiver for setPrimaryClip below and throws if the
            // service is not a ClipboardManager.
            this as ClipboardManager
            // The clip has an empty label; a missing code copies an empty string.
            setPrimaryClip(ClipData.newPlainText("", (inAppNotificationBO?.code ?: "")))

            // The toast is shown even when the copied code is empty.
            Toast.makeText(context, R.string.code_copied_clipboard, Toast.LENGTH_SHORT).show()
        }
    }
}
