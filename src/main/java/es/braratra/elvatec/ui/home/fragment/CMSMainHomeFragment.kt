package es.braratra.elvatec.ui.home.fragment

import es.braratra.elvatec.ui.cms.CMSFragment

/**
 * Main CMS home of the store (the home page shown when the CMS home is enabled, see
 * FragmentProviderManager.retrieveCategoryListFragment). It is the plain CMS page with no gender
 * and no forced URL, so a URL forced by a deep link is still honoured. Its category tree can be
 * collapsed from the screen hosting it (collapseCategories, inherited).
 */
class CMSMainHomeFragment : CMSFragment() {

    companion object {

        fun newInstance(): CMSMainHomeFragment {
            val fragment = CMSMainHomeFragment()
            setArguments(null, false, "", fragment)
            return fragment
        }
    }
}
