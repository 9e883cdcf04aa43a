/*
 * Hosts the widget list for one named spot. newInstance stores the spot name in the arguments,
 * mSpotName reads it lazily, and initializeView places a WidgetListFragment built for that name in
 * the container.
 */
package es.braratra.elvatec.ui.home.fragment

import android.os.Bundle
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.widget.home.view.fragment.WidgetListFragment

class HomeFragmentItem : BaseFragment() {
    companion object {

        private const val KEY_MSPOT_NAME = "KEY_MSPOT_NAME"

        fun newInstance(mSpotName: String) = HomeFragmentItem().apply {
            this.arguments = Bundle().apply {
                this.putString(KEY_MSPOT_NAME, mSpotName)
            }
        }
    }

    /**
     * The name is null when there are no arguments or the key is not set.
     */
    private val mSpotName by lazy {
        arguments?.getString(KEY_MSPOT_NAME)
    }

    override fun getLayoutResource(): Int = R.layout.home_fragment_item

    override fun initializeView(savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction()
            .replace(R.id.home_item__container__widget_list, WidgetListFragment.newInstance(mSpotName, true))
            .commit()
    }

}
