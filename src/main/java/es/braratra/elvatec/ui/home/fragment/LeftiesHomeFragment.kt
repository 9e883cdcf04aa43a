/*
 * Builds the home screen: a ViewPager of pages from LeftiesHomeFragmentAdapter tied to a gender
 * tab layout, a bottom bar and a dismissible ticketless banner. Injected fields and bound views
 * are used by initializeView, which wires everything together. The category list from
 * CategoryViewModel is watched, and only successful, non-empty results are passed to
 * DashboardManager. Page selections are reported to the analytics view model, and bottom bar taps
 * are handed to the tabs presenter. The banner is shown from the app configuration plus a session
 * flag that the close handler sets.
 */
package es.braratra.elvatec.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexprivacy.PrivacyHelper
import es.braratra.elvatec.inditexprivacy.dialogs.BannerDialog
import es.braratra.elvatec.manager.DashboardManager
import es.braratra.elvatec.manager.WalletManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.TabsContract
import es.braratra.elvatec.ui.cms.viewmodel.CMSHomeAnalyticsViewModel
import es.braratra.elvatec.ui.home.adapters.LeftiesHomeFragmentAdapter
import es.braratra.elvatec.ui.home.util.HomeUtils
import es.braratra.elvatec.ui.home.viewmodel.LeftiesHomeViewModel
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel
import es.braratra.elvatec.ui.widget.CustomTabLayout
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour
import es.braratra.elvatec.ui.widget.bottombar.Tab
import es.braratra.elvatec.util.ViewUtils
import javax.inject.Inject

class LeftiesHomeFragment  : BaseFragment(), BannerDialog.PrivacyBannerDialogListener {
    // inject fields
    @Inject
    lateinit var tabsPresenter: TabsContract.Presenter

    @Inject
    lateinit var sessionData: SessionData
    @Inject
    lateinit var walletManager: WalletManager


    @Inject
    lateinit var categoryManager: DashboardManager

    // bind View fields
    @BindView(R.id.home_fragment__viewpager__pages)
    lateinit var viewPager: ViewPager
    @BindView(R.id.home_fragment__tabs__gender)
    lateinit var tabLayout: CustomTabLayout
    @BindView(R.id.home_fragment__view__bottom_bar)
    lateinit var bottomBarView: BottomBarViewNoBehaviour
    @BindView(R.id.home_fragment__container__ticketless_banner)
    lateinit var ticketlessBanner: View

    // other fields
    private val viewModel: LeftiesHomeViewModel by lazy {
        // Scoped to this fragment through ViewModelProvider(this), so every access returns the
        // same instance for the fragment's lifetime.
        ViewModelProvider(this)[LeftiesHomeViewModel::class.java]
    }
    private val categoryViewModel: CategoryViewModel by lazy {
        ViewModelProvider(this)[CategoryViewModel::class.java]
    }
    /**
     * Assigned at the start of initializeView; the page listener reads it, so it must be set
     * before the adapter and listener are attached.
     */
    lateinit var analyticsViewModel: CMSHomeAnalyticsViewModel

    protected override fun getLayoutResource() = R.layout.lefties_home_fragment

    protected override fun injection(appComponent: AppComponent?){
       appComponent?.inject(this)
    }

    protected override fun initializeView(savedInstanceState: Bundle?) {
        analyticsViewModel = ViewModelProvider(this).get(CMSHomeAnalyticsViewModel::class.java)

        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed and is
        // registered again when the view is recreated. categoryTreeObserver is declared further
        // down, but property initializers run at construction, so it is ready by the time this
        // runs.
        categoryViewModel.categoriesLiveData.observe(viewLifecycleOwner, categoryTreeObserver)

        // Init the pager adapter
        val mFragmentPagerAdapter =
            LeftiesHomeFragmentAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        viewPager.adapter = mFragmentPagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Page Change Event !!
                analyticsViewModel.onHomeScreenShown(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        tabLayout.setupWithViewPager(viewPager)

        bottomBarView.setOnTabClickListener(bottomBarTabClickListener)
        // Marks HOME as the active bottom bar tab, since this fragment is the home screen.
        bottomBarView.setTabSelected(BottomBarAction.HOME)
        bottomBarView.setupButtonsVisibility()

        // showNativeBannerUI needs an AppCompatActivity; with any other host no privacy banner is
        // shown. Passing this as the listener routes link taps to onPrivacyLinkTextClicked.
        if (activity is AppCompatActivity) {
            PrivacyHelper.showNativeBannerUI(activity as AppCompatActivity, parentFragmentManager,this)
        }

        // check if the ticketless should be shown
        val showTicketlessBanner =
            AppConfiguration.isTicketLessEnabled() && !sessionData.getBoolean("ticketless_banner_has_been_shown")

        // if the banner has to be shown: show it
        ViewUtils.setVisible(showTicketlessBanner,  ticketlessBanner)
    }

    override fun onPrivacyLinkTextClicked(link: String?, linkText: String?) {
        viewModel.showPrivacyLink(link, activity, linkText)
    }

    override fun onResume() {
        // Reconfigures the bottom bar from walletManager on every resume, so changes made while
        // the user was away are picked up.
        HomeUtils.setupBottomBarView(walletManager, bottomBarView)
        super.onResume()
    }

    /**
     * observer for category tree (fetched by [CategoryViewModel]). Updates the category manager
     */
    private val categoryTreeObserver: Observer<Resource<List<CategoryBO>>> = Observer { resource ->
        if (resource.status == Status.SUCCESS) {
            // A null list, an empty list, or any non-SUCCESS status leaves the categories already
            // in the manager untouched.
            if (resource.data != null && resource.data?.isNotEmpty() == true) {
                categoryManager.setCategories(resource.data)
            }
        }
    }

    /**
     * listener for tab clicks
     */
    private val bottomBarTabClickListener = BottomBarViewNoBehaviour.OnTabClickListener { _, tab: Tab? ->
        tabsPresenter.onTabClick(this, tab)
    }

    /**
     * The banner's button and its close image both close the banner the same way; nothing is
     * recorded apart from the shown flag.
     */
    @OnClick(R.id.home_fragment__btn__ticketless, R.id.home_fragment__img__ticketless_close)
    fun onClickCloseTicketlessBanner() {
        // hide the banner and remember that it has been shown
        ViewUtils.setVisible(false,  ticketlessBanner)
        // Uses the same key that initializeView reads; the two literals must stay identical, or
        // the banner would show again.
        sessionData.setDataPersist("ticketless_banner_has_been_shown", true)
    }


}
