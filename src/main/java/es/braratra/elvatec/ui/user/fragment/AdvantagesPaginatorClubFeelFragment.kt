/*
 * Shows the ClubFeel pages in a tab paginator whose state adapter is a lazily created
 * ClubFeelViewPagerAdapter. A single adapter instance serves as the pager's adapter and as the
 * page count for the button logic. The next button steps through the pages and finishes the
 * activity on the last one, and the close button finishes it at any time.
 */
package es.braratra.elvatec.ui.user.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.menu.fragment.TabPaginatorFragment
import es.braratra.elvatec.ui.user.adapter.ClubFeelViewPagerAdapter
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction

class AdvantagesPaginatorClubFeelFragment : TabPaginatorFragment() {

    companion object {
        fun newInstance(): AdvantagesPaginatorClubFeelFragment {
            return AdvantagesPaginatorClubFeelFragment()
        }
    }

    @BindView(R.id.club_feel__button__next_page)
    lateinit var textNext: TextView

    /**
     * Being lazy, the adapter is built on first access with the child fragment manager. That
     * access comes once the fragment is attached, and every later call gets the same instance.
     */
    private val clubFeelViewPagerAdapter: ClubFeelViewPagerAdapter by lazy {
        ClubFeelViewPagerAdapter(childFragmentManager)
    }

    override fun getPresenter(): Nothing? {
        return null
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_page_club_feel
    }

    override val menuOptionSelected: BottomBarAction get() {
        return BottomBarAction.NONE
    }

    /**
     * With three pages, positions 0 and 1 show the "next" label and position 2 shows "understand".
     */
    override fun onPageChanged(position: Int) {
        textNext.text = if (position < clubFeelViewPagerAdapter.count - 1) getString(R.string.next) else getString(R.string.understand)
    }

    override fun createFragmentPagerAdapter(tabNames: List<String>): FragmentPagerAdapter {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun createFragmentStatePagerAdapter(tabNames: List<String>): ClubFeelViewPagerAdapter {
        return clubFeelViewPagerAdapter
    }

    /**
     * The pager is set up once the activity exists, with an empty tab-name list.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewPagerStateWithTabLayout(emptyList(), true)
    }

    @OnClick(R.id.club_feel__button__close_page)
    @Optional
    fun onCloseButtonClick() {
        activity?.finish()
    }

    @OnClick(R.id.club_feel__button__next_page)
    @Optional
    fun onNextButtonClick() {
        // For example, from page 1 of 3 the pager moves to page 2. On page 2, the last page, the
        // activity finishes instead.
        if (mMenuViewPager.currentItem < clubFeelViewPagerAdapter.count - 1) {
            mMenuViewPager.currentItem = mMenuViewPager.currentItem + 1
        } else {
            activity?.finish()
        }
    }
}
