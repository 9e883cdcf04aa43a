/*
 * Bottom pop-up that slides in over a fading backdrop and offers to activate a store mode.
 * Construction inflates the layout, binds the views, starts hidden and fetches a translated label
 * for the action button. Cancelling, by tapping the backdrop or the cancel button, and activating
 * both call StoreUtils.deactivateFastSintInitialPopUp and close the pop-up; only activation then
 * notifies the listener.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.PropertyAnimationUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils

/**
 * @see R.layout.fast_sint_initial_pop_up_component_layout
 */

class FastSintInitialPopUpComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.fast_sint_initial_popup__view__fade)
    lateinit var fadeView : View

    @BindView(R.id.fast_sint_initial_popup__btn__activate)
    lateinit var actionButton : Button

    @BindView(R.id.fast_sint_initial_popup__label__description)
    lateinit var descriptionLabel : TextView

    /**
     * Set by the host; while it is null, activation still closes the pop-up but nobody is
     * notified.
     */
    var listener: FastSintInitialPopUpActionListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.fast_sint_initial_pop_up_component_layout, this)
        ButterKnife.bind(this)
        // Calling close() here makes the view start off-screen with the backdrop faded out, until
        // open() is called.
        setInitialPosition()

        // Looks up the CMS translation for the action key, passing the text the inflated layout
        // already holds as the second argument.
        actionButton.text = DIManager.getAppComponent().cMSTranslationsRepository.getTranslations(ResourceUtil.getString(R.string.cms_translation_key__fast_sint_popup_action), actionButton.text.toString())
    }

    private fun setInitialPosition() {
        close()
    }

    fun open() {
        PropertyAnimationUtils.slideUpFromBottom(this, null)
        PropertyAnimationUtils.fadeIn(fadeView, null)
    }

    fun close() {
        PropertyAnimationUtils.slideDownToBottom(this, null)
        PropertyAnimationUtils.fadeOut(fadeView, null)
    }

    @OnClick(R.id.fast_sint_initial_popup__view__fade, R.id.fast_sint_initial_popup__btn__cancel)
    @Optional
    fun onCancelDialog() {
        StoreUtils.deactivateFastSintInitialPopUp()
        close()
    }

    @OnClick(R.id.fast_sint_initial_popup__btn__activate)
    @Optional
    fun onActivateClick() {
        StoreUtils.deactivateFastSintInitialPopUp()
        close()
        listener?.onStoreModeActivation()
    }

    interface FastSintInitialPopUpActionListener {
        fun onStoreModeActivation()
    }
}
