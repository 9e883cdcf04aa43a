package es.braratra.elvatec.ui.menu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import es.braratra.elvatec.R
import es.braratra.elvatec.inditexextensions.view.hasAtLeast
import es.braratra.elvatec.ui.menu.fragment.MenuPageFragment
import es.braratra.elvatec.util.ResourceUtil

/**
 * Simple page pager adapter for the menu view
 */
class MenuViewPagerAdapter(
        fragmentManager: FragmentManager,
        tabNames: List<String>,
        private val categoryToExpandId: Long = -1L
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Computed once at construction, so later resource changes do not alter the tabs or the page
     * count.
     */
    val tabNames = adaptTabNames(tabNames)

    fun adaptTabNames(tabNames: List<String>): List<String> {
        // The names are trimmed to the limit before uppercasing, so only the kept names are
        // changed.
        val finalTabNames = tabNames.getFinalListOfTabs()
        return finalTabNames.makeUppercaseIfNeeds()
    }

    private fun List<String>.makeUppercaseIfNeeds(): List<String> {
        return if (ResourceUtil.getBoolean(R.bool.menu_tab_layout_force_uppercase)){
            // toUpperCase() with no argument uses the device's default locale.
            this.map { it.toUpperCase() }
        } else {
            this
        }
    }

    private fun List<String>.getFinalListOfTabs(): List<String> {
        // A limit of zero or below turns trimming off. With a limit of 3, five names become the
        // first three and two names stay as they are.
        val maxAccepted = ResourceUtil.getInteger(R.integer.menu_tab_layout_page_number_limitation)

        if (maxAccepted > 0) {
            return if (this.hasAtLeast(maxAccepted))
                // subList returns a view backed by the given list, not a copy.
                this.subList(0, maxAccepted)
            else
                this

        } else {
            return this
        }
    }

    override fun getCount(): Int {
        // The count follows the trimmed list, so pages past the limit are never requested.
        return tabNames.size
    }

    override fun getItem(position: Int): Fragment {
        // FragmentPagerAdapter asks for a page only when it has no fragment for that position;
        // every page gets the same categoryToExpandId, which defaults to -1L.
        return MenuPageFragment.newInstance(position, categoryToExpandId)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabNames[position]
    }

}
