/*
 * Lets this brand supply its own fragments: the category list becomes LeftiesHomeFragment and the
 * newsletter screen comes from ZHMassimoNewsletterFragment.newInstance(). Each call builds a new
 * fragment.
 */
package es.braratra.elvatec.manager

import androidx.fragment.app.Fragment
import es.braratra.elvatec.ui.home.fragment.LeftiesHomeFragment
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterFragment
import es.braratra.elvatec.ui.newsletter.fragment.ZHMassimoNewsletterFragment

class LeftiesFragmentProviderManager : FragmentProviderManager() {
    override fun retrieveCategoryListFragment(): Fragment {
        return LeftiesHomeFragment()
    }

    override fun retrieveNewsletterFragment(): NewsletterFragment {
        return ZHMassimoNewsletterFragment.newInstance()
    }
}
