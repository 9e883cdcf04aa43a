/*
 * Provides one DeliveryPointListFragment page for each tab name, and titles them with the names
 * uppercased in the default locale. Both prices go through toInt(-1) once and are passed unchanged
 * to every page along with its position.
 */
package es.braratra.elvatec.ui.order.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import es.braratra.elvatec.inditexextensions.view.toInt
import es.braratra.elvatec.ui.order.fragment.DeliveryPointListFragment
import java.util.Locale

class DeliveryListAdapter(
    fragmentManager: FragmentManager,
    tabNames: List<String>,
    storePrice: Int?,
    droppointPrice: Int?
) : FragmentStatePagerAdapter(fragmentManager) {

    private val mTabNames = adaptTabNames(tabNames)
    private val storePrice = storePrice.toInt(-1)
    private val droppointPrice = droppointPrice.toInt(-1)

    private fun adaptTabNames(tabNames: List<String>) : List<String> {
        return makeUppercaseIfNeeds(tabNames)
    }

    private fun makeUppercaseIfNeeds(tabNames: List<String>): List<String> {
        // Uppercasing depends on the device locale; in Turkish, for example, "i" becomes a dotted
        // capital.
        return tabNames.map { it.uppercase(Locale.getDefault()) }
    }

    override fun getCount(): Int {
        return mTabNames.size
    }

    override fun getItem(position: Int): Fragment {
        // The pager calls this only when it needs a page; each page knows its tab only by
        // position.
        return DeliveryPointListFragment.newInstance(position, storePrice, droppointPrice)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTabNames[position]
    }



}
