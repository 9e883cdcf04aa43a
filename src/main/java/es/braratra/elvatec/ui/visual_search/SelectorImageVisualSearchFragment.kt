/*
 * Shows the image-source selection layout on top of BaseVisualSearchFragment, and its close button
 * hands the back press to the activity.
 */
package es.braratra.elvatec.ui.visual_search

import androidx.fragment.app.Fragment

import butterknife.OnClick

import es.braratra.elvatec.R

class SelectorImageVisualSearchFragment : BaseVisualSearchFragment() {

    companion object {
        fun newInstance(): Fragment = SelectorImageVisualSearchFragment()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_selector_image_visual_search

    @OnClick(R.id.selector_image_visual_search__button__close)
    fun closeOnClick() {
        activity?.onBackPressed()
    }
}
