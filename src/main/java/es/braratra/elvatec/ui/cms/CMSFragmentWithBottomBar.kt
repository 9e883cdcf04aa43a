/*
 * Hosts a CMS home page with a bottom bar below it. newInstance stores a forced CMS URL in the
 * arguments. initializeView then injects dependencies, wires the bottom bar with HOME selected,
 * and places a CMSHomeFragment built from that URL in the child container. Tab clicks go to the
 * injected tabs presenter, with this fragment as the view.
 */
package es.braratra.elvatec.ui.cms

import android.os.Bundle

import butterknife.BindView

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.TabsContract
import es.braratra.elvatec.ui.home.fragment.CMSHomeFragment
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour
import es.braratra.elvatec.ui.widget.bottombar.Tab
import es.braratra.elvatec.util.canUse

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class CMSFragmentWithBottomBar: BaseFragment(), BottomBarViewNoBehaviour.OnTabClickListener, BaseContract.View {
    @BindView(R.id.fragment_cms_with_bottombar__view__bottombar)
    lateinit var bottomBarView: BottomBarView

    @Inject
    lateinit var tabsPresenter: TabsContract.Presenter

    override fun getLayoutResource(): Int {
        return R.layout.fragment_cms_with_bottombar
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Injection runs before the listener is set, so tabsPresenter is ready before any tab
        // click reaches onTabClick.
        DIManager.getAppComponent().inject(this)

        setupBottomBarView()
        setCmsHomeChildFragment()
    }

    private fun setupBottomBarView() {
        bottomBarView.setOnTabClickListener(this)
        bottomBarView.setupButtonsVisibility()
        // HOME is selected to match the CMS home content placed in the container below.
        bottomBarView.setTabSelected(BottomBarAction.HOME)
    }

    private fun setCmsHomeChildFragment() {
        // If the activity cannot be used, no child is added and the container stays empty.
        if(activity.canUse()) {
            // Uses the key newInstance writes, so a fragment created without newInstance passes
            // null here.
            val forcedUrl = arguments?.getString("CMS_FORCE_URL")
            val childFragment = CMSHomeFragment.newInstance(forcedUrl, false, TAG)
            // replace removes whatever child the container already holds, so running this again
            // does not stack home fragments.
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_cms_with_bottombar__container__child, childFragment, TAG)
                    .commit()
        }
    }


    override fun onTabClick(position: Int, tab: Tab?) {
        tabsPresenter.onTabClick(this, tab)
    }

    companion object {
        @JvmStatic
        fun newInstance(forceCMSUrl: String): CMSFragmentWithBottomBar {
            val fragment = CMSFragmentWithBottomBar()
            val args = Bundle().apply {
                putString("CMS_FORCE_URL", forceCMSUrl)
            }
            fragment.arguments =  args
            return fragment
        }

        private const val TAG = "CMSFragmentWithBottomBar"
    }
}
