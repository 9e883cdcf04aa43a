/*
 * Feeds a three-page view pager with home spots for woman, man and kids. Each page gets a
 * HomeFragmentItem built from the spot name for its position, and page titles come from string
 * resources. As a FragmentStatePagerAdapter, it can save the state of pages that go out of view
 * and destroy their fragments.
 */
package es.braratra.elvatec.ui.home.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.MSpotContants
import es.braratra.elvatec.ui.home.fragment.HomeFragmentItem
import es.braratra.elvatec.util.ResourceUtil

class LeftiesHomeFragmentAdapter(manager: FragmentManager, behaviour: Int) :
    FragmentStatePagerAdapter(manager, behaviour) {

    companion object {
        private const val TABS_COUNT = 3
    }

    override fun getItem(position: Int): Fragment {

        // Positions outside 0..2 fall back to an empty spot name, but because getCount returns 3
        // the pager only asks for positions 0, 1 and 2.
        val spotName = when (position) {
            0 -> MSpotContants.HOME_SPOT_WOMAN
            1 -> MSpotContants.HOME_SPOT_MAN
            2 -> MSpotContants.HOME_SPOT_KID
            else -> ""
        }

        return HomeFragmentItem.newInstance(spotName)
    }


    override fun getPageTitle(position: Int): CharSequence? {
        // Unlike getItem, every position from 2 upward gets the kids title, not only 2.
        return when (position) {
            0 -> ResourceUtil.getString(R.string.woman)
            1 -> ResourceUtil.getString(R.string.man)
            else -> ResourceUtil.getString(R.string.kids)
        }
    }

    override fun getCount(): Int {
        return TABS_COUNT
    }
}
