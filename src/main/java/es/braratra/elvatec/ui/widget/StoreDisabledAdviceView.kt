/*
 * Shows a bottom advice panel over a shadow and lets the user dismiss it or press its action
 * button. show fills the title, description and button text from two flags, then reveals the modal
 * group with a slide-in and the shadow with a fade-in. hide plays the reverse animations and hides
 * both views once the same duration has passed. A tap on the shadow or the button triggers hide,
 * and the button also calls the listener set through setSelectClickListener. That listener must be
 * set before the button is pressed for its callback to run.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.hide
import es.braratra.elvatec.inditexextensions.view.isVisible
import es.braratra.elvatec.inditexextensions.view.show

import es.braratra.elvatec.R
import es.braratra.elvatec.util.AnimationUtils
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class StoreDisabledAdviceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {

    @BindView(R.id.widget_store_disabled_advice__label__title) lateinit var labelTitle: TextView
    @BindView(R.id.widget_store_disabled_advice__label__description) lateinit var labelDescription: TextView
    @BindView(R.id.widget_store_disabled_advice__button__select) lateinit var buttonSelect: Button
    @BindView(R.id.widget_store_disabled_advice__view__modal) lateinit var viewModal: View
    @BindView(R.id.widget_store_disabled_advice__view__shadow) lateinit var viewShadow: View
    @BindView(R.id.widget_store_disabled_advice__group__modal) lateinit var groupModal: Group
    @BindView(R.id.widget_store_disabled_advice__view__line) lateinit var viewLine: View
    @BindView(R.id.widget_store_disabled_advice__view__line_container) lateinit var viewLineContainer: View

    /**
     * Stays null until setSelectClickListener is called; while null, the button only hides the
     * panel.
     */
    private var selectClickListener: (() -> Unit)? = null

    init {
        val view = inflate(context, R.layout.widget_store_disabled_advice, this)
        // Binding must finish here before any bound lateinit field is read, or that access throws.
        ButterKnife.bind(view)
    }

    fun setSelectClickListener(listener: () -> Unit) {
        selectClickListener = listener
    }

    fun show(isAnyStoreEnabled: Boolean, isDropPointsEnabled: Boolean) {
        // Texts are set before the panel becomes visible, so it never appears with stale text.
        setData(isAnyStoreEnabled, isDropPointsEnabled)
        showModal()
        showShadow()
    }

    private fun setData(isAnyStoreEnabled: Boolean, isDropPointsEnabled: Boolean) {
        // The title is the same in every case; only the description and button text depend on the
        // flags.
        labelTitle.setText(CompatWrapper.fromHtml(ResourceUtil.getString(R.string.store_disabled_temporary)))
        // Four cases come from the two flags. Only when both are false, for example show(false,
        // false), does the button read back_to_send_methods instead of store_disabled_select.
        if (isAnyStoreEnabled) {
            if (isDropPointsEnabled) {
                setTexts(
                    R.string.store_disabled_advise_with_other_stores_with_drop_points,
                    R.string.store_disabled_select
                )
            } else {
                setTexts(
                    R.string.store_disabled_advise_with_other_stores_without_drop_points,
                    R.string.store_disabled_select
                )
            }
        } else {
            if (isDropPointsEnabled) {
                setTexts(
                    R.string.store_disabled_advise_without_other_stores_with_drop_points,
                    R.string.store_disabled_select
                )
            } else {
                setTexts(
                    R.string.store_disabled_advise_without_other_stores_without_drop_points,
                    R.string.back_to_send_methods
                )
            }
        }
    }

    private fun setTexts(
        @StringRes descriptionTextId: Int,
        @StringRes buttonTextId: Int
    ) {
        labelDescription.setText(CompatWrapper.fromHtml(ResourceUtil.getString(descriptionTextId)))
        buttonSelect.setText(buttonTextId)
    }

    private fun showModal() {
        // The visibility check keeps a repeated show from replaying the slide-in while the panel
        // is already up.
        if (!groupModal.isVisible) {
            groupModal.show()

            val animation = AnimationUtils.inFromBottom(ANIMATION_TIME)
            // With fillAfter false the animation's end transform is not kept, so once it finishes
            // the view's own visibility decides what is drawn.
            animation.fillAfter = false
            applyAnimationInModalAdvice(animation)
        }
    }

    private fun showShadow() {
        if (!viewShadow.isVisible) {
            viewShadow.show()
            val shadowAnimation = AnimationUtils.fadeIn(ANIMATION_TIME)
            shadowAnimation.fillAfter = false
            viewShadow.startAnimation(shadowAnimation)
        }
    }

    fun hide() {
        // Hiding happens only when both the modal group and the shadow are visible; otherwise the
        // call does nothing.
        if (groupModal.isVisible) {
            if (viewShadow.isVisible) {
                val animation = AnimationUtils.outToBottom(ANIMATION_TIME)
                animation.fillAfter = false
                applyAnimationInModalAdvice(animation)

                val shadowAnimation = AnimationUtils.fadeOut(ANIMATION_TIME)
                shadowAnimation.fillAfter = false
                viewShadow.startAnimation(shadowAnimation)

                // Hide the views once the out animations have finished
                Handler().postDelayed({
                    // The delay equals the animation length, so the views disappear right as the
                    // out animations end.
                    groupModal.hide()
                    viewShadow.hide()
                }, ANIMATION_TIME)
            }
        }
    }

    private fun applyAnimationInModalAdvice(animation: Animation) {
        // One Animation instance drives every view of the panel, so they all move together.
        ViewUtils.startAnimationInMultipleViews(animation, viewModal, viewLine, viewLineContainer, labelTitle, labelDescription, buttonSelect)
    }

    @OnClick(R.id.widget_store_disabled_advice__view__shadow)
    fun shadowCLicked() {
        hide()
    }

    @OnClick(R.id.widget_store_disabled_advice__button__select)
    fun buttonSelectClicked() {
        // The listener runs before hide starts its animations.
        selectClickListener?.invoke()
        hide()
    }

    companion object {
        /**
         * 500 ms, used for the slide and fade animations and for the delayed hide.
         */
        private const val ANIMATION_TIME = 500L
    }
}
