/*
 * Provides a gender selector widget that inflates a list-selector layout and wraps one
 * TextInputView. Callers first call init to fill the choices, then initGender to reflect an
 * address's stored gender. saveGender writes the selection back only into an address that has no
 * gender yet.
 */
package es.braratra.elvatec.ui.user.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.dto.`object`.InputSelectorItem
import es.braratra.elvatec.ui.user.presenter.RegisterPresenter
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.util.ResourceUtil

class GenderListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.list_selector__text_input__input)
    lateinit var genderView: TextInputView

    /**
     * Reads the selected item's sendCode, except that an item whose sendCode is "P" yields null.
     * So an address saved from that choice keeps no gender.
     */
    val gender: String?
        get() {
            return if (genderView.getItemSelected() != null && genderView.getItemSelected().sendCode != "P") {
                genderView.getItemSelected().sendCode
            } else null

        }

    /**
     * The layout must be inflated into this view before ButterKnife.bind runs, or genderView would
     * have nothing to bind to.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_list_selector, this)
        ButterKnife.bind(this)
    }


    /**
     * Matches "M" to the first list item and "F" to the second, so the list must keep that order
     * and hold at least two items. Any other value, or null, leaves the current selection
     * untouched.
     */
    fun initGender(genderList: List<InputSelectorItem>, address: AddressBO) {
        if (address.getGender() != null) {
            if (address.getGender() == "M") {
                genderView.onItemSelected(genderList[0])
            } else if (address.getGender() == "F") {
                genderView.onItemSelected(genderList[1])
            }
        }
    }

    /**
     * The view is hidden here and stays GONE unless a caller shows it again. It still loads the
     * choices and returns them for later use with initGender.
     */
    fun init(childFragmentManager: FragmentManager): List<InputSelectorItem> {
        val genderList = RegisterPresenter.getGenderList(context)
        visibility = View.GONE

        genderView.setSelectionItems(genderList, childFragmentManager)

        // With the flag on, the last item is preselected. For a three-item list that is index 2.
        if (genderList.size > 0 && ResourceUtil.getBoolean(R.bool.show_preselected_gender)) {
            genderView.onItemSelected(genderList[genderList.size - 1])
        }

        return genderList
    }

    /**
     * An existing gender is never overwritten. Only a null gender is filled from the current
     * selection.
     */
    fun saveGender(address: AddressBO) {
        if (address.getGender() == null) {
            address.setGender(this.gender)
        }
    }
}
