/*
 * Hands a pager a fixed array of fragments by position, so the page count and page order both come
 * from that array.
 */
package es.braratra.elvatec.ui.scan.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ScanViewPagerAdapter(val fragmentManager : FragmentManager, private val listFragment: Array<Fragment>) : FragmentStatePagerAdapter(fragmentManager) {
    companion object {
        /**
         * These positions hold only when the caller puts the fragments in this order in the array.
         */
        const val TYPE_SCAN_FRAGMENT = 0
        const val TYPE_KEYBOARD_PRODUCT_FRAGMENT = 1
    }

    override fun getItem(position: Int): Fragment {
        return listFragment[position]
    }

    override fun getCount(): Int {
        return listFragment.size
    }
}
