/*
 * Builds one page for each entry in purchaseTypes, and each page is a MyPurchasesFragment for that
 * type with the same procedence and purchaseMode.
 */
package es.braratra.elvatec.ui.purchase.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.ui.purchase.fragment.MyPurchasesFragment

class PurchasesPagerAdapter(val fragmentActivity: FragmentActivity,
                            val purchaseTypes: List<Int>,
                            val procedence: ProcedenceAnalyticsPurchase,
                            val purchaseMode: Int):
        FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = purchaseTypes.size
    /**
     * FragmentStateAdapter may call this again to recreate a page, so all page input goes through
     * newInstance.
     */
    override fun createFragment(position: Int): Fragment =
        MyPurchasesFragment.newInstance(purchaseTypes.get(position), procedence, purchaseMode)
}
