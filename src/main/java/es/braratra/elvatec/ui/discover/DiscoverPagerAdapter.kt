/*
 * Supplies one CMSFragment per discover tab to a state-saving pager, built from the tab's CMS URL
 * and id. A null tab list is treated as empty, which gives zero pages. A null id becomes an empty
 * string, and titles are upper-cased through toUpperCaseSafe.
 */
package es.braratra.elvatec.ui.discover

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import es.braratra.elvatec.inditexextensions.view.toUpperCaseSafe
import es.braratra.elvatec.ui.cms.CMSFragment

class DiscoverPagerAdapter(fragmentManager: FragmentManager, tabs: List<DiscoverTab>?) :
        FragmentStatePagerAdapter(fragmentManager) {

    private val tabs: List<DiscoverTab> = tabs ?: ArrayList()

    override fun getItem(position: Int): Fragment {
        val cmsUrl = tabs.get(position).cmsUrl
        val id = tabs.get(position).id

        return CMSFragment.newInstance(cmsUrl, false, id ?: "")
    }

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = if (tabs.isNotEmpty())
        (tabs.get(position).title).toUpperCaseSafe()
    else
        ""
}
