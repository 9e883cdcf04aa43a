/*
 * Supplies the pages of a pager: the multiple-wishlist page at position 0 always, and the
 * gift-list page at position 1 only when mustShowGiftList is true.
 */
package es.braratra.elvatec.ui.wishCart.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import es.braratra.android.project.features.wishlist.ui.fragment.GiftlistFragment
import es.braratra.elvatec.ui.wishCart.fragment.MultipleWishlistFragment

class WishListGiftListPagerAdapter(val fm: FragmentManager, private val mustShowGiftList: Boolean) : FragmentStatePagerAdapter(fm) {
    /**
     * Fragments are created once here, in order, and getItem returns these same instances, so the
     * count stays 1 or 2.
     */
    private val fragments = getFragments()

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    private fun getFragments() : Array<Fragment> {
        return if(mustShowGiftList)
            arrayOf(MultipleWishlistFragment.newInstance(), GiftlistFragment.newInstance())
        else arrayOf(MultipleWishlistFragment.newInstance())
    }
}
