/*
 * A collapsible preview that shows a customization text and reveals or hides a group of views each
 * time the whole widget is tapped. It starts retracted. The isUnfolded flag decides each click:
 * unfolding sets the down arrow and shows the group, and retracting sets the up arrow and hides
 * it. setData only replaces the label text and leaves the fold state as it is.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R

class CustomizationsTextPreviewView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    @BindView(R.id.customizations_text_preview__label__text)
    lateinit var labelCustomizationText: TextView

    @BindView(R.id.customizations_text_preview__img__arrow)
    lateinit var imgArrow: ImageView

    @BindView(R.id.customizations_text_preview__container__group)
    lateinit var groupTexts: Group

    // The click handler reads this flag rather than the views, so it must change together with
    // every unfold or retract call.
    private var isUnfolded: Boolean = false

    init {
        ButterKnife.bind(View.inflate(context, R.layout.widget_customizations_text_preview, this))
        isUnfolded = false
        // Forces the retracted look at creation, whatever visibility the layout declares for the
        // group and arrow.
        retract()
        setOnClickListener {
            if (isUnfolded) {
                isUnfolded = false
                retract()
            } else {
                isUnfolded = true
                unfold()
            }
        }
    }

    fun setData(customizationText: String) {
        labelCustomizationText.text = customizationText
    }

    private fun unfold() {
        drawValues(R.drawable.ic_customize_arrow_down, true)
    }

    private fun retract() {
        drawValues(R.drawable.ic_customize_arrow_up, false)
    }

    // Setting the Group's visibility applies to every view that the group references.
    private fun drawValues(imageResource: Int, visibility: Boolean) {
        imgArrow.setImageResource(imageResource)
        groupTexts.setVisible(visibility)
    }
}
