/*
 * Tutorial screen with no setup of its own; its start button asks VisualSearchActivity to open
 * image selection.
 */
package es.braratra.elvatec.ui.visual_search

import android.os.Bundle

import androidx.fragment.app.Fragment

import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.BaseFragment

class TutorialVisualSearchFragment : BaseFragment() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_tutorial_visual_search
    }

    override fun initializeView(savedInstanceState: Bundle?) {}

    /**
     * Adding to the back stack lets back return to this tutorial; hosted elsewhere, the cast fails
     * and nothing happens.
     */
    @OnClick(R.id.visual_search_tutorial__button_start)
    fun startVisualSearchOnClick() {
        (activity as? VisualSearchActivity)?.openSelectorVisualSearch(true)
    }

    companion object {
        fun newInstance(): Fragment {
            return TutorialVisualSearchFragment()
        }
    }
}
