/*
 * Builds the three pages of the ClubFeel pager from ClubFeelPageType values and hands them to the
 * ViewPager by position.
 */
package es.braratra.elvatec.ui.user.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import es.braratra.elvatec.constants.enums.ClubFeelPageType
import es.braratra.elvatec.ui.user.fragment.PageClubFeelFragment

class ClubFeelViewPagerAdapter(val fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * The fragments are created once, when the adapter is built, in the order promotions,
     * collections and confirmations. The array index is the page position, so that order is the
     * order the user sees.
     */
    private val listFragment = arrayOf(
        PageClubFeelFragment.newInstance(ClubFeelPageType.PROMOTIONS.type),
        PageClubFeelFragment.newInstance(ClubFeelPageType.COLLECTIONS.type),
        PageClubFeelFragment.newInstance(ClubFeelPageType.CONFIRMATIONS.type))

    /**
     * Returns the already-built fragment for the position. A position outside 0..2 throws, because
     * the array holds only three entries.
     */
    override fun getItem(position: Int): Fragment {
        return listFragment[position]
    }

    override fun getCount(): Int {
        return listFragment.size

    }

}
