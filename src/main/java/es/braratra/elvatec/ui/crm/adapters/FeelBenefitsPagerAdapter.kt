/*
 * Supplies a pager with one BenefitsDetailClubFeelFragment per benefit index, from 0 to
 * benefitsSize minus 1. Only the visible page reaches the resumed state.
 */
package es.braratra.elvatec.ui.crm.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter

import es.braratra.elvatec.ui.crm.BenefitsDetailClubFeelFragment

class FeelBenefitsPagerAdapter(
    val fragmentActivity: FragmentActivity,
    private val benefitsSize: Int)
    : FragmentPagerAdapter(fragmentActivity.supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Each page is built from its position alone, and the manager calls this only for a page it
     * has not already created.
     */
    override fun getItem(position: Int): Fragment = BenefitsDetailClubFeelFragment.newInstance(position)

    override fun getCount(): Int = benefitsSize
}
