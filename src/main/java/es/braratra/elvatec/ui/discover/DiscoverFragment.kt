/*
 * Shows discover content as tabs supplied by DiscoverViewModel. After the activity is created, the
 * fragment observes the view model's tab list resource. The loading status toggles the spinner,
 * the tab data is kept in currentTabs, and the titles rebuild the pager through the base class.
 * The base class then asks createFragmentStatePagerAdapter for an adapter that reads currentTabs,
 * so the tabs must be stored before the pager is set up.
 */
package es.braratra.elvatec.ui.discover

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.inditexanalytics.contract.AnalyticsProcedenceInfo
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.ui.menu.fragment.TabPaginatorFragment
import es.braratra.elvatec.ui.widget.CustomTabLayout
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView
import es.braratra.elvatec.util.ResourceUtil

class DiscoverFragment : TabPaginatorFragment(), AnalyticsProcedenceInfo {

    companion object {
        fun newInstance(): DiscoverFragment {
            return DiscoverFragment()
        }
    }

    @BindView(R.id.fragment_menu__bottom_bar)
    lateinit var bottomBarView: BottomBarView
    @BindView(R.id.fragment_menu__tabs)
    lateinit var tabLayout: CustomTabLayout
    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loading: View

    private lateinit var discoverViewModel: DiscoverViewModel
    private var currentTabs: List<DiscoverTab>? = null

    override fun getPresenter(): Nothing? = null
    override val menuOptionSelected: BottomBarAction get() = BottomBarAction.DISCOVER
    override fun getLayoutResource(): Int = R.layout.fragment_with_tabs

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProviders.of(this) scopes the view model to this fragment, so the tab list
        // survives configuration changes.
        discoverViewModel = ViewModelProviders.of(this).get(DiscoverViewModel::class.java)

        // Observing with viewLifecycleOwner removes the observer when the fragment's view is
        // destroyed.
        discoverViewModel.getTabList().observe(viewLifecycleOwner, Observer { it ->
            loading.setVisible(it.status == Status.LOADING)
            // This assignment must precede initViewPagerStateWithTabLayout, because the adapter
            // created during that call reads currentTabs.
            currentTabs = it.data
            // Null titles become empty strings. A resource with null data skips pager setup, so a
            // loading emission without data only updates the spinner.
            val tabsList = it.data?.let { list -> list.map { it.title ?: "" } }
            tabsList?.let { titles -> initViewPagerStateWithTabLayout(titles) }
        })

        this.setToolbarTitle(this.getToolbarTitle())
    }

    override fun onPageChanged(position: Int) {
    }

    override val procedenceInfo: TabInfo get() = TabInfo.DISCOVER_TAB

    override fun createFragmentPagerAdapter(tabNames: List<String>): FragmentPagerAdapter =
            TODO("not implemented")

    override fun createFragmentStatePagerAdapter(tabNames: List<String>): FragmentStatePagerAdapter {
            return DiscoverPagerAdapter(this.childFragmentManager, currentTabs)
    }

    /**
     * Lowercases the string and then capitalises it; for example, "DISCOVER" becomes "Discover".
     */
    private fun getToolbarTitle() = ResourceUtil.getString(R.string.discover).toLowerCase().capitalize()
}
